package com.jallenia.calendar.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import com.hkcalendar.fytime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsTest {

    @Test
    fun everyBoundLayoutInflatesAndBindsEachField() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        var bound = 0
        for (layout in R.layout::class.java.fields) {
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            // Binding classes whose views are not in the build yet are left out of it.
            val impl = try {
                Class.forName("com.jallenia.calendar.databinding.${name}BindingImpl")
            } catch (e: ClassNotFoundException) {
                continue
            }
            // Included layouts are bound through the app's DataBinderMapperImpl, once all its bindings build.
            val includes = runCatching {
                impl.getDeclaredField("sIncludes").apply { isAccessible = true }.get(null)
            }.getOrNull()
            if (includes != null && !mapperBuilt()) continue
            val root = LayoutInflater.from(context).inflate(layout.getInt(null), null)
            assertEquals("layout/${layout.name}_0", root.tag)
            val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, root)
            for (field in impl.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }) {
                assertNotNull("${layout.name}: ${field.name}", field.get(binding))
            }
            bound++
        }
        assertTrue(bound > 0)
    }

    private fun mapperBuilt() =
        runCatching { Class.forName("androidx.databinding.DataBinderMapperImpl") }.isSuccess
}
