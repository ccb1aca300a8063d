package com.jallenia.base.data.bean

/**
 * 运势相关内容
 */
class Contents {

    /**
     * 综合运势
     */
    var all: String? = null

    /**
     * 事业运势
     */
    var career: String? = null

    /**
     * 财运运势
     */
    var fortune: String? = null

    /**
     * 爱情运势
     */
    var love: String? = null
}
