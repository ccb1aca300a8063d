/*
 * Keeps the converter's other fields in step with mustCmEt. On each settled edit it checks the
 * text with activity.isValidNumber, then writes every target from activity.convert using a factor
 * and either multiplyOp or divideOp, or writes "0" when the check fails. The focus test tells
 * typing apart from writes made by the sibling watchers. If mustCmEt is missing from the layout,
 * the safe call yields null, which is not equal to false, so the update still runs. Missing target
 * fields are skipped.
 */
package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.mustCmEt].
 */
class ConvertWatcherCm(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    /**
     * Left empty because the update needs only the final text, which afterTextChanged provides.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Each target field is scaled from the centimeter value. Some factors go through multiply and
     * others through divide, so the operation and factor must be changed together.
     */
    override fun afterTextChanged(s: Editable?) {
        // Only react while the source field is being edited (or is absent from the layout)
        if (binding.mustCmEt?.hasFocus() == false) return

        // If the text is rejected, every target field falls back to "0".
        if (activity.isValidNumber(s)) {
            // The whole field text is converted on every edit, not just the changed range, so each
            // target is recomputed from the full value.
            val input = s.toString()
            // mustMEt, mustKmEt, mustDmEt and mustLkmEt use divide; every other field below
            // uses multiply.
            binding.mustMmEt?.setText(activity.convert(input, "10", activity.multiplyOp).toString())
            // For input "250", this line passes ("250", "100", divideOp) to convert, while the
            // line above passed ("250", "10", multiplyOp).
            binding.mustMEt?.setText(activity.convert(input, "100", activity.divideOp).toString())
            binding.mustKmEt?.setText(activity.convert(input, "100000", activity.divideOp).toString())
            binding.mustDmEt?.setText(activity.convert(input, "10", activity.divideOp).toString())
            binding.mustLkmEt?.setText(activity.convert(input, "100000", activity.divideOp).toString())
            binding.mustCEt?.setText(activity.convert(input, "0.3", activity.multiplyOp).toString())
            binding.mustFEt?.setText(activity.convert(input, "3", activity.multiplyOp).toString())
            binding.mustLEt?.setText(activity.convert(input, "30", activity.multiplyOp).toString())
        } else {
            // This must list the same fields as the valid branch so none keeps an old result after
            // invalid input.
            binding.mustMmEt?.setText("0")
            // Each setText here also fires that field's own watcher, which returns at once because
            // the field lacks focus.
            binding.mustMEt?.setText("0")
            binding.mustKmEt?.setText("0")
            binding.mustDmEt?.setText("0")
            binding.mustLkmEt?.setText("0")
            binding.mustCEt?.setText("0")
            binding.mustFEt?.setText("0")
            binding.mustLEt?.setText("0")
        }
    }
}
