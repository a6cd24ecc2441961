/*
 * Top-level helpers for ad and content playback state. They publish an AdContent only when it
 * differs from the value W() returns, and test whether a state refers to a given vod, playable
 * item or playlist. They also decide whether a possibly wrapped state has pending playback, and
 * adapt an ActionSink so its actions run through Scheduling.runOn or release on AdFinished. Each
 * matcher returns false for AdIdle and AdEmpty. hasPendingPlayback looks through one wrapper, or
 * an AdOuterWrapper around one wrapper, and returns false for leaves and for any other shape. It
 * is the only public function here.
 */
package app.vodplayer

import actions.ActionSink
import hr.a_2
import iq.r_2
import log.AppLog
import schedulers.Scheduling
import vodmodel.AdBoundary
import vodmodel.AdContent
import vodmodel.AdEmpty
import vodmodel.AdEndWrapper
import vodmodel.AdFinished
import vodmodel.AdFlagged
import vodmodel.AdIdle
import vodmodel.AdInfo
import vodmodel.AdLeaf
import vodmodel.AdMidWrapper
import vodmodel.AdOuterWrapper
import vodmodel.AdPlayback
import vodmodel.AdRange
import vodmodel.AdStartWrapper
import vodmodel.NoPlaylist
import vodmodel.PlayableItem
import vodmodel.PlaylistItem
import vodmodel.PlaylistRef
import vodmodel.VodRecord

/**
 * Duplicates are skipped: when state equals what W() returns, nothing is emitted and only a
 * warning is logged. Otherwise onNext(state) runs first, and the info log then records the new
 * state against the previous one.
 */
private fun a_2<AdContent>.publishState(state: AdContent) {
    W().let { currentState ->
        if (currentState == state) {
            AppLog.warn("Vod-PlayerInteractor", "[publish] rejected (already in %s state)", state)
        } else {
            onNext(state)
            AppLog.info("Vod-PlayerInteractor", "[publish] %s <= %s", state, currentState)
        }
    }
}

/**
 * Only an AdFlagged state can match, by comparing its vod guid with the given vod's guid.
 */
private fun AdContent.matchesVodByGuid(vod: AdInfo): Boolean =
    when (this) {
        is AdIdle -> false
        is AdPlayback -> false
        is AdFlagged -> this.vod.guid == vod.guid
        is AdEmpty -> false
    }

/**
 * A playback state matches when its PlayableItem source has the same id. A flagged state compares
 * pid when its vod is a VodRecord and guid otherwise, so the same playable id is checked against a
 * different field depending on the vod type.
 */
private fun AdContent.matchesPlayableById(playable: PlayableItem): Boolean =
    when (this) {
        is AdIdle -> false
        is AdEmpty -> false
        is AdPlayback -> when (val src = source) {
            is PlayableItem -> src.id == playable.id
            is PlaylistItem -> false
        }
        is AdFlagged -> if (vod is VodRecord) {
            (vod as VodRecord).pid == playable.id
        } else {
            vod.guid == playable.id
        }
    }

/**
 * Matches against the playable's playlist id. A NoPlaylist item yields null, so it matches only an
 * id that is itself null.
 */
private fun AdContent.matchesPlaylistItem(playable: PlaylistItem): Boolean =
    when (this) {
        is AdIdle -> false
        is AdEmpty -> false
        is AdPlayback -> when (val src = source) {
            is PlayableItem -> false
            is NoPlaylist -> false
            is PlaylistRef -> src.id == playable.playlistIdOf()
        }
        is AdFlagged -> vod.guid == playable.playlistIdOf()
    }

// Unwraps wrapper states down to the range whose pending flag decides the result.
fun AdContent.hasPendingPlayback(): Boolean =
    when (this) {
        is AdBoundary -> isPending
        is AdRange -> isPending

        is AdStartWrapper -> when (val current = inner) {
            is AdRange -> current.isPending
            is AdLeaf -> false
        }
        is AdEndWrapper -> when (val current = inner) {
            is AdRange -> current.isPending
            is AdLeaf -> false
        }
        is AdMidWrapper -> when (val current = inner) {
            is AdRange -> current.isPending
            is AdLeaf -> false
        }

        is AdOuterWrapper -> when (val w = wrapped) {
            is AdRange -> w.isPending
            is AdStartWrapper -> when (val current = w.inner) {
                is AdRange -> current.isPending
                is AdLeaf -> false
            }
            is AdEndWrapper -> when (val current = w.inner) {
                is AdRange -> current.isPending
                is AdLeaf -> false
            }
            is AdMidWrapper -> when (val current = w.inner) {
                is AdRange -> current.isPending
                is AdLeaf -> false
            }
            else -> false
        }

        else -> false
    }

/**
 * Returns null for NoPlaylist and the reference id for PlaylistRef.
 */
private fun PlaylistItem.playlistIdOf(): String? =
    when (this) {
        is NoPlaylist -> null
        is PlaylistRef -> this.id
    }

/**
 * The sink is released only for AdFinished; any other state leaves it untouched.
 */
private fun ActionSink.releaseOnFinishedState(state: AdContent) {
    if (state is AdFinished) {
        release()
    }
}

/**
 * Returns the sink produced by wrap. Its callback passes action to Scheduling.runOn with the given
 * scope rather than calling it directly.
 */
private fun ActionSink.wrapAction(scope: r_2, action: () -> Unit): ActionSink =
    wrap {
        Scheduling.runOn(scope, action)
    }

/**
 * Works like wrapAction, but the sink is built through wrapDelayed.
 */
private fun ActionSink.wrapActionDelayed(scope: r_2, action: () -> Unit): ActionSink =
    wrapDelayed {
        Scheduling.runOn(scope, action)
    }
