/*
 * Request body that names a channel, with an optional override.
 */
package com.cylara.app.features.tokenverifier.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelBody(val channel: String, val channelOverride: String? = null)
