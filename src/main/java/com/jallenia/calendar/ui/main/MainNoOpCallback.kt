/*
 * Shared singleton zero-argument callback whose invoke returns without acting.
 */
package com.jallenia.calendar.ui.main

/**
 * MainActivity使用的空回调
 */
internal class MainNoOpCallback:Function0<Unit>{
    companion object{
        val INSTANCE = MainNoOpCallback()
    }

    override fun invoke() {

    }
}
