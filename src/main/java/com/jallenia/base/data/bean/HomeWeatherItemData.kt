/*
 * Marks one home-screen list row for a multi-type adapter, deriving its layout type from its
 * position.
 */
package com.jallenia.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomeWeatherItemData: MultiItemEntity {

    companion object {
        const val Top = 0      //顶部布局
        const val Ad = 1       //广告
        const val TimeWeather = 2//分时天气预报
        const val FifteenWeather = 3//15天天气预报
        const val FortyWeather = 4//40天天气预报
        const val LifeWeather = 5 //生活指数
        const val Moon = 6
    }

    /**
     * Recomputed on every read. Positions 1, 4 and 6 give Ad, 2 gives TimeWeather, 3
     * FifteenWeather, 5 FortyWeather, 7 LifeWeather and 8 Moon. Position 0 and any other value
     * give Top.
     */
    override val itemType: Int
        get() = when (position) {
            1, 4, 6 -> {
                Ad
            }
            2 -> {
                TimeWeather
            }
            3 -> {
                FifteenWeather
            }
            5 -> FortyWeather
            7 -> LifeWeather
            8 -> Moon
            else -> Top
        }

    var position = 0
}
