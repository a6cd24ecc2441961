/*
 * Adapts a possibly null BffTile into a HeroTile. Text fields fall back to an empty string, flags
 * to false and percentViewed to 0f, so a null tile produces an all-empty model. These values are
 * fixed when the object is built, but isPlayable is recomputed from session and subscription state
 * on every read.
 */
package app.bff.tile

import com.cylara.data.model.api.bff.BffCtaLink
import com.cylara.data.model.api.bff.BffTile
import com.cylara.data.model.api.bff.ProgrammingType
import session.SessionState
import subscriptions.Subscriptions
import tiles.HeroTile

/**
 * isUserAuthenticated is called once during construction and again on every isPlayable read.
 */
internal class HeroTileModel(
    private val tile: BffTile?,
    private val isUserAuthenticated: () -> Boolean
) : HeroTile {

    override val title: String = tile?.title.orEmpty()
    override val titleLogoUrl: String = tile?.titleLogo?.imageUrl.orEmpty()
    override val slideHeader: String = tile?.slideHeader.orEmpty()
    override val secondaryTitle: String = tile?.secondaryTitle.orEmpty()

    override val ariaLabel: String = tile?.ariaLabel.orEmpty()
    override val description: String = tile?.description.orEmpty()

    override val sponsorName: String = tile?.sponsorName.orEmpty()
    override val sponsorLogoUrl: String = tile?.sponsorLogo?.imageUrl.orEmpty()
    override val sponsorLogoAltText: String = tile?.sponsorLogoAltText.orEmpty()
    override val tuneIn: String = tile?.tuneIn.orEmpty()
    override val labelBadge: String = tile?.labelBadge.orEmpty()

    override val isMovie: Boolean =
        tile?.programmingType == ProgrammingType.MOVIE

    override val isVideoDestination: Boolean =
        tile?.cta?.ctaLink?.destinationType == BffCtaLink.BffDestinationType.VIDEO

    /**
     * Comparing with == true turns a missing CTA, link or isLive into false. isPlaylist below
     * follows the same rule.
     */
    override val isLive: Boolean =
        tile?.cta?.ctaLink?.isLive == true

    override val isPlaylist: Boolean =
        tile?.cta?.ctaLink?.isPlaylist == true
	
    override val playlistBadge: String = tile?.playlistBadge.orEmpty()
    override val videoTitle: String = tile?.videoTitle.orEmpty()

    override val rating: String = tile?.rating.orEmpty()
    override val percentViewed: Float = tile?.percentViewed ?: 0f
    override val pageType: String = tile?.pageType.orEmpty()

    /**
     * This value is computed once at construction, so signing in after the model is built does not
     * clear it. It is true only for a locked tile when the user is signed out.
     */
    private val isLockedForUser: Boolean =
        tile?.isLocked == true && !isUserAuthenticated()

    /**
     * Re-evaluated on each read. A locked tile for a signed-out user never counts as playable, even
     * when canPlay allows it.
     */
    override val isPlayable: Boolean
        get() = isPlayableNow() && !isLockedForUser

    /**
     * isSessionActive is true for a signed-in user or an active subscription. For example, a
     * locked tile with a signed-out user and an active subscription passes isLocked=true and
     * isSessionActive=true to canPlay. isPlayable still returns false because isLockedForUser is
     * set.
     */
    private fun isPlayableNow() = SessionState.canPlay(
        brand = tile?.brand.orEmpty(),
        isFullEpisode = ProgrammingType.FULL_EPISODE == tile?.programmingType,
        isLocked = tile?.isLocked == true,
        isSessionActive = isUserAuthenticated() || Subscriptions.current().isActive(),
    )

    /**
     * Equality, hashing and toString delegate to isEqualTo, computeHashCode and describe. equals
     * and hashCode must stay consistent so instances behave correctly in sets and maps.
     */
    override fun equals(other: Any?): Boolean = isEqualTo(other)

    override fun hashCode(): Int = computeHashCode()

    override fun toString(): String = describe()
}
