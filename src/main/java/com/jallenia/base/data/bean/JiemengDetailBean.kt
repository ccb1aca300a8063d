/*
 * Holds one mutable text field that starts empty, never null.
 */
package com.jallenia.base.data.bean

class JiemengDetailBean {
    var text = ""
}
