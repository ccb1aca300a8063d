/*
 * Updates the other unit fields when mustLkmEt is edited. The text goes through
 * activity.isValidNumber, and each target is then written with activity.convert, multiplyOp and a
 * fixed factor string; rejected text writes "0" instead. Its factors match the mustKmEt watcher
 * exactly, so the eight other fields show the same numbers whichever of these two fields receives
 * the value. The source field is never rewritten, so the caret and the user's text are left alone.
 */
package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Fills the other unit fields from the value typed into [ActivityUnitConvertBinding.mustLkmEt].
 */
class ConvertWatcherLkm(
    private val binding: ActivityUnitConvertBinding,
    private val activity: UnitConvertActivity
) : TextWatcher {
    /**
     * Nothing is needed before the edit; only the final text matters.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Conversion waits for afterTextChanged, where the Editable holds the finished text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Writing into the other fields fires their own watchers. Those watchers return early because
     * their field lacks focus, so this guard is what stops the updates from feeding back in a
     * loop.
     */
    override fun afterTextChanged(s: Editable?) {
        // Only react while the source field is being edited (or is absent from the layout)
        if (binding.mustLkmEt?.hasFocus() == false) return

        // Input that fails the check resets every other field to "0" rather than leaving stale
        // results.
        if (activity.isValidNumber(s)) {
            // Each convert call gets the same full-text string, so the order of the setText calls
            // below doesn't change the results.
            val input = s.toString()
            // Each factor is paired with activity.multiplyOp, so the target field gets the typed
            // value scaled by that factor.
            binding.mustMmEt?.setText(activity.convert(input, "1000000", activity.multiplyOp).toString())
            // For input "0.5", this call passes ("0.5", "1000", multiplyOp), and the line above
            // passed ("0.5", "1000000", multiplyOp).
            binding.mustMEt?.setText(activity.convert(input, "1000", activity.multiplyOp).toString())
            binding.mustDmEt?.setText(activity.convert(input, "10000", activity.multiplyOp).toString())
            binding.mustCmEt?.setText(activity.convert(input, "100000", activity.multiplyOp).toString())
            // Factor "1" makes mustKmEt mirror the value typed here.
            binding.mustKmEt?.setText(activity.convert(input, "1", activity.multiplyOp).toString())
            binding.mustCEt?.setText(activity.convert(input, "30000", activity.multiplyOp).toString())
            binding.mustFEt?.setText(activity.convert(input, "300000", activity.multiplyOp).toString())
            binding.mustLEt?.setText(activity.convert(input, "3000000", activity.multiplyOp).toString())
        } else {
            // This mirrors the fields written in the valid branch. Adding a field to one branch
            // without the other leaves it stale on bad input.
            binding.mustMmEt?.setText("0")
            // A failing value such as an empty field still writes "0" into every target, one
            // setText and one sibling-watcher callback per field.
            binding.mustMEt?.setText("0")
            binding.mustDmEt?.setText("0")
            binding.mustCmEt?.setText("0")
            binding.mustKmEt?.setText("0")
            binding.mustCEt?.setText("0")
            binding.mustFEt?.setText("0")
            binding.mustLEt?.setText("0")
        }
    }
}
