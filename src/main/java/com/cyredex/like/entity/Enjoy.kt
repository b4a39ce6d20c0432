/*
 * Serializable record pairing a title string with an ordered list of sub strings.
 */
package com.cyredex.like.entity

import kotlinx.serialization.Serializable

@Serializable
data class Enjoy(
    val title: String,
    val sub: List<String>
)
