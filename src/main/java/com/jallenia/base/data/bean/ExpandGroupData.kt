/*
 * Pairs a nullable name with a nullable Int icon that defaults to 0.
 */
package com.jallenia.base.data.bean

class ExpandGroupData {

    var name: String? = null

    var icon: Int? = 0


    constructor(name: String? = null, icon: Int? = 0) {
        this.name = name
        this.icon = icon
    }
}
