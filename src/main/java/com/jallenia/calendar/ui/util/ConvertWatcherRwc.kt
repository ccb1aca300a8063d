package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.etFen].
 */
class ConvertWatcherRwc(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The factors here mix multiply and divide per target. etCun divides by "10" while etLi
     * multiplies by "10".
     */
    override fun afterTextChanged(s: Editable?) {
        // Only react while the source field is being edited (or is absent from the layout)
        if (binding.etFen?.hasFocus() == false) return

        // A value that fails activity.isValidNumber zeroes every target.
        if (activity.isValidNumber(s)) {
            val input = s.toString()
            binding.etMillimeter?.setText(activity.convertValue(input, "3.333", activity.multiply).toString())
            binding.etMeter?.setText(activity.convertValue(input, "0.003", activity.multiply).toString())
            binding.etDecimeter?.setText(activity.convertValue(input, "0.03", activity.multiply).toString())
            binding.etCentimeter?.setText(activity.convertValue(input, "0.3", activity.multiply).toString())
            // etGongli and etKilometer receive identical factors, so both fields always show the
            // same number.
            binding.etGongli?.setText(activity.convertValue(input, "3.0E-6", activity.multiply).toString())
            binding.etKilometer?.setText(activity.convertValue(input, "3.0E-6", activity.multiply).toString())
            binding.etCun?.setText(activity.convertValue(input, "10", activity.divide).toString())
            binding.etLi?.setText(activity.convertValue(input, "10", activity.multiply).toString())
        } else {
            // This resets exactly the fields written above, so a rejected edit leaves nothing from
            // the last valid value.
            binding.etMillimeter?.setText("0")
            binding.etMeter?.setText("0")
            binding.etDecimeter?.setText("0")
            binding.etCentimeter?.setText("0")
            binding.etGongli?.setText("0")
            binding.etKilometer?.setText("0")
            binding.etCun?.setText("0")
            binding.etLi?.setText("0")
        }
    }
}
