/*
 * Checks Moshi's handling of ChannelBody and ChannelResponse. Generated adapters serve both
 * classes, and names are read in any order but written in declaration order. An absent or null
 * channelOverride and unknown names are handled without error, while a missing or null required
 * value fails.
 */
package com.cylara.app.features.tokenverifier.common

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class TokenVerifierJsonTest {
    /**
     * No KotlinJsonAdapterFactory is added, so these Kotlin classes can only be served by
     * generated adapters.
     */
    private val moshi = Moshi.Builder().build()
    private val bodyAdapter = moshi.adapter(ChannelBody::class.java)
    private val responseAdapter = moshi.adapter(ChannelResponse::class.java)

    @Test
    fun channelBodyAndResponseGoThroughTheGeneratedAdapters() {
        assertTrue(bodyAdapter.toString().startsWith("GeneratedJsonAdapter(ChannelBody)"))
        assertTrue(responseAdapter.toString().startsWith("GeneratedJsonAdapter(ChannelResponse)"))

        assertEquals(ChannelBody("news", "sport"), bodyAdapter.fromJson("""{"channel":"news","channelOverride":"sport"}"""))
        assertEquals("""{"channel":"news","channelOverride":"sport"}""", bodyAdapter.toJson(ChannelBody("news", "sport")))
        // message before valid still reads; writing follows declaration order, so valid comes
        // first.
        assertEquals(ChannelResponse(true, "ok"), responseAdapter.fromJson("""{"message":"ok","valid":true}"""))
        assertEquals("""{"valid":false,"message":"expired"}""", responseAdapter.toJson(ChannelResponse(false, "expired")))
    }

    @Test
    fun channelOverrideAbsentOrNullGivesNullAndUnknownNamesAreSkipped() {
        assertEquals(ChannelBody("news", null), bodyAdapter.fromJson("""{"channel":"news","extra":{"a":[1,2]}}"""))
        assertEquals(ChannelBody("news", null), bodyAdapter.fromJson("""{"channelOverride":null,"channel":"news"}"""))
        // The null channelOverride is left out, since Moshi writes no nulls unless serializeNulls
        // is set.
        assertEquals("""{"channel":"news"}""", bodyAdapter.toJson(ChannelBody("news")))
        // An unknown name is skipped whatever its value, even a nested object with an array.
        assertEquals(ChannelResponse(true, "ok"), responseAdapter.fromJson("""{"valid":true,"x":"y","message":"ok"}"""))
    }

    @Test
    fun missingOrNullRequiredValuesFail() {
        for (json in listOf("""{"channelOverride":"sport"}""", """{"channel":null}""")) {
            assertThrows(JsonDataException::class.java) { bodyAdapter.fromJson(json) }
        }
        // Both ChannelResponse fields are required: any one missing or null throws.
        for (json in listOf("""{"message":"ok"}""", """{"valid":true}""", """{"valid":null,"message":"ok"}""", """{"valid":true,"message":null}""")) {
            assertThrows(JsonDataException::class.java) { responseAdapter.fromJson(json) }
        }
    }
}
