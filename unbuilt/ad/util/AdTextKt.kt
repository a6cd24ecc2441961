package ad.util

import app.providers.ResourceIds
import app.providers.ResourceProvider
import ad.model.AdContent
import ad.model.AdCounted
import ad.model.AdEndWrapper
import ad.model.AdIndexed
import ad.model.AdInfo
import ad.model.AdLeaf
import ad.model.AdLookup
import ad.model.AdMidWrapper
import ad.model.AdNode
import ad.model.AdOuterWrapper
import ad.model.AdPlaceholder
import ad.model.AdSkippable
import ad.model.AdSource
import ad.model.AdStartWrapper
import ad.model.AdTitled
import ad.model.AdWrapper

/**
 * Returns the [AdSource] associated with ad content, or `null`.
 *
 * Shortcut for `(this as? AdWrapper)?.source`.
 *
 */
val AdContent.source: AdSource? get() = findSource()

/**
 * Returns the ad title for human consumption, or an empty string.
 *
 * @see description Returns ad descriptions.
 */
val AdContent.title: String get() = titleFrom()

/**
 * Returns the player UI description of ad content.
 *
 * As opposed to the description, the ad position and count are included.
 *
 * @param resources A [ResourceProvider] implementation.
 *
 * @see title Returns ad titles.
 */
fun AdContent.describeAd(resources: ResourceProvider): String = describeAdWithResources(resources)

/**
 * Returns the ad description, or an empty string.
 *
 * @see title Returns ad titles.
 */
val AdContent.description: String get() = descriptionFrom()

/**
 * Whether ad content contains a leaf node.
 *
 */
val AdContent.hasAdLeaf: Boolean get() = hasLeaf()

/**
 * Returns whether ad content is skippable.
 *
 */
val AdContent.isSkippable: Boolean get() = isSkippableAd()

// Extraction helpers

private fun AdContent.findSource(): AdSource? {
    return (this as? AdWrapper)?.source
}

/**
 * A node that is not [AdTitled], or whose info or title is null, yields an empty string, so
 * callers never receive null.
 */
private fun AdNode.titleOf(): String = (this as? AdTitled)?.info?.title ?: ""

/**
 * Looks through one wrapper level only. An [AdOuterWrapper] must hold an [AdLeaf] directly, so a
 * leaf wrapped twice yields an empty string.
 */
private fun AdContent.titleFrom(): String {
    return when (this) {
        is AdLeaf -> node.titleOf()
        is AdStartWrapper -> (inner as? AdLeaf)?.node?.titleOf() ?: ""
        is AdEndWrapper -> (inner as? AdLeaf)?.node?.titleOf() ?: ""
        is AdMidWrapper -> (inner as? AdLeaf)?.node?.titleOf() ?: ""
        is AdOuterWrapper -> (wrapper as? AdLeaf)?.node?.titleOf() ?: ""
        else -> ""
    }
}

/**
 * [AdCounted] always reports position 1 of its total. [AdIndexed] holds a zero-based index, so
 * index 0 with count 3 reads as position 1 of 3.
 */
private fun AdNode.describePosition(resources: ResourceProvider, vod: AdInfo?): String {
    return when (this) {
        is AdCounted -> formatAdCount(resources, 1, counter.total)
        is AdIndexed -> formatAdCount(resources, index + 1, count)
        else -> ""
    }
}

private fun AdContent.describeAdWithResources(resources: ResourceProvider): String {
    val vod = AdLookup.findInfo(this)
    // Missing info counts as not hidden. A hidden ad always gets an empty string, whatever its
    // wrapper shape.
    val isHidden = vod?.isHidden ?: false

    return if (isHidden) ""
    else {
        when (this) {
            is AdLeaf -> node.describePosition(resources, vod)
            is AdStartWrapper -> (inner as? AdLeaf)?.node?.describePosition(resources, vod) ?: ""
            is AdEndWrapper -> (inner as? AdLeaf)?.node?.describePosition(resources, vod) ?: ""
            is AdMidWrapper -> (inner as? AdLeaf)?.node?.describePosition(resources, vod) ?: ""
            is AdOuterWrapper -> (wrapper as? AdLeaf)?.node?.describePosition(resources, vod) ?: ""
            else -> ""
        }
    }
}

private fun formatAdCount(resources: ResourceProvider, index: Int, total: Int): String {
    // With index 2 and total 5 this gives the video_playing_ad string, 2, the video_word_of
    // string, then 5, joined by single spaces.
    return "${resources.getString(ResourceIds.video_playing_ad)} $index ${resources.getString(ResourceIds.video_word_of)} $total"
}

private fun AdNode.descriptionOf(): String = (this as? AdTitled)?.info?.description ?: ""

private fun AdContent.descriptionFrom(): String {
    return when (this) {
        is AdLeaf -> node.descriptionOf()
        is AdStartWrapper -> (inner as? AdLeaf)?.node?.descriptionOf() ?: ""
        is AdEndWrapper -> (inner as? AdLeaf)?.node?.descriptionOf() ?: ""
        is AdMidWrapper -> (inner as? AdLeaf)?.node?.descriptionOf() ?: ""
        is AdOuterWrapper -> (wrapper as? AdLeaf)?.node?.descriptionOf() ?: ""
        else -> ""
    }
}

/**
 * Checks one level deep, like titleFrom. An outer wrapper around another wrapper reports false
 * even if a leaf sits inside.
 */
private fun AdContent.hasLeaf(): Boolean {
    return when (this) {
        is AdLeaf -> true
        is AdStartWrapper -> inner is AdLeaf
        is AdEndWrapper -> inner is AdLeaf
        is AdMidWrapper -> inner is AdLeaf
        is AdOuterWrapper -> wrapper is AdLeaf
        else -> false
    }
}

/**
 * [AdSkippable] is tested before [AdIndexed], so a node that is both uses the [AdSkippable] skip.
 * Placeholders and any other node are never skippable.
 */
private fun AdNode.isSkippableOf(): Boolean {
    return when (this) {
        is AdSkippable -> skip.canSkip
        is AdIndexed -> skip.canSkip
        is AdPlaceholder -> false
        else -> false
    }
}

/**
 * Start, end and mid wrappers return false here even when they hold a skippable leaf, unlike
 * hasLeaf, which looks inside them.
 */
private fun AdContent.isSkippableAd(): Boolean {
    return when (this) {
        is AdLeaf -> node.isSkippableOf()
        is AdOuterWrapper -> (wrapper as? AdLeaf)?.node?.isSkippableOf() ?: false
        else -> false
    }
}
