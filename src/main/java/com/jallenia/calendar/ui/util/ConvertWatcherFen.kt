/*
 * Keeps the other unit fields in step with mustFEt. When the user edits it, the text is checked
 * with activity.isValidNumber, and each target is then filled from activity.convert with its own
 * factor string and operation. If the check fails, each target is set to "0". Only edits made
 * while mustFEt has focus take effect, so the writes to the targets don't run this watcher again.
 */
package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.mustFEt].
 */
class ConvertWatcherFen(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    /**
     * Empty on purpose: all work happens once the edit has settled, in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The factors here mix multiply and divide per target. mustCEt divides by "10" while mustLEt
     * multiplies by "10".
     */
    override fun afterTextChanged(s: Editable?) {
        // Only react while the source field is being edited (or is absent from the layout)
        if (binding.mustFEt?.hasFocus() == false) return

        // A value that fails activity.isValidNumber zeroes every target.
        if (activity.isValidNumber(s)) {
            val input = s.toString()
            // Typing "4" passes ("4", "3.333", multiplyOp) to convert here. Every line in this
            // branch receives the same input string with its own factor.
            binding.mustMmEt?.setText(activity.convert(input, "3.333", activity.multiplyOp).toString())
            binding.mustMEt?.setText(activity.convert(input, "0.003", activity.multiplyOp).toString())
            binding.mustDmEt?.setText(activity.convert(input, "0.03", activity.multiplyOp).toString())
            binding.mustCmEt?.setText(activity.convert(input, "0.3", activity.multiplyOp).toString())
            // mustLkmEt and mustKmEt receive identical factors, so both fields always show the
            // same number.
            binding.mustLkmEt?.setText(activity.convert(input, "3.0E-6", activity.multiplyOp).toString())
            binding.mustKmEt?.setText(activity.convert(input, "3.0E-6", activity.multiplyOp).toString())
            // Factor strings reach convert as given, so scientific notation such as "3.0E-6" above
            // must be a form that convert can parse.
            binding.mustCEt?.setText(activity.convert(input, "10", activity.divideOp).toString())
            binding.mustLEt?.setText(activity.convert(input, "10", activity.multiplyOp).toString())
        } else {
            // This resets exactly the fields written above, so a rejected edit leaves nothing from
            // the last valid value.
            binding.mustMmEt?.setText("0")
            // Writing "0" into a target also fires that target's watcher, which returns early
            // because the target doesn't have focus.
            binding.mustMEt?.setText("0")
            binding.mustDmEt?.setText("0")
            binding.mustCmEt?.setText("0")
            binding.mustLkmEt?.setText("0")
            binding.mustKmEt?.setText("0")
            binding.mustCEt?.setText("0")
            binding.mustLEt?.setText("0")
        }
    }
}
