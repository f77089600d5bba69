/*
 * Supplies a single Gson and an ApiFactory built from it, and then an ApiService that the factory
 * creates for a fixed base address. Each is Singleton-scoped, so one component builds each of them
 * only once.
 */
package com.quaverel.loudspeakerclear.dagger

import com.google.gson.Gson
import com.quaverel.loudspeakerclear.api.ApiFactory
import com.quaverel.loudspeakerclear.api.ApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideGson() = Gson()

    @Provides
    @Singleton
    fun provideApiFactory(gson: Gson) = ApiFactory(gson)

    @Provides
    @Singleton
    fun provideApiService(apiFactory: ApiFactory): ApiService =
        apiFactory.createApiService("https://raw.githubusercontent.com/sample-owner/RepositoryLibrary/")
}
