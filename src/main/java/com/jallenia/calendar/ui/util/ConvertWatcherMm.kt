/*
 * Recomputes the other unit fields from mustMmEt on every settled edit. The text is checked with
 * activity.isValidNumber, and each target is then set from activity.convert with a factor and
 * multiplyOp or divideOp, or set to "0" on failure. Unlike the sibling watchers, every field
 * access uses !!, so this watcher requires all nine fields to exist in the layout. The focus test
 * keeps the watchers of the target fields, which fire on each setText, from running this one
 * again.
 */
package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.mustMmEt].
 */
class ConvertWatcherMm(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    /**
     * Empty: the millimeter value is read only after the edit completes.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Unlike the other watchers, this one uses !!. Every listed field must exist in the layout, or
     * a KotlinNullPointerException is thrown on the first edit.
     */
    override fun afterTextChanged(s: Editable?) {
        // Without focus the change came from another watcher's setText, so it returns to avoid a
        // feedback loop.
        if (!binding.mustMmEt!!.hasFocus()) return

        // If the input fails validation, every other field shows "0".
        if (activity.isValidNumber(s)) {
            // The whole field text is passed to convert, so pasting or deleting several characters
            // recomputes the targets in one pass.
            val input = s.toString()
            // The metric targets divide the millimeter value, while mustCEt, mustFEt and mustLEt multiply
            // it.
            binding.mustMEt!!.setText(activity.convert(input, "1000", activity.divideOp).toString())
            // mustKmEt and mustLkmEt share the divisor "1000000", so after a millimeter edit they
            // always show the same value.
            binding.mustKmEt!!.setText(activity.convert(input, "1000000", activity.divideOp).toString())
            binding.mustDmEt!!.setText(activity.convert(input, "100", activity.divideOp).toString())
            binding.mustCmEt!!.setText(activity.convert(input, "10", activity.divideOp).toString())
            binding.mustLkmEt!!.setText(activity.convert(input, "1000000", activity.divideOp).toString())
            // Typing "100" passes ("100", "0.03", multiplyOp) for mustCEt here and ("100", "10",
            // divideOp) for mustCmEt above.
            binding.mustCEt!!.setText(activity.convert(input, "0.03", activity.multiplyOp).toString())
            binding.mustFEt!!.setText(activity.convert(input, "0.3", activity.multiplyOp).toString())
            binding.mustLEt!!.setText(activity.convert(input, "3", activity.multiplyOp).toString())
        } else {
            // These are the same targets as the branch above, so both branches must be updated
            // together.
            binding.mustMEt!!.setText("0")
            // A rejected edit still writes "0" into mustMEt first, so the !! checks run in the
            // same field order as in the valid branch.
            binding.mustKmEt!!.setText("0")
            binding.mustDmEt!!.setText("0")
            binding.mustCmEt!!.setText("0")
            binding.mustLkmEt!!.setText("0")
            binding.mustCEt!!.setText("0")
            binding.mustFEt!!.setText("0")
            binding.mustLEt!!.setText("0")
        }
    }
}
