/*
 * Drives BMILibActivity, the calculator, and BMIResultActivity, the page it opens. The first test
 * walks the input checks: an empty height and then an empty weight each give a toast and start
 * nothing. Only with both values does the calculator show the result and start the result page.
 * The second test builds the result page directly with a "bmi" extra, through result() and
 * level(), to find where its classes change.
 */
package com.jallenia.calendar.ui.util

import android.content.Intent
import android.text.InputType
import android.widget.TextView
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.HomeTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class BmiTest {

    /**
     * Builds the result page with only a "bmi" string extra, so each class boundary can be checked
     * without the calculator.
     */
    private fun result(bmi: String): BMIResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BMIResultActivity::class.java).putExtra("bmi", bmi)
        return Robolectric.buildActivity(BMIResultActivity::class.java, intent).setup().get()
    }

    private fun level(bmi: String) = result(bmi).findViewById<TextView>(R.id.tv_level).text.toString()

    @Test
    fun heightAndWeightGiveTheBmiAndItsClass() {
        // CalendarAdapter's BMI item opens the calculator with this intent
        val intent = Intent(RuntimeEnvironment.getApplication(), BMILibActivity::class.java)
        // setup().visible() leaves the calculator resumed and shown before any input is given.
        val bmi = Robolectric.buildActivity(BMILibActivity::class.java, intent).setup().visible().get()
        val calculate = bmi.findViewById<TextView>(R.id.btn_calculate)

        calculate.performClick()
        assertEquals("请输入身高！", ShadowToast.getTextOfLatestToast())
        // the height is read as whole centimetres, so the field takes no decimal point
        assertEquals(InputType.TYPE_CLASS_NUMBER, bmi.findViewById<TextView>(R.id.et_height).inputType)
        bmi.findViewById<TextView>(R.id.et_height).text = "170"
        calculate.performClick()
        assertEquals("请输入体重！", ShadowToast.getTextOfLatestToast())
        // No page is started while an input is missing.
        assertNull(shadowOf(bmi).nextStartedActivity)

        bmi.findViewById<TextView>(R.id.et_weight).text = "65"
        calculate.performClick()
        // 65 kg divided by 1.7 m squared is 65 / 2.89 = 22.49…, which shows to one decimal as
        // "22.5".
        assertEquals("22.5", bmi.findViewById<TextView>(R.id.tv_result).text.toString())
        val started = shadowOf(bmi).nextStartedActivity
        val page = Robolectric.buildActivity(BMIResultActivity::class.java, started).setup().get()
        // The result page receives height in metres and weight as a decimal: 170 cm becomes "1.7"
        // and 65 becomes "65.0".
        assertEquals("1.7", page.findViewById<TextView>(R.id.tv_height).text.toString())
        assertEquals("65.0", page.findViewById<TextView>(R.id.tv_weight).text.toString())
        assertEquals("22.5BMI", page.findViewById<TextView>(R.id.tv_bmi).text.toString())
        assertEquals("正常", page.findViewById<TextView>(R.id.tv_level).text.toString())
    }

    @Test
    fun classesChangeAt18Point5And24And28() {
        // Each boundary belongs to the higher class: 18.4 is below the first boundary, 18.5
        // already counts as "正常", and 24 and 28 each begin the next class.
        assertEquals("过轻", level("18.4"))
        assertEquals("正常", level("18.5"))
        assertEquals("较高", level("24"))
        assertEquals("过高", level("28"))
        // the calculator formats in the device's locale: a decimal comma reads the same
        assertEquals("正常", level("22,5"))
    }
}
