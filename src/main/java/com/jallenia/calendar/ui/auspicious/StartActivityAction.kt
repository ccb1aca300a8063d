/*
 * Holds an Intent and starts it from the fragment whenever this action is invoked.
 */
package com.jallenia.calendar.ui.auspicious

import android.content.Intent

/**
 * 由页面启动指定的 Activity
 */
internal class StartActivityAction(
    private val fragment: ChooseAuspiciousDayFragment,
    private val intent: Intent
) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(intent)
    }
}
