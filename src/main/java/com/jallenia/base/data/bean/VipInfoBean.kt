/*
 * Describes membership state as isMember and memberType integers, an optional list of
 * ItemVipPackage offers, and memberExceedTime, a nullable string defaulting to "0".
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

class VipInfoBean {
    var isMember = 0

    var memberType = 0

    // 商品信息
    var priceList: ArrayList<ItemVipPackage>? = null

    // 过期时间
    var memberExceedTime: String? = "0"

    // 商品
    class ItemVipPackage {
        var desc: String? = null
        var fakePrice: String? = null
        var isRecommend: Boolean = false
        /**
         * isSelect and isRecommend default to false, so no package starts selected or recommended.
         */
        var isSelect: Boolean = false
        var notice: String? = null
        var price: String? = null
        var type: String? = null
    }
}
