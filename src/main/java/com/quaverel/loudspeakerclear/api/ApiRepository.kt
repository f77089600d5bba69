package com.quaverel.loudspeakerclear.api

import com.quaverel.loudspeakerclear.base.BaseRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 全局Repository
 */
@Singleton  // 依赖注入单例，全局唯一实例
class ApiRepository @Inject constructor(private val api: ApiService) : BaseRepository()
