/*
 * Verification result: a validity flag and a message.
 */
package com.cylara.app.features.tokenverifier.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelResponse(
    val valid: Boolean,
    val message: String
)
