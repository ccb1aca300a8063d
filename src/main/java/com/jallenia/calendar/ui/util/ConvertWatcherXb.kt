package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.etGongli].
 */
class ConvertWatcherXb(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    /**
     * Nothing is needed before the edit; only the final text matters.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Writing into the other fields fires their own watchers. Those watchers return early because
     * their field lacks focus, so this guard is what stops the updates from feeding back in a
     * loop.
     */
    override fun afterTextChanged(s: Editable?) {
        // Only react while the source field is being edited (or is absent from the layout)
        if (binding.etGongli?.hasFocus() == false) return

        // Input that fails the check resets every other field to "0" rather than leaving stale
        // results.
        if (activity.isValidNumber(s)) {
            val input = s.toString()
            // Each factor is paired with activity.multiply, so the target field gets the typed
            // value scaled by that factor.
            binding.etMillimeter?.setText(activity.convertValue(input, "1000000", activity.multiply).toString())
            binding.etMeter?.setText(activity.convertValue(input, "1000", activity.multiply).toString())
            binding.etDecimeter?.setText(activity.convertValue(input, "10000", activity.multiply).toString())
            binding.etCentimeter?.setText(activity.convertValue(input, "100000", activity.multiply).toString())
            // Factor "1" makes etKilometer mirror the value typed here.
            binding.etKilometer?.setText(activity.convertValue(input, "1", activity.multiply).toString())
            binding.etCun?.setText(activity.convertValue(input, "30000", activity.multiply).toString())
            binding.etFen?.setText(activity.convertValue(input, "300000", activity.multiply).toString())
            binding.etLi?.setText(activity.convertValue(input, "3000000", activity.multiply).toString())
        } else {
            // This mirrors the fields written in the valid branch. Adding a field to one branch
            // without the other leaves it stale on bad input.
            binding.etMillimeter?.setText("0")
            binding.etMeter?.setText("0")
            binding.etDecimeter?.setText("0")
            binding.etCentimeter?.setText("0")
            binding.etKilometer?.setText("0")
            binding.etCun?.setText("0")
            binding.etFen?.setText("0")
            binding.etLi?.setText("0")
        }
    }
}
