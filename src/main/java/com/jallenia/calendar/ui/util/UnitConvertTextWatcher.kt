package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * Listens to the input field and rewrites the eight result views with the entered value multiplied
 * by a fixed factor per result.
 */
class UnitConvertTextWatcher(private val binding: ActivityUnitConvertBinding,private val activity: UnitConvertActivity) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Only convert while the input view has focus (or when there is no input view)
        if(null ==binding.inputView || binding.inputView!!.hasFocus()){
            // Invalid input resets every result to "0" instead of leaving stale values on screen.
            if(activity.isValidNumber(s)){
                // Each factor is passed as a string to convertValue together with multiplyOp; with
                // input "3", resultA receives 3 × 0.3333.
                binding.resultA?.text = activity.convertValue(
                    s.toString(),
                    "0.3333",
                    activity.multiplyOp)
                    .toString()
                binding.resultB?.text = activity.convertValue(
                    s.toString(),
                    "3.0E-4",
                    activity.multiplyOp)
                    .toString()
                binding.resultC?.text = activity.convertValue(
                    s.toString(),
                    "0.003",
                    activity.multiplyOp)
                    .toString()
                binding.resultD?.text = activity.convertValue(
                    s.toString(),
                    "0.03",
                    activity.multiplyOp)
                    .toString()
                binding.resultE?.text = activity.convertValue(
                    s.toString(),
                    "3.0E-8",
                    activity.multiplyOp)
                    .toString()
                // resultF uses the same factor as resultE, so both always show the same value.
                binding.resultF?.text = activity.convertValue(
                    s.toString(),
                    "3.0E-8",
                    activity.multiplyOp)
                    .toString()
                binding.resultG?.text = activity.convertValue(
                    s.toString(),
                    "0.01",
                    activity.multiplyOp
                )
                    .toString()
                binding.resultH?.text = activity.convertValue(
                    s.toString(),
                    "0.1",
                    activity.multiplyOp)
                    .toString()

            }else{
                binding.resultA?.text = "0"
                binding.resultB?.text = "0"
                binding.resultC?.text = "0"
                binding.resultD?.text = "0"
                binding.resultE?.text = "0"
                binding.resultF?.text = "0"
                binding.resultG?.text = "0"
                binding.resultH?.text = "0"
            }
        }
    }

}
