/*
 * Returns a fixed list of six dream keywords, built in code in this order; the database is not
 * queried.
 */
package unnamed

import com.jallenia.base.data.model.JiemengKeyword

/**
 * 热门解梦：the dreams most looked up, as rows of the dream database.
 */
object HotKeywords {
    /**
     * Each call builds new JiemengKeyword objects from the same constructor arguments.
     */
    fun keywords(): List<JiemengKeyword> = listOf(
        JiemengKeyword(5, 1, 3, "蛇"),
        JiemengKeyword(48, 12, 14, "掉牙"),
        JiemengKeyword(35, 8, 10, "下雨"),
        JiemengKeyword(27, 6, 8, "考试"),
        JiemengKeyword(49, 12, 14, "飞翔"),
        JiemengKeyword(8, 1, 3, "鱼")
    )
}
