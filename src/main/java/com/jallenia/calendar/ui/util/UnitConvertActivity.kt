/*
 * Converts a length typed into any one of nine input fields into the other eight, using BigDecimal
 * arithmetic. Each field gets its own TextWatcher, which checks the typed text with isValidNumber
 * and writes each converted value into the other fields through convert. A watcher acts only while
 * its own field has focus, so text it writes into other fields does not trigger their watchers in
 * turn. Empty or unparsable input sets every other field to "0".
 */
package com.jallenia.calendar.ui.util

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding
import com.hkcalendar.fytime.R
import java.math.BigDecimal
import java.math.RoundingMode

class UnitConvertActivity : AdBaseActivity<BaseViewModel<*>, ActivityUnitConvertBinding>() {

    /**
     * convert compares op against these two tags with ==, so any other string makes it return
     * zero.
     */
    internal val multiplyOp = "multiply"
    internal val divideOp = "divide"

    override fun getLayoutId() = R.layout.activity_unit_convert

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // The watchers are attached once here; after that, each edit in the focused field rewrites
        // all the other fields.
        bindInputWatchers()
    }


    @SuppressLint("SetTextI18n")
    private fun bindInputWatchers() {
        val binding = mDataBinding

        val mustMmEt = binding.mustMmEt
        mustMmEt.addTextChangedListener(ConvertWatcherMm(binding, this))
        val mustMEt = binding.mustMEt
        mustMEt.addTextChangedListener(SecondFieldWatcher(binding, this))
        val mustKmEt = binding.mustKmEt
        mustKmEt?.addTextChangedListener(ConvertWatcherKm(binding, this))
        val mustDmEt = binding.mustDmEt
        mustDmEt?.addTextChangedListener(ConvertWatcherDm(binding, this))
        val mustCmEt = binding.mustCmEt
        mustCmEt?.addTextChangedListener(ConvertWatcherCm(binding, this))
        val mustLkmEt = binding.mustLkmEt
        mustLkmEt?.addTextChangedListener(ConvertWatcherLkm(binding, this))
        val mustCEt = binding.mustCEt
        mustCEt?.addTextChangedListener(SeventhFieldWatcher(binding, this))
        val mustFEt = binding.mustFEt
        mustFEt?.addTextChangedListener(ConvertWatcherFen(binding, this))
        val mustLEt = binding.mustLEt
        mustLEt?.addTextChangedListener(UnitConvertTextWatcher(binding, this))
    }


    /**
     * Reacts to edits in mustMEt. For example, typing "2" writes 2000 to mustMmEt, 0.002 to
     * mustKmEt, 20 to mustDmEt and 60 to mustCEt.
     */
    class SecondFieldWatcher(
        private val binding: ActivityUnitConvertBinding,
        private val activity: UnitConvertActivity
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // 判断是否是一个使用者手动输入的文本更改
            if (binding.mustMEt.hasFocus()) {
                // The else branch covers an empty field and text such as "-" or ".", which Float
                // parsing rejects.
                if (activity.isValidNumber(s)) {
                    val input = s.toString()
                    // setText also fires the target field's watcher, but that watcher does nothing
                    // because its field lacks focus.
                    binding.mustMmEt?.setText(activity.convert(input, "1000", activity.multiplyOp).toString())
                    binding.mustKmEt?.setText(activity.convert(input, "1000", activity.divideOp).toString())
                    binding.mustDmEt?.setText(activity.convert(input, "10", activity.multiplyOp).toString())
                    binding.mustCmEt?.setText(activity.convert(input, "100", activity.multiplyOp).toString())
                    // mustLkmEt gets the same divide-by-1000 value as mustKmEt.
                    binding.mustLkmEt?.setText(activity.convert(input, "1000", activity.divideOp).toString())
                    binding.mustCEt?.setText(activity.convert(input, "30", activity.multiplyOp).toString())
                    binding.mustFEt?.setText(activity.convert(input, "300", activity.multiplyOp).toString())
                    binding.mustLEt?.setText(activity.convert(input, "3000", activity.multiplyOp).toString())
                } else {
                    binding.mustMmEt?.setText("0")
                    binding.mustKmEt?.setText("0")
                    binding.mustDmEt?.setText("0")
                    binding.mustCmEt?.setText("0")
                    binding.mustLkmEt?.setText("0")
                    binding.mustCEt?.setText("0")
                    binding.mustFEt?.setText("0")
                    binding.mustLEt?.setText("0")
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Reacts to edits in mustCEt, and every target uses the multiply path, including those given
     * fractional factors. For example, typing "3" gives 99.99 for mustMmEt (3 × 33.33) and 0.09
     * for mustMEt.
     */
    class SeventhFieldWatcher(
        private val binding: ActivityUnitConvertBinding,
        private val activity: UnitConvertActivity
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // 判断是否是一个使用者手动输入的文本更改
            if (binding.mustCEt?.hasFocus() == false) {
                return
            }
            if (activity.isValidNumber(s)) {
                val input = s.toString()
                    binding.mustMmEt?.setText(
                        activity.convert(
                            input,
                            "33.33",
                            activity.multiplyOp
                        ).toString()
                    )
                    binding.mustMEt?.setText(
                        activity.convert(
                            input,
                            "0.03",
                            activity.multiplyOp
                        ).toString()
                    )
                    binding.mustDmEt?.setText(
                        activity.convert(
                            input,
                            "0.3",
                            activity.multiplyOp
                        ).toString()
                    )
                    binding.mustCmEt?.setText(
                        activity.convert(
                            input,
                            "3.3",
                            activity.multiplyOp
                        ).toString()
                    )
                    // BigDecimal accepts the exponent form "3.0E-5". Because multiply results are
                    // cut to four places, input 1 gives 0.00003, which truncates to 0, while 4
                    // gives 0.00012, which is shown as 0.0001.
                    binding.mustLkmEt?.setText(
                        activity.convert(
                            input,
                            "3.0E-5",
                            activity.multiplyOp
                        ).toString()
                    )
                    binding.mustKmEt?.setText(
                        activity.convert(
                            input,
                            "3.0E-5",
                            activity.multiplyOp
                        ).toString()
                    )
                    // mustFEt and mustLEt are exact tenfold and hundredfold multiples of this
                    // field.
                    binding.mustFEt?.setText(
                        activity.convert(
                            input,
                            "10",
                            activity.multiplyOp
                        ).toString()
                    )
                    binding.mustLEt?.setText(
                        activity.convert(
                            input,
                            "100",
                            activity.multiplyOp
                        ).toString()
                    )
            } else {
                binding.mustMmEt?.setText("0")
                binding.mustMEt?.setText("0")
                binding.mustDmEt?.setText("0")
                binding.mustCmEt?.setText("0")
                binding.mustLkmEt?.setText("0")
                binding.mustKmEt?.setText("0")
                binding.mustFEt?.setText("0")
                binding.mustLEt?.setText("0")
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Reacts to edits in mustDmEt. For example, typing "5" gives 500 for mustMmEt, 0.5 for
     * mustMEt, 0.0005 for mustKmEt and 15 for mustCEt.
     */
    class ConvertWatcherDm(
        private val binding: ActivityUnitConvertBinding,
        private val activity: UnitConvertActivity
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // 判断是否是一个使用者手动输入的文本更改
            if (binding.mustDmEt?.hasFocus() == false) {
                return
            }
            if (activity.isValidNumber(s)) {
                val input = s.toString()
                binding.mustMmEt?.setText(activity.convert(input, "100", activity.multiplyOp).toString())
                // 5 / 10 gives a rough quotient of 0.5, which is short, so the four-place branch
                // of convert returns 0.5.
                binding.mustMEt?.setText(activity.convert(input, "10", activity.divideOp).toString())
                binding.mustKmEt?.setText(activity.convert(input, "10000", activity.divideOp).toString())
                binding.mustCmEt?.setText(activity.convert(input, "10", activity.multiplyOp).toString())
                binding.mustLkmEt?.setText(activity.convert(input, "10000", activity.divideOp).toString())
                binding.mustCEt?.setText(activity.convert(input, "3", activity.multiplyOp).toString())
                binding.mustFEt?.setText(activity.convert(input, "30", activity.multiplyOp).toString())
                binding.mustLEt?.setText(activity.convert(input, "300", activity.multiplyOp).toString())
            } else {
                binding.mustMmEt?.setText("0")
                binding.mustMEt?.setText("0")
                binding.mustKmEt?.setText("0")
                binding.mustCmEt?.setText("0")
                binding.mustLkmEt?.setText("0")
                binding.mustCEt?.setText("0")
                binding.mustFEt?.setText("0")
                binding.mustLEt?.setText("0")
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun initDataObserver() {
    }

    /**
     * Returns false for null or empty text. Otherwise it accepts whatever Kotlin's Float parsing
     * accepts, and convert then parses the same text again as a BigDecimal.
     */
    internal fun isValidNumber(s: Editable?): Boolean {
        return s != null && s.toString().length > 0 && s.toString().toFloatOrNull() != null
    }

    /**
     * Returns value multiplied or divided by factor. Both are decimal strings, so no binary
     * floating-point error enters the result.
     */
    internal fun convert(value: String, factor: String, op: String): BigDecimal {
        // This zero is returned unchanged when op matches neither tag.
        var result = BigDecimal(0.0)
        if (op == multiplyOp) {
            // Truncates toward zero at four decimal places and strips trailing zeros. It then
            // rebuilds the value from toPlainString so the field never shows exponent notation.
            // For example, 2.5 × 3.3 = 8.25 becomes 8.2500 and is shown as 8.25.
            result = BigDecimal(BigDecimal(value).multiply(BigDecimal(factor)).setScale(4, RoundingMode.DOWN).stripTrailingZeros().toPlainString())
        } else if (op == divideOp) {
            // This one-place quotient is used only to measure length. Its string counts the sign,
            // the digits and the point, so more than 7 characters means the integer part has about
            // six or more digits.
            val roughQuotient = BigDecimal(value).divide(BigDecimal(factor), 1, RoundingMode.DOWN)
            // Long quotients keep one decimal place, short ones up to four
            if (roughQuotient.toString().length > 7) {
                // For example, 123456789 / 1000 gives a rough quotient of 123456.7, eight
                // characters, so this branch rounds up to 123456.8. The result is not rebuilt
                // through toPlainString, so whole results keep an exponent: 12000000 / 10 shows as
                // 1.2E+6.
                result = BigDecimal(value).divide(BigDecimal(factor), 1, RoundingMode.UP).stripTrailingZeros()
            } else {
                // Short quotients keep up to four places, truncated. For example, 5 / 10000 gives
                // 0.0005, while 1 / 30000 truncates to 0.
                result = BigDecimal(BigDecimal(value).divide(BigDecimal(factor), 4, RoundingMode.DOWN).stripTrailingZeros().toPlainString())
            }
        }
        return result
    }

}
