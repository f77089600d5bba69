/*
 * Response envelope that Gson fills from the JSON fields code, msg and data, where code 0 means
 * success. The companion factories build local error results: code -1 carries a caught Throwable,
 * and code -2 carries the HTTP status code and message. httpCode stays 200 unless the second
 * factory sets it. toString leaves out data.
 */
package com.quaverel.loudspeakerclear.api

import com.google.gson.annotations.SerializedName

/**
 * 服务器响应数据结构：
 *  - code data
 *  - message
 */
class ApiResult<T>(
    @SerializedName("code") var code: Int,
    @SerializedName("msg") var message: String? = null,
    @SerializedName("data") var data: T?
) {
    /** 异常 */
    var throwable: Throwable? = null
    
    /** 网络请求错误码 */
    var httpCode: Int = 200
    
    /**
     * Both local error codes are non-zero, so isOk is false for them as well as for server
     * business errors.
     */
    fun isOk(): Boolean = code == 0
    
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("ApiResult->")
            .append("code=").append(code)
            .append(", message=").append(message)
            .append(", throwable=").append(throwable?.message)
        return builder.toString()
    }
    
    companion object {
        /** 请求出错（异常）状态码 */
        private const val CODE_THROWABLE = -1
        /** 网络请求错误状态码 */
        private const val CODE_HTTP_ERROR = -2
        
        fun <T> throwable(throwable: Throwable? = null): ApiResult<T> {
            val result = ApiResult<T>(CODE_THROWABLE, null, null)
            result.throwable = throwable
            return result
        }

        fun <T> throwable(httpCode: Int, message: String): ApiResult<T> {
            val result = ApiResult<T>(CODE_HTTP_ERROR, null, null)
            result.httpCode = httpCode
            result.message = message
            return result
        }
    }
}
