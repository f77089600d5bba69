/*
 * Base class for repositories: createCall enqueues a Retrofit call asynchronously and returns a
 * LiveData that ApiCallback fills with the ApiResult when the call finishes.
 */
package com.quaverel.loudspeakerclear.base

import androidx.lifecycle.MutableLiveData
import com.quaverel.loudspeakerclear.api.ApiCallback
import com.quaverel.loudspeakerclear.api.ApiResult
import retrofit2.Call

abstract class BaseRepository {

    /**
     * 发起一个网络请求api，并将结果回调到LiveData中
     * @param call 发起请求
     * @param T 数据类型
     * @return 回调容器
     */
    fun <T> createCall(call: Call<ApiResult<T>>): MutableLiveData<ApiResult<T>> {
        val liveData: MutableLiveData<ApiResult<T>> = MutableLiveData()
        // enqueue returns at once, so the returned LiveData holds no value until the callback
        // posts one.
        call.enqueue(ApiCallback(liveData))
        return liveData
    }

}
