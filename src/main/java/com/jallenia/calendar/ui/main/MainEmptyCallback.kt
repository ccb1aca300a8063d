/*
 * Shared singleton zero-argument callback; invoking it does nothing.
 */
package com.jallenia.calendar.ui.main

/**
 * MainActivity使用的空回调
 */
internal class MainEmptyCallback:Function0<Unit>{
    companion object{
        val INSTANCE = MainEmptyCallback()
    }

    override fun invoke() {

    }
}
