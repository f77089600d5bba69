/*
 * Retrofit callback that turns a call's outcome into an ApiResult on the given LiveData, using
 * postValue so it can run on OkHttp's callback thread. Transport failures post a throwable result,
 * and non-2xx responses post an HTTP-error result with the status code and message.
 */
package com.quaverel.loudspeakerclear.api

import androidx.lifecycle.MutableLiveData
import com.quaverel.loudspeakerclear.utils.LogUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Api请求回调，捕获请求过程错误
 */
class ApiCallback<T>(private val callLiveData: MutableLiveData<ApiResult<T>>) : Callback<ApiResult<T>> {

    override fun onFailure(call: Call<ApiResult<T>>, e: Throwable) {
        callLiveData.postValue(ApiResult.throwable(e))
        LogUtil.e("OkHttp", "Network exception, please try again later", e)
    }

    override fun onResponse(call: Call<ApiResult<T>>, response: Response<ApiResult<T>>) {
        if (response.isSuccessful) {
            val result = response.body()
            // A 2xx response with a null body posts nothing, so observers get no value for that
            // request.
            if (result != null) {
                // Business errors with a non-zero code are still posted so observers can read code
                // and message; logging is an extra step.
                callLiveData.postValue(result)
                if (!result.isOk()) {
                    // 状态码非0表示有业务错误
                    LogUtil.e("OkHttp", result.message ?: "unknown error")
                }
            }
        } else {
            callLiveData.postValue(
                ApiResult.throwable(
                    response.code(),
                    response.message() ?: "Network request failed"
                )
            )
        }
    }

}
