/*
 * Gives a multi-item adapter its view type, derived from the position field.
 */
package com.jallenia.base.data.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class JiemengItemData : MultiItemEntity {
    companion object {
        const val oneGroup = 1
        const val allGroup = 2
    }
    var position = 1
    /**
     * Only position 2 gives allGroup; any other value, such as 1 or 5, gives oneGroup.
     */
    override val itemType: Int get() {
        return if (position == 1) {
            oneGroup
        }else if (position == 2) {
            allGroup
        }else{
            oneGroup
        }
    }

}
