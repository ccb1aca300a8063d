/*
 * Three cases cover the stick-and-note database, the city database and the dream-keyword database.
 * Each asserts exact rows, counts and orders that the shipped data must keep.
 */
package com.jallenia.calendar.data.db

import android.app.Application
import com.jallenia.base.data.model.Note
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.almanac.db.database.CustomDataBase
import com.jallenia.calendar.ui.city.dao.JiemengDataBase
import com.jallenia.calendar.ui.city.dao.PlaceDataBase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.NoteHelper
import unnamed.SignHelper

/** Each database is opened from its asset as the app builds it, then read through its DAOs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetDatabasesTest {

    @Before
    fun setUp() {
        // The no-argument getDatabase calls below take no context, so Utils receives the
        // application first.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun huangdaxianHoldsSticksAndNotes() = runBlocking {
        val db = CustomDataBase.getDatabase(RuntimeEnvironment.getApplication())!!
        // single() fails unless exactly one row has id 57.
        val sign = SignHelper.queryDateById(57).single()
        assertEquals(57, sign.num)
        // The stick text is stored as JSON-style array text.
        assertTrue(sign.qianshi!!.startsWith("[\""))
        // Every stick from 1 to 100 must be present exactly once.
        assertTrue((1..100).all { db.getSignDao().querySignsById(it).size == 1 })

        NoteHelper.addNote(Note(content = "买菜", time = "2024-05-01"))
        NoteHelper.addNote(Note(content = "开会", time = "2024-05-02"))
        // The note added second, which has the later date, must come first.
        assertEquals(listOf("开会", "买菜"), NoteHelper.queryByLimit(0, 10)!!.map { it.content })
    }

    @Test
    fun cityFindsPlacesByLevelNameParentAndPosition() = runBlocking {
        val dao = PlaceDataBase.getDatabase().placeDao()
        // Level "1" holds the top entries, in this stored order.
        assertEquals(listOf("北京", "上海", "浙江省", "广东省"), dao.findByLevel("1").map { it.name })
        assertEquals(listOf("杭州市"), dao.searchByName("杭州").map { it.name })
        assertEquals(listOf("广州市", "深圳市"), dao.findByParentId("440000").map { it.name })
        assertEquals("西湖区", dao.findById(330106).single().name)
        // Arguments go longitude, latitude, then range; 0.05 around this point must reach 南山区.
        assertTrue(dao.findNearby(113.93, 22.53, 0.05).any { it.name == "南山区" })
    }

    @Test
    fun jiemengHasGroupsClassesAndKeywords() = runBlocking {
        val db = JiemengDataBase.getDatabase()
        val groups = db.groupDao().getAllGroups()
        // The keyword data must hold exactly 12 groups.
        assertEquals(12, groups.size)
        val animals = groups.first { it.name == "动物" }
        val classes = db.keywordDao().getClassesByGroupId(animals.id)
        assertEquals(listOf("家禽家畜", "野兽鱼虫"), classes.map { it.name })
        val snake = db.classDao().searchKeywords("蛇", -1)
        // The snake keyword must belong to the second class under 动物.
        assertTrue(snake.any { it.keyword == "蛇" && it.classId == classes[1].id })
        assertEquals(4, db.classDao().getKeywordsByClassId(classes[0].id, -1).size)
        assertEquals(2, db.classDao().getKeywordsByGroupId(animals.id, 2).size)
        // The keyword's groupId must lead back to the 动物 group.
        assertEquals("动物", db.groupDao().getGroupById(snake.first().groupId!!)!!.name)
    }
}
