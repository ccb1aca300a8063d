/*
 * Tests UnitConvertActivity, where entering a value in any of nine length fields fills the other
 * eight. type() focuses one field, sets its text and reads all nine back in the order of fields,
 * so each assertion compares a whole row. The rows show these relations: 1 m is 1000 mm, 10 dm,
 * 100 cm and 0.001 km or 公里, and also 30 寸, 300 分 and 3000 厘. An empty or unreadable entry leaves
 * the typed field as it is and sets every other field to "0".
 */
package com.jallenia.calendar.ui.util

import android.content.Intent
import android.widget.EditText
import com.hkcalendar.fytime.R
import com.jallenia.calendar.ui.home.HomeTestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HomeTestApp::class)
class UnitConvertTest {

    /**
     * This order fixes the indexes used below, where 1 is metres and 6 is 寸.
     */
    private val fields = listOf(R.id.must_mm_et, R.id.must_m_et, R.id.must_km_et, R.id.must_dm_et, R.id.must_cm_et,
        R.id.must_lkm_et, R.id.must_c_et, R.id.must_f_et, R.id.must_l_et)

    private fun start(): UnitConvertActivity {
        // CalendarAdapter's tool item opens the converter with this intent
        val intent = Intent(RuntimeEnvironment.getApplication(), UnitConvertActivity::class.java)
        return Robolectric.buildActivity(UnitConvertActivity::class.java, intent).setup().visible().get()
    }

    /** Types [value] into the field [id] and reads the nine fields: mm, m, km, dm, cm, 公里, 寸, 分, 厘. */
    private fun type(activity: UnitConvertActivity, id: Int, value: String): List<String> {
        val field = activity.findViewById<EditText>(id)
        // Focus is given first, as when a user taps a field before typing.
        field.requestFocus()
        field.setText(value)
        return fields.map { activity.findViewById<EditText>(it).text.toString() }
    }

    @Test
    fun metresConvertIntoTheOtherLengths() {
        val activity = start()
        assertEquals(listOf("1500", "1.5", "0.0015", "15", "150", "0.0015", "45", "450", "4500"),
            type(activity, R.id.must_m_et, "1.5"))
        // each field is labelled with the unit it holds: the last, metres × 3000, is 厘
        assertEquals(listOf("毫米", "米", "千米", "分米", "厘米", "公里", "寸", "分", "厘"),
            fields.map { activity.findViewById<EditText>(it).hint.toString() })
    }

    @Test
    fun eachFieldConvertsAndABadEntryZeroesTheOthers() {
        val activity = start()
        // 25 mm is 0.025 m, which is 0.75 寸; the km and 公里 values, 0.000025, show as "0".
        assertEquals(listOf("25", "0.025", "0", "0.25", "2.5", "0", "0.75", "7.5", "75"),
            type(activity, R.id.must_mm_et, "25"))
        // 10 寸 is a third of a metre: mm shows "333.3" and m "0.3", while dm and cm drop their
        // decimals to "3" and "33".
        assertEquals(listOf("333.3", "0.3", "0.0003", "3", "33", "0.0003", "10", "100", "1000"),
            type(activity, R.id.must_c_et, "10"))
        assertEquals(listOf("2500", "2.5", "0.0025", "25", "250", "0.0025", "75", "750", "7500"),
            type(activity, R.id.must_cm_et, "250"))
        assertEquals("2000", type(activity, R.id.must_km_et, "2")[1])
        // 公里 converts like km, so 2 gives 2000 m.
        assertEquals("2000", type(activity, R.id.must_lkm_et, "2")[1])
        assertEquals("0.3", type(activity, R.id.must_dm_et, "3")[1])
        // 100 分 is a third of a metre, shown as "0.3".
        assertEquals("0.3", type(activity, R.id.must_f_et, "100")[1])
        // 300 厘 gives 3 寸, which sits at index 6.
        assertEquals("3", type(activity, R.id.must_l_et, "300")[6])
        // a quotient of more than seven characters keeps one decimal, rounded up
        assertEquals("12345678.1", type(activity, R.id.must_mm_et, "12345678001")[1])
        // With an empty metres field, that field stays empty and the other eight read "0".
        assertEquals(listOf("0", "", "0", "0", "0", "0", "0", "0", "0"), type(activity, R.id.must_m_et, ""))
        // A lone "." can't be read as a number, so the 寸 field keeps it and the rest become "0".
        assertEquals(listOf("0", "0", "0", "0", "0", "0", ".", "0", "0"), type(activity, R.id.must_c_et, "."))
    }
}
