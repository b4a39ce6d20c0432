/*
 * Builds the HTTP stack: a default OkHttpClient and a Retrofit instance on BASE_URL that decodes
 * JSON bodies with kotlinx serialization.
 */
package com.cyredex.like.net

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object NetWorkModule {
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * Makes a new Retrofit on each call; callers must keep the result if they want to reuse it.
     */
    fun provideRetrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
        .build()
}
