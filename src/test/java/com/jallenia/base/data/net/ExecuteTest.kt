/*
 * Fixes how execute maps a response: code 200 gives Success with the data, any other code gives
 * Failure with the message, and a thrown exception gives Error holding that same object.
 */
package com.jallenia.base.data.net

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ExecuteTest {

    @Test
    fun code200IsSuccessWithData() = runBlocking {
        assertEquals(Result.Success("x"), execute { BaseResponse(200, "ok", "x") })
    }

    @Test
    fun otherCodeIsFailureWithMsg() = runBlocking {
        assertEquals(Result.Failure("no such city"), execute { BaseResponse(404, "no such city", "x") })
    }

    @Test
    fun throwIsError() = runBlocking {
        val e = IllegalStateException("down")
        // The type argument is written out because a block that only throws gives no data type.
        val result = execute<String> { throw e }
        assertSame(e, (result as Result.Error).throwable)
    }
}
