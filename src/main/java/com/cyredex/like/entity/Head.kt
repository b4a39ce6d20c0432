/*
 * Serializable record pairing a type string with a flat, ordered list of strings.
 */
package com.cyredex.like.entity

import kotlinx.serialization.Serializable

@Serializable
data class Head(
    val type: String,
    val list: List<String>
)
