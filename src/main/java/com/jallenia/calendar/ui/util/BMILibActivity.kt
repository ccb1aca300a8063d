/*
 * Reads height in centimetres and weight from two text fields and computes BMI as weight divided
 * by height in metres squared. It shows the result rounded to one decimal, then opens
 * BMIResultActivity with the three values as strings. If either field is empty, a toast is shown
 * and the click does nothing more.
 */
package com.jallenia.calendar.ui.util

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityBmiBinding
import com.hkcalendar.fytime.R
import com.luck.picture.lib.utils.ToastUtils
import java.math.RoundingMode
import java.text.DecimalFormat

class BMILibActivity : AdBaseActivity<BaseViewModel<*>, ActivityBmiBinding>() {

    override val splashContainer: View
        get() = mDataBinding.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_bmi

    override fun initDataObserver() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = mDataBinding

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnCalculate.setOnClickListener {
            val heightStr = binding.etHeight.editableText.toString()
            val weightStr = binding.etWeight.editableText.toString()
            if (TextUtils.isEmpty(heightStr)) {
                ToastUtils.showToast(this, "请输入身高！")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(weightStr)) {
                ToastUtils.showToast(this, "请输入体重！")
                return@setOnClickListener
            }
            // Height is parsed as whole centimetres and divided by 100, so 170 becomes 1.7.
            val height: Float = heightStr.toInt() / 100f // 注意单位为米
            val weight: Float = weightStr.toFloat()
            // For example, a weight of 65 and a height of 1.7 give 65 / 2.89 ≈ 22.49.
            val bmi = weight / (height * height)
            // "#.#" keeps at most one decimal and rounds half up, so 22.49 shows as "22.5" and
            // 22.0 shows as "22". The decimal separator follows the default locale.
            val df = DecimalFormat("#.#")
            df.roundingMode = RoundingMode.HALF_UP
            binding.tvResult.text = (df.format(bmi))
            // Height is passed in metres as Float.toString text, for example "1.7". The BMI is
            // passed as the formatted text, not as the raw float.
            BMIResultActivity.startActivity(
                this,
                height.toString(),
                weight.toString(),
                binding.tvResult.text.toString()
            )
        }
    }
}
