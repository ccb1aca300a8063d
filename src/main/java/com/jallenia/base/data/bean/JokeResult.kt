/*
 * Bundles a mutable list of jokes with an index that starts at zero.
 */
package com.jallenia.base.data.bean

import java.util.ArrayList

class JokeResult {
    var index = 0 //下标
    var list: MutableList<JokeBean> = ArrayList<JokeBean>()
}
