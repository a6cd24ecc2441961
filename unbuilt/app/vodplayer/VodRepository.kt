/*
 * Declares VOD data operations: loading a vod from details, a playable item or a playlist,
 * fetching its status, and saving, resetting or marking watch progress. Results are returned as
 * s_2 or b_2 values.
 */
package app.vodplayer

import iq.b_2
import iq.s_2
import vodmodel.AdInfo
import vodmodel.PlayableItem
import vodmodel.PlaylistItem
import vodmodel.VodDetails
import vodmodel.VodStatus

interface VodRepository {
    fun loadVodDetails(vodDetails: VodDetails): s_2<AdInfo>
    fun loadPlaylist(vodPlaylist: PlaylistItem): s_2<AdInfo>
    fun fetchVodStatus(vod: AdInfo): s_2<VodStatus>
    fun saveProgress(vod: AdInfo, progress: Int): b_2
    fun loadVodFromDetails(vodDetails: PlayableItem): s_2<AdInfo>
    fun resetProgress(): b_2
    fun markEpisodeWatched(episodeId: String): b_2
}
