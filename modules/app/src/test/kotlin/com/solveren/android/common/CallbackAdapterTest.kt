/*
 * Builds an OkHttp response by hand over a source that records which threads read bytes from the
 * body. The response is handed to a CallbackAdapter subclass's onResponse on a separate thread,
 * and the main looper is then run. The test checks that the body arrives as "ok" and that the main
 * thread never read any of its bytes.
 */
package com.solveren.android.common

import android.app.Application
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.ForwardingSource
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallbackAdapterTest {

    @Test
    fun successfulBodyIsNotReadOnTheMainThread() {
        // Filled on the worker thread and read after join, which makes those writes visible to
        // this thread.
        val readers = mutableSetOf<Thread>()
        val source = object : ForwardingSource(Buffer().writeUtf8("ok")) {
            // Only a read that gets bytes counts: at its end a body's source returns -1 without the network.
            override fun read(sink: Buffer, byteCount: Long): Long = super.read(sink, byteCount).also { if (it > 0) readers += Thread.currentThread() }
        }
        val request = Request.Builder().url("http://localhost/").build()
        // No network is used: the body comes from the in-memory buffer.
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(source.buffer().asResponseBody()).build()
        var body: String? = null
        // Only onSuccess is overridden, so the test sees only the success path.
        val adapter = object : CallbackAdapter() {
            override fun onSuccess(response: String?) { body = response }
        }
        // OkHttp calls back on its own thread; the adapter then posts the result to the main thread.
        thread { adapter.onResponse(OkHttpClient().newCall(request), response) }.join()
        // body is set only once the result posted to the main thread runs here.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ok", body)
        assertFalse("the body was read on the main thread", Looper.getMainLooper().thread in readers)
    }
}
