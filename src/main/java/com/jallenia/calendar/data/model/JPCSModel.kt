/*
 * Groups a title, a banner typed Any, and mutable grid, item and list entries.
 */
package com.jallenia.calendar.data.model

data class JPCSModel(
    val title: String,
    val bannerUrl: Any,
    val bannerSchema: String,
    val girdList: MutableList<JPCSGridModel>,
    val itemList: MutableList<JPCSItemModel>,
    val list: MutableList<JPCSListModel>,
)
