/*
 * Exposes suspend calls that forward straight to one lazily created NetWorkService, so the
 * Retrofit client is built on the first request and shared afterwards.
 */
package com.cyredex.like.net

import com.cyredex.like.entity.Chat
import com.cyredex.like.entity.Enjoy
import com.cyredex.like.entity.Head
import com.cyredex.like.entity.Speak

object NetWorkRepository {

    private val service: NetWorkService by lazy {
        NetWorkService.create()
    }

    /**
     * api
     */
    suspend fun head(): MutableList<Head> = service.head()
    suspend fun enjoy(): MutableList<Enjoy> = service.enjoy()
    suspend fun speak(): MutableList<Speak> = service.speak()
    suspend fun chat(): Chat = service.chat()
}
