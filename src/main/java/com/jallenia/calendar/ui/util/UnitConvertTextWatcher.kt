/*
 * Recomputes a set of converted values each time the input text changes. afterTextChanged checks
 * the text with the activity's isValidNumber. For valid text, it calls the activity's convert once
 * per output field, passing the raw text, a fixed factor string and the activity's multiplyOp, and
 * writes the result's string form into that field. For invalid text, every output field gets "0"
 * instead. The watcher keeps no state of its own, and the safe calls skip any output field the
 * binding lacks.
 */
package com.jallenia.calendar.ui.util

import android.text.Editable
import android.text.TextWatcher
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding

/**
 * The watcher only reads the binding's fields and asks the activity for validation, the conversion
 * routine and the operation to apply, so both references must stay valid for as long as it is
 * attached.
 */
class UnitConvertTextWatcher(private val binding: ActivityUnitConvertBinding,private val activity: UnitConvertActivity) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Only convert while the input view has focus (or when there is no input view)
        if(null ==binding.mustLEt || binding.mustLEt!!.hasFocus()){
            // Whatever isValidNumber rejects, including text it considers empty, falls through to
            // the branch that zeros all outputs.
            if(activity.isValidNumber(s)){
                // Each factor is passed as a string to convert together with multiplyOp; with
                // input "3", mustMmEt receives 3 × 0.3333.
                binding.mustMmEt?.setText(activity.convert(
                    s.toString(),
                    "0.3333",
                    activity.multiplyOp)
                    .toString())
                binding.mustMEt?.setText(activity.convert(
                    s.toString(),
                    "3.0E-4",
                    activity.multiplyOp)
                    .toString())
                binding.mustDmEt?.setText(activity.convert(
                    s.toString(),
                    "0.003",
                    activity.multiplyOp)
                    .toString())
                binding.mustCmEt?.setText(activity.convert(
                    s.toString(),
                    "0.03",
                    activity.multiplyOp)
                    .toString())
                binding.mustKmEt?.setText(activity.convert(
                    s.toString(),
                    "3.0E-8",
                    activity.multiplyOp)
                    .toString())
                // mustLkmEt uses the same factor as mustKmEt, so both always show the same value.
                binding.mustLkmEt?.setText(activity.convert(
                    s.toString(),
                    "3.0E-8",
                    activity.multiplyOp)
                    .toString())
                binding.mustCEt?.setText(activity.convert(
                    s.toString(),
                    "0.01",
                    activity.multiplyOp
                )
                    .toString())
                binding.mustFEt?.setText(activity.convert(
                    s.toString(),
                    "0.1",
                    activity.multiplyOp)
                    .toString())

            }else{
                // Invalid input resets each output to the literal "0", so values from the previous
                // valid input do not stay on screen.
                binding.mustMmEt?.setText("0")
                binding.mustMEt?.setText("0")
                binding.mustDmEt?.setText("0")
                binding.mustCmEt?.setText("0")
                binding.mustKmEt?.setText("0")
                binding.mustLkmEt?.setText("0")
                binding.mustCEt?.setText("0")
                binding.mustFEt?.setText("0")
            }
        }
    }

}
