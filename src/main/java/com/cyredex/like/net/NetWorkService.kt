/*
 * Declares the Retrofit GET endpoints that decode JSON into entity lists or a Chat object, and
 * builds the implementation from NetWorkModule's client and Retrofit instance.
 */
package com.cyredex.like.net

import com.cyredex.like.entity.Chat
import com.cyredex.like.entity.Enjoy
import com.cyredex.like.entity.Head
import com.cyredex.like.entity.Speak

import retrofit2.http.GET
import retrofit2.http.Url

interface NetWorkService {
    @GET
    suspend fun head(@Url uri: String = LOVE_HEAD): MutableList<Head>

    @GET
    suspend fun speak(@Url uri: String = LOVE_SPEAK): MutableList<Speak>

    @GET("表情包/腾牛网表情包/腾牛网表情包.json")
    suspend fun enjoy(): MutableList<Enjoy>

    @GET
    suspend fun chat(@Url uri: String = LOVE_CHAT): Chat

    companion object {
        fun create(): NetWorkService {
            return NetWorkModule.provideRetrofit(NetWorkModule.provideOkHttpClient())
                .create(NetWorkService::class.java)
        }
    }
}
