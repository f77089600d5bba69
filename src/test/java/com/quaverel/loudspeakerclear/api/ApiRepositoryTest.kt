/*
 * Checks that ApiRepository.createCall turns each outcome of a Retrofit call into one value on the
 * LiveData it returns. A body with code 0 reads as ok with its data, and a body with another code
 * keeps that code and its msg as message. An HTTP error gets code -2 with the status code and
 * reason, and a failed connection gets code -1 with its throwable. A MockWebServer answers the
 * calls in the order its responses were queued, and await drains the main looper until each
 * LiveData holds a value.
 */
package com.quaverel.loudspeakerclear.api

import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
class ApiRepositoryTest {
    // ApiService declares no endpoint, so the calls come from this one.
    interface TestApi { @GET("r") fun get(): Call<ApiResult<String>> }

    /**
     * Polls up to 500 times with 10 ms pauses, about five seconds, and returns the first non-null
     * value; if none comes it fails with an AssertionError.
     */
    private fun <T> await(data: LiveData<T>): T {
        repeat(500) {
            // Runs queued main-looper tasks first, so a value posted to the main thread is set
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no result")
    }

    @Test
    fun deliversEachResultShape() {
        val server = MockWebServer().apply { start() }
        val url = server.url("/").toString()
        // The repository needs an ApiService to be built, but createCall takes any Call, here one
        // from TestApi.
        val repository = ApiRepository(ApiFactory(Gson()).createApiService(url))
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
            .build().create(TestApi::class.java)

        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"ok","data":"x"}"""))
        val ok = await(repository.createCall(api.get()))
        assertTrue(ok.isOk())
        assertEquals("x", ok.data)

        server.enqueue(MockResponse().setBody("""{"code":7,"msg":"denied"}"""))
        val denied = await(repository.createCall(api.get()))
        assertFalse(denied.isOk())
        assertEquals(7, denied.code)
        assertEquals("denied", denied.message)

        // The reason phrase after 503 in the status line, Busy, is what ends up as message.
        server.enqueue(MockResponse().setResponseCode(503).setStatus("HTTP/1.1 503 Busy"))
        val http = await(repository.createCall(api.get()))
        assertEquals(-2, http.code)
        assertEquals(503, http.httpCode)
        assertEquals("Busy", http.message)

        // This is shut down last so every earlier call reached the server; this call cannot
        // connect and goes through the failure path.
        server.shutdown()
        val failed = await(repository.createCall(api.get()))
        assertEquals(-1, failed.code)
        assertNotNull(failed.throwable)
    }
}
