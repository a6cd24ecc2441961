/*
 * Declares one yes/no check for whether playback is restricted.
 */
package app.vodplayer

interface PlaybackRestriction {
    fun isRestricted(): Boolean
}
