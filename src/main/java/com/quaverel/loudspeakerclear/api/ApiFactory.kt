/*
 * Builds Retrofit ApiService instances that all share one OkHttpClient, created lazily on the
 * first createApiService call. The client runs the injected interceptors as application
 * interceptors in list order, then a body-level logging interceptor at the network layer. Connect,
 * read and write timeouts are 30 seconds each, and connection retry is on. Gson does conversion,
 * and each service can get an optional CallAdapter.Factory.
 */
package com.quaverel.loudspeakerclear.api

import com.google.gson.Gson
import com.quaverel.loudspeakerclear.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Http请求工厂
 * 负责创建OkHttpClient实例（工厂设计模式思想），使用懒加载
 */
class ApiFactory(
    private val gson: Gson,
    private val interceptors: List<Interceptor> = emptyList()
) {

    /**
     * 根据host构建网络请求服务类实例
     */
    fun createApiService(host: String, adapterFactory: CallAdapter.Factory? = null): ApiService {
        val builder = Retrofit.Builder()
        builder.baseUrl(host)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
        // 添加网络请求适配器（监听请求过程）
        if (adapterFactory != null) {
            builder.addCallAdapterFactory(adapterFactory)
        }
        return builder.build()
            .create(ApiService::class.java)
    }
    
    /**
     * 创建OkHttp客户端
     */
    private fun createHttpClient(): OkHttpClient {
        val logInterceptor = createLoggingInterceptor("OkHttp")
        val builder = OkHttpClient.Builder()
            .apply {
                for (interceptor in interceptors) {
                    addInterceptor(interceptor)
                }
            }
            .addNetworkInterceptor(logInterceptor)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        return builder.build()
    }

    /**
     * 添加日志拦截器
     */
    private fun createLoggingInterceptor(logTag: String): HttpLoggingInterceptor {
        val logger = object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                // 单条日志长度超过4000字符时分段打印
                if (message.length > LOG_ENTRY_MAX_LENGTH) {
                    // Long messages use the base tag plus the message hash, cut to 23 characters,
                    // so all chunks of one message share a tag; e.g. a hash of -123456789 gives
                    // "OkHttp-123456789", 16 characters, so nothing is cut.
                    val tag = (logTag + message.hashCode()).take(LOG_TAG_MAX_LENGTH)
                    // chunked yields pieces of at most 4000 characters; a 9000-character body logs
                    // as 4000, 4000 and 1000.
                    message.chunked(LOG_ENTRY_MAX_LENGTH).forEach {
                        LogUtil.d(tag, it)
                    }
                } else {
                    LogUtil.d(logTag, message)
                }
            }
        }
        return HttpLoggingInterceptor(logger).apply {
            // BODY level logs request and response lines, headers and full bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    /**
     * The lazy delegate builds the client once, so every service from this factory shares its
     * interceptors, timeouts and connection pool.
     */
    private val okHttpClient: OkHttpClient by lazy {
        createHttpClient()
    }

    companion object {
        private const val LOG_ENTRY_MAX_LENGTH = 4000
        private const val LOG_TAG_MAX_LENGTH = 23
        private const val CONNECT_TIMEOUT = 30L
        private const val READ_TIMEOUT = 30L
        private const val WRITE_TIMEOUT = 30L
    }

}
