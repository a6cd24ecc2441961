/*
 * Checks that DeepLinkPayload's equality covers flags and data. Two payloads built from the same
 * values are equal and have equal hash codes. A copy that changes either flags or data is not
 * equal.
 */
package app.deeplink

import android.net.Uri
import app.AppStateTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class DeepLinkPayloadTest : AppStateTest() {
    @Test
    fun privateFlagsAndDataTakePartInEquality() {
        val payload = DeepLinkPayload("watch", "show", "1", false, true, 1, Uri.parse("app://watch/1"), null)

        val same = DeepLinkPayload("watch", "show", "1", false, true, 1, Uri.parse("app://watch/1"), null)
        assertEquals(payload, same)
        assertEquals(payload.hashCode(), same.hashCode())
        assertNotEquals(payload, payload.copy(flags = 2))
        assertNotEquals(payload, payload.copy(data = Uri.parse("app://watch/2")))
    }
}
