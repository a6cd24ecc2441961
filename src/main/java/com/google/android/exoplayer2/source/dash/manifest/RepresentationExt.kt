/*
 * Extension functions expose fields of ExoPlayer's DASH SegmentBase types. Several accessors take
 * a java.lang.reflect.Field from the caller and get or set that field on the receiver. The caller
 * must pass a Field of the receiver's class that is already accessible. The Ms helpers convert
 * timeline values from timescale units to milliseconds.
 */
package com.google.android.exoplayer2.source.dash.manifest

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.Util
import java.lang.reflect.Field

// Declared in ExoPlayer's manifest package so the package-private fields can be read directly.

fun SegmentBase.presentationTimeOffsetUs(): Long = presentationTimeOffset

fun SegmentBase.MultiSegmentBase.startNumber(): Long = startNumber

fun SegmentBase.MultiSegmentBase.segmentTimeline(): List<SegmentBase.SegmentTimelineElement>? =
  segmentTimeline

fun SegmentBase.SegmentList.mediaSegments(): List<RangedUri>? = mediaSegments

/**
 * Field.set boxes the Long. It throws IllegalAccessException if the field is not accessible, and
 * IllegalArgumentException if the types do not match.
 */
fun SegmentBase.MultiSegmentBase.setStartNumber(field: Field, number: Long) = field.set(this, number)

fun SegmentBase.MultiSegmentBase.setSegmentTimeline(
  field: Field, segmentTimeline: List<SegmentBase.SegmentTimelineElement>
) = field.set(this, segmentTimeline)

/**
 * Field.get returns a boxed value. The cast throws ClassCastException unless the field holds a
 * long.
 */
fun SegmentBase.MultiSegmentBase.availabilityTimeOffsetUs(field: Field): Long =
  field.get(this) as Long

fun SegmentBase.MultiSegmentBase.timeShiftBufferDepthUs(field: Field): Long =
  field.get(this) as Long

fun SegmentBase.MultiSegmentBase.periodStartUnixTimeUs(field: Field): Long =
  field.get(this) as Long

fun SegmentBase.SegmentTimelineElement.duration(): Long = duration

fun SegmentBase.SegmentTimelineElement.startTime(): Long = startTime

/**
 * Computes duration × 1000 / timescale without overflow; for example, 90000 at a timescale of
 * 90000 gives 1000 ms.
 */
fun SegmentBase.SegmentTimelineElement.durationMs(segmentBase: SegmentBase.MultiSegmentBase): Long =
  Util.scaleLargeTimestamp(duration, C.MILLIS_PER_SECOND, segmentBase.timescale)

/**
 * Same scaling as durationMs, applied to startTime.
 */
fun SegmentBase.SegmentTimelineElement.startTimeMs(segmentBase: SegmentBase.MultiSegmentBase): Long =
  Util.scaleLargeTimestamp(startTime, C.MILLIS_PER_SECOND, segmentBase.timescale)

fun SegmentBase.SegmentTemplate.mediaTemplate(): UrlTemplate? = mediaTemplate

fun SegmentBase.SegmentTemplate.endNumber(): Long = endNumber

fun SegmentBase.SegmentTemplate.initializationTemplate(): UrlTemplate? = initializationTemplate

fun SegmentBase.initialization(): RangedUri? = initialization

fun SegmentBase.timescale(): Long = timescale
