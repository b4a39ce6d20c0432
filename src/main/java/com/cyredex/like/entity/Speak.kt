/*
 * Serializable record pairing a type string with a nested list of string lists.
 */
package com.cyredex.like.entity

import kotlinx.serialization.Serializable

@Serializable
data class Speak(
    val type: String,
    val list: List<List<String>>
)
