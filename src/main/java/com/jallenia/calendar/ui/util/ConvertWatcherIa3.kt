package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.etMillimeter].
 */
class ConvertWatcherIa3(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Unlike the other watchers, this one uses !!. Every listed field must exist in the layout, or
     * a KotlinNullPointerException is thrown on the first edit.
     */
    override fun afterTextChanged(s: Editable?) {
        // Without focus the change came from another watcher's setText, so it returns to avoid a
        // feedback loop.
        if (!binding.etMillimeter!!.hasFocus()) return

        // If the input fails validation, every other field shows "0".
        if (activity.isValidNumber(s)) {
            val input = s.toString()
            // The metric targets divide the millimeter value, while etCun, etFen and etLi multiply
            // it.
            binding.etMeter!!.setText(activity.convertValue(input, "1000", activity.divide).toString())
            binding.etKilometer!!.setText(activity.convertValue(input, "1000000", activity.divide).toString())
            binding.etDecimeter!!.setText(activity.convertValue(input, "100", activity.divide).toString())
            binding.etCentimeter!!.setText(activity.convertValue(input, "10", activity.divide).toString())
            binding.etGongli!!.setText(activity.convertValue(input, "1000000", activity.divide).toString())
            binding.etCun!!.setText(activity.convertValue(input, "0.03", activity.multiply).toString())
            binding.etFen!!.setText(activity.convertValue(input, "0.3", activity.multiply).toString())
            binding.etLi!!.setText(activity.convertValue(input, "3", activity.multiply).toString())
        } else {
            // These are the same targets as the branch above, so both branches must be updated
            // together.
            binding.etMeter!!.setText("0")
            binding.etKilometer!!.setText("0")
            binding.etDecimeter!!.setText("0")
            binding.etCentimeter!!.setText("0")
            binding.etGongli!!.setText("0")
            binding.etCun!!.setText("0")
            binding.etFen!!.setText("0")
            binding.etLi!!.setText("0")
        }
    }
}
