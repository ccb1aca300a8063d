/*
 * Fills the other unit fields from the value typed into mustKmEt. Each edit is checked with
 * activity.isValidNumber, and every target is then set from activity.convert using multiplyOp and
 * a per-field factor. Failing text sets the targets to "0". mustKmEt itself is never written, so
 * the user's text stays as typed. The focus guard ensures that target writes, which fire the
 * sibling watchers, don't cycle back here.
 */
package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.mustKmEt].
 */
class ConvertWatcherKm(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    /**
     * Empty: no state is captured before the edit, and only the settled text in afterTextChanged
     * is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * This applies the same factor set as the mustLkmEt watcher, with mustLkmEt and mustKmEt
     * swapped as source and target.
     */
    override fun afterTextChanged(s: Editable?) {
        // Only react while the source field is being edited (or is absent from the layout)
        if (binding.mustKmEt?.hasFocus() == false) return

        // Text that isn't a valid number clears all other fields to "0".
        if (activity.isValidNumber(s)) {
            val input = s.toString()
            // Typing "2" passes ("2", "1000000", multiplyOp) to convert for mustMmEt, and ("2",
            // "1000", multiplyOp) on the next line for mustMEt.
            binding.mustMmEt?.setText(activity.convert(input, "1000000", activity.multiplyOp).toString())
            binding.mustMEt?.setText(activity.convert(input, "1000", activity.multiplyOp).toString())
            binding.mustDmEt?.setText(activity.convert(input, "10000", activity.multiplyOp).toString())
            binding.mustCmEt?.setText(activity.convert(input, "100000", activity.multiplyOp).toString())
            // Factor "1" copies the kilometer value into mustLkmEt unchanged.
            binding.mustLkmEt?.setText(activity.convert(input, "1", activity.multiplyOp).toString())
            // The last three factors grow tenfold from field to field: 30000, then 300000, then
            // 3000000.
            binding.mustCEt?.setText(activity.convert(input, "30000", activity.multiplyOp).toString())
            binding.mustFEt?.setText(activity.convert(input, "300000", activity.multiplyOp).toString())
            binding.mustLEt?.setText(activity.convert(input, "3000000", activity.multiplyOp).toString())
        } else {
            // These are the same eight targets as the branch above, kept in step so invalid input
            // leaves no stale values.
            binding.mustMmEt?.setText("0")
            // The reset skips mustKmEt, so the rejected text stays visible in the field being
            // edited.
            binding.mustMEt?.setText("0")
            binding.mustDmEt?.setText("0")
            binding.mustCmEt?.setText("0")
            binding.mustLkmEt?.setText("0")
            binding.mustCEt?.setText("0")
            binding.mustFEt?.setText("0")
            binding.mustLEt?.setText("0")
        }
    }
}
