/*
 * Checks that getClazz reads the first type argument of the nearest parameterized superclass,
 * walking past plain ones.
 */
package com.jallenia.base.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class GetClazzTest {

    open class Holder<A, B>
    class Direct : Holder<String, Int>()
    open class Middle : Holder<Long, Int>()
    class Deeper : Middle()
    class Nested : Holder<List<String>, Int>()

    @Test
    fun firstTypeArgumentOfTheSuperclass() {
        assertEquals(String::class.java, getClazz<String>(Direct()))
    }

    @Test
    fun nearestParameterizedSuperclassIsUsed() {
        // Long as a type argument is the boxed java.lang.Long.
        assertEquals(java.lang.Long::class.java, getClazz<Long>(Deeper()))
    }

    @Test
    fun parameterizedArgumentGivesItsRawClass() {
        // List<String> yields the raw java.util.List.
        assertEquals(List::class.java, getClazz<List<*>>(Nested()))
    }
}
