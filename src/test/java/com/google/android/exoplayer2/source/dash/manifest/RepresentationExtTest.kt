/*
 * Checks extension functions that read package-private fields of ExoPlayer's DASH SegmentBase
 * classes from within that package. They convert timeline ticks to milliseconds by the segment
 * base's timescale. They also read or set fields through Field handles passed in. The shared
 * fixture is a SegmentList with timescale 90000 and one 180000-tick element.
 */
package com.google.android.exoplayer2.source.dash.manifest

import android.net.Uri
import app.AppStateTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class RepresentationExtTest : AppStateTest() {
    private val timeline = listOf(SegmentBase.SegmentTimelineElement(90000, 180000))
    private val initialization = RangedUri("init.mp4", 0, 100)
    private val segments = listOf(RangedUri("segment1.mp4", 0, -1))
    /**
     * In order: initialization, timescale 90000, presentation time offset 45000, start number 3,
     * duration 180000, timeline, availability offset 5, segments, time-shift depth 7, period start
     * 9.
     */
    private val segmentList = SegmentBase.SegmentList(
        initialization, 90000, 45000, 3, 180000, timeline, 5, segments, 7, 9
    )

    /**
     * Finds a field declared on MultiSegmentBase, the parent of SegmentList and SegmentTemplate,
     * and opens it to reflection.
     */
    private fun field(name: String) =
        SegmentBase.MultiSegmentBase::class.java.getDeclaredField(name).apply { isAccessible = true }

    @Test
    fun readsThePackagePrivateFieldsAndConvertsTicksToMilliseconds() {
        assertEquals(45000L, segmentList.presentationTimeOffsetUs())
        assertEquals(90000L, segmentList.timescale())
        assertSame(initialization, segmentList.initialization())
        assertEquals(3L, segmentList.startNumber())
        assertSame(timeline, segmentList.segmentTimeline())
        assertSame(segments, segmentList.mediaSegments())

        val element = timeline[0]
        assertEquals(90000L, element.startTime())
        assertEquals(180000L, element.duration())
        // 180000 ticks at 90000 per second is 2 s, so 2000 ms; the start of 90000 ticks is 1000
        // ms.
        assertEquals(2000L, element.durationMs(segmentList))
        assertEquals(1000L, element.startTimeMs(segmentList))

        val initializationTemplate = UrlTemplate.compile("init_\$RepresentationID\$.mp4")
        val mediaTemplate = UrlTemplate.compile("segment_\$Number\$.mp4")
        // Start number 1 and end number 10, with no timeline.
        val template = SegmentBase.SegmentTemplate(
            initialization, 90000, 0, 1, 10, 180000, null, 0, initializationTemplate, mediaTemplate, 0, 0
        )
        assertEquals(10L, template.endNumber())
        assertSame(mediaTemplate, template.mediaTemplate())
        assertSame(initializationTemplate, template.initializationTemplate())
    }

    @Test
    fun convertsLargeAndUnevenTickCountsExactly() {
        // 1_700_000_000 seconds plus 45000 ticks, half a second, must come out as exactly
        // 1_700_000_000_500 ms.
        val liveTimeline = listOf(SegmentBase.SegmentTimelineElement(1_700_000_000L * 90000 + 45000, 251))
        val live = SegmentBase.SegmentList(initialization, 90000, 0, 1, 251, liveTimeline, 0, segments, 0, 0)
        assertEquals(1_700_000_000_500L, liveTimeline[0].startTimeMs(live))
        // At timescale 1000 a tick is a millisecond, so the uneven 251 comes back unchanged.
        val millis = SegmentBase.SegmentList(initialization, 1000, 0, 1, 251, liveTimeline, 0, segments, 0, 0)
        assertEquals(251L, liveTimeline[0].durationMs(millis))
    }

    @Test
    fun fieldBasedGettersAndSetters() {
        assertEquals(5L, segmentList.availabilityTimeOffsetUs(field("availabilityTimeOffsetUs")))
        assertEquals(7L, segmentList.timeShiftBufferDepthUs(field("timeShiftBufferDepthUs")))
        assertEquals(9L, segmentList.periodStartUnixTimeUs(field("periodStartUnixTimeUs")))

        // Setters write through the same handles, and the plain getters then see the new values.
        segmentList.setStartNumber(field("startNumber"), 11)
        assertEquals(11L, segmentList.startNumber())
        val newTimeline = listOf(SegmentBase.SegmentTimelineElement(0, 90000))
        segmentList.setSegmentTimeline(field("segmentTimeline"), newTimeline)
        assertSame(newTimeline, segmentList.segmentTimeline())

        // segmentTimeline holds a List, so reading it as a Long throws.
        assertThrows(ClassCastException::class.java) { segmentList.periodStartUnixTimeUs(field("segmentTimeline")) }
    }

    @Test
    fun nullableFieldsReadBackAsNull() {
        // Neither segment base gives an initialization, timeline, URL template or segment list, so
        // the parser leaves those null.
        val mpd = """<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT4S"><Period>
            <AdaptationSet mimeType="video/mp4"><SegmentTemplate timescale="90000" duration="180000"/>
              <Representation id="1" bandwidth="1000"/></AdaptationSet>
            <AdaptationSet mimeType="video/mp4"><SegmentList timescale="90000" duration="180000"/>
              <Representation id="2" bandwidth="1000"/></AdaptationSet></Period></MPD>"""
        val period = DashManifestParser().parse(Uri.parse("http://localhost/a.mpd"), mpd.byteInputStream()).getPeriod(0)
        fun segmentBase(set: Int) = (period.adaptationSets[set].representations[0] as Representation.MultiSegmentRepresentation).segmentBase
        val template = segmentBase(0) as SegmentBase.SegmentTemplate
        assertNull(template.initialization())
        assertNull(template.segmentTimeline())
        assertNull(template.initializationTemplate())
        assertNull(template.mediaTemplate())
        val list = segmentBase(1) as SegmentBase.SegmentList
        assertNull(list.segmentTimeline())
        assertNull(list.mediaSegments())
    }
}
