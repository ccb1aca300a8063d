/*
 * A callable action that starts SmsLoginActivity from the held fragment each time it is invoked.
 */
package com.jallenia.calendar.ui.my.fragment

import android.content.Intent
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity

class OpenSmsLoginAction(
    private val fragment: MyFragment
) : (() -> Unit) {

    override fun invoke() {
        // requireContext throws if the fragment is not attached to a context when invoked.
        fragment.startActivity(
            Intent(fragment.requireContext(), SmsLoginActivity::class.java)
        )
    }
}
