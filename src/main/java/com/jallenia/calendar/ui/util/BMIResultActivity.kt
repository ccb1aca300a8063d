/*
 * Displays the height, weight and BMI strings it receives as intent extras. It then sorts the BMI
 * into one of four levels, and each level sets a label and a background image. The companion's
 * startActivity writes these extras under the keys "height", "weight" and "bmi". Any missing extra
 * shows as empty text.
 */
package com.jallenia.calendar.ui.util

import android.content.Context
import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.databinding.ActivityBmiResultBinding
import com.hkcalendar.fytime.R

class BMIResultActivity: AdBaseActivity<BaseViewModel<*>,ActivityBmiResultBinding>(){
    companion object{
        /**
         * Every value travels as a string, and these keys must match the ones initView reads.
         */
        fun startActivity(context: Context,height:String,weight:String,bmi:String){
            context.startActivity(Intent(context,BMIResultActivity::class.java).apply {
                putExtra("height",height)
                putExtra("weight",weight)
                putExtra("bmi",bmi)
            })
        }
    }
    override fun getLayoutId(): Int =R.layout.activity_bmi_result
    override fun initDataObserver() {
    }
    override fun initView() {
        val binding = mDataBinding
        var bmi = ""
        if (intent.getStringExtra("bmi") != null) {
            bmi = intent.getStringExtra("bmi").toString()
        }
        binding.tvHeight.text = intent.getStringExtra("height") ?: ""
        binding.tvWeight.text = intent.getStringExtra("weight") ?: ""
        // The suffix is added even when the extra is missing, so the field then shows only the
        // suffix.
        binding.tvBmi.text = (intent.getStringExtra("bmi") ?: "") + "BMI"

        // The level and image are set only when a readable BMI value was passed; otherwise they keep their
        // layout defaults.
        val bmiValue = bmi.replace(',', '.').toFloatOrNull()
        if (bmiValue != null) {
            // Replacing commas with dots lets a comma-separated value such as "22,5" parse as
            // 22.5. The limits are tested in ascending order, so the branches cover below 18.5,
            // 18.5 up to 24, 24 up to 28, and 28 or more. For example, 22.5 takes the second
            // branch.
            when {
                bmiValue < 18.5 -> {
                    binding.tvLevel.text = "过轻"
                    binding.ivBmi.setBackgroundResource(R.drawable.ic_bmi_light)
                }
                bmiValue < 24.0f -> {
                    binding.ivBmi.setBackgroundResource(R.drawable.ic_bmi_normal)
                    binding.tvLevel.text = "正常"
                }
                bmiValue < 28.0f -> {
                    binding.ivBmi.setBackgroundResource(R.drawable.ic_bmi_higher)
                    binding.tvLevel.text = "较高"
                }
                else -> {
                    binding.ivBmi.setBackgroundResource(R.drawable.ic_bmi_too_high)
                    binding.tvLevel.text = "过高"
                }
            }
        }
    }

    override val splashContainer: View
        get() = mDataBinding.vStatusBar
}
