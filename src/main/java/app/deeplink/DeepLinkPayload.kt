/*
 * Groups three string parts, two source booleans, a private Int and Uri, and an optional Bundle
 * into one value.
 */
package app.deeplink

import android.net.Uri
import android.os.Bundle

data class DeepLinkPayload(
    val part1: String,
    val part2: String,
    val part3: String,
    val fromAlexa: Boolean,
    val fromBranch: Boolean,
    private val flags: Int,
    private val data: Uri,
    val extras: Bundle?,
)
