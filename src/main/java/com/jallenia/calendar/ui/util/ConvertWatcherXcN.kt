package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.etKilometer].
 */
class ConvertWatcherXcN(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * This applies the same factor set as the etGongli watcher, with etGongli and etKilometer
     * swapped as source and target.
     */
    override fun afterTextChanged(s: Editable?) {
        // Only react while the source field is being edited (or is absent from the layout)
        if (binding.etKilometer?.hasFocus() == false) return

        // Text that isn't a valid number clears all other fields to "0".
        if (activity.isValidNumber(s)) {
            val input = s.toString()
            binding.etMillimeter?.setText(activity.convertValue(input, "1000000", activity.multiply).toString())
            binding.etMeter?.setText(activity.convertValue(input, "1000", activity.multiply).toString())
            binding.etDecimeter?.setText(activity.convertValue(input, "10000", activity.multiply).toString())
            binding.etCentimeter?.setText(activity.convertValue(input, "100000", activity.multiply).toString())
            // Factor "1" copies the kilometer value into etGongli unchanged.
            binding.etGongli?.setText(activity.convertValue(input, "1", activity.multiply).toString())
            binding.etCun?.setText(activity.convertValue(input, "30000", activity.multiply).toString())
            binding.etFen?.setText(activity.convertValue(input, "300000", activity.multiply).toString())
            binding.etLi?.setText(activity.convertValue(input, "3000000", activity.multiply).toString())
        } else {
            // These are the same eight targets as the branch above, kept in step so invalid input
            // leaves no stale values.
            binding.etMillimeter?.setText("0")
            binding.etMeter?.setText("0")
            binding.etDecimeter?.setText("0")
            binding.etCentimeter?.setText("0")
            binding.etGongli?.setText("0")
            binding.etCun?.setText("0")
            binding.etFen?.setText("0")
            binding.etLi?.setText("0")
        }
    }
}
