package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.etCentimeter].
 */
class ConvertWatcherBa8(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Each target field is scaled from the centimeter value. Some factors go through multiply and
     * others through divide, so the operation and factor must be changed together.
     */
    override fun afterTextChanged(s: Editable?) {
        // Only react while the source field is being edited (or is absent from the layout)
        if (binding.etCentimeter?.hasFocus() == false) return

        // If the text is rejected, every target field falls back to "0".
        if (activity.isValidNumber(s)) {
            val input = s.toString()
            // etMillimeter is the only field scaled up from centimeters; every other field below
            // uses divide.
            binding.etMillimeter?.setText(activity.convertValue(input, "10", activity.multiply).toString())
            binding.etMeter?.setText(activity.convertValue(input, "100", activity.divide).toString())
            binding.etKilometer?.setText(activity.convertValue(input, "1000", activity.divide).toString())
            binding.etDecimeter?.setText(activity.convertValue(input, "10", activity.divide).toString())
            binding.etGongli?.setText(activity.convertValue(input, "1000", activity.divide).toString())
            binding.etCun?.setText(activity.convertValue(input, "3", activity.divide).toString())
            binding.etFen?.setText(activity.convertValue(input, "0.3", activity.divide).toString())
            binding.etLi?.setText(activity.convertValue(input, "33", activity.divide).toString())
        } else {
            // This must list the same fields as the valid branch so none keeps an old result after
            // invalid input.
            binding.etMillimeter?.setText("0")
            binding.etMeter?.setText("0")
            binding.etKilometer?.setText("0")
            binding.etDecimeter?.setText("0")
            binding.etGongli?.setText("0")
            binding.etCun?.setText("0")
            binding.etFen?.setText("0")
            binding.etLi?.setText("0")
        }
    }
}
