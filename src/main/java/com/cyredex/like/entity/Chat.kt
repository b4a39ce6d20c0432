/*
 * Wraps a list of items so it can be passed as an Android Parcelable or encoded with
 * kotlinx.serialization.
 */
package com.cyredex.like.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Chat(val list: List<Item>): Parcelable {
    /**
     * Item needs both annotations because the enclosing list is written in both formats.
     */
    @Parcelize
    @Serializable
    data class Item(val type: Int,val seen: Int,val title: String, val subtitle: String, val imgUrl: String, val htmlUrl: String):Parcelable
}
