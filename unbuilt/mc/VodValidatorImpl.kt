/*
 * Decides whether a VOD item may play, or which gate screen must come first, by throwing a
 * specific exception for the first blocking condition found. validateWithActivation first tries a
 * temp pass and only runs the ordered check chain when none is available, while validateUserInfo
 * runs a shorter chain with no temp pass, sports mapping or forced lock step. Every check reads
 * shared singletons (UserProfileManager, CloudPathWrapper, SessionState, SessionMonitor) rather
 * than state held here. Because each `when` stops at its first true branch, reordering the
 * branches changes which screen the user sees.
 */
package mc

import com.cylara.app.feature.vodplayer.domain.exception.SLETempPassPreviewNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodBrandOutPackageException
import com.cylara.app.feature.vodplayer.domain.exception.VodCreditScreenNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodForcedLockContentException
import com.cylara.app.feature.vodplayer.domain.exception.VodForkScreenNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodMvpdPickerNeededException
import com.cylara.app.feature.vodplayer.domain.exception.VodOutOfCreditException
import com.cylara.cloudpathwrapper.CloudPathWrapper
import dl.FormattedLogger
import dl.Logger
import dm.SessionState
import ee.ChannelLookup
import gm.TaxonomyType
import lm.SessionMonitor
import app.vodplayer.SessionConfig
import pc.AdInfo
import pc.SportsVod
import ud.UserProfileManager
import java.util.Date

class VodValidatorImpl : SessionConfig {

    /**
     * Sports and recorded events both count as records, and that flag is passed into the
     * ValidationRules checks below.
     */
    private fun isRecord(vod: AdInfo) = vod.isSportsEvent || vod.isRecordedEvent

    override suspend fun validateWithActivation(vod: AdInfo) {
        // isTempPassAvailable also flushes the client when it returns false, so this call has side
        // effects even when the chain runs afterwards.
        if (isTempPassAvailable(vod)) {
            Logger.debug("Vod-Validator", "[validate] #tempPass; completed")
        } else {
            when {

                // The first true branch wins: an item that is both brand-out and out of credit
                // throws only VodBrandOutPackageException.
                isBrandOutPackage(vod) -> throw VodBrandOutPackageException(vod)
                isOutOfCredit(vod) -> throw VodOutOfCreditException(vod)
                isForkScreenNeeded(vod) -> throw VodForkScreenNeededException(vod)
                // This branch is reached only after checkTempPass failed, even though the other
                // sports preconditions held, so a mapped genre or league sends the user to a
                // preview instead of the picker.
                hasSportsMapping(vod) -> throw SLETempPassPreviewNeededException(vod)
                isMvpdPickerNeeded(vod) -> throw VodMvpdPickerNeededException(vod)
                isCreditScreenNeeded(vod) -> throw VodCreditScreenNeededException(vod)
                isForcedLockNeeded(vod) -> throw VodForcedLockContentException(vod)
            }
            Logger.debug("Vod-Validator", "[validate] #userInfo; completed")
        }

    }

    override fun validateUserInfo(vod: AdInfo) {
        when {
            isBrandOutPackage(vod) -> throw VodBrandOutPackageException(vod)
            isOutOfCredit(vod) -> throw VodOutOfCreditException(vod)
            isForkScreenNeeded(vod) -> throw VodForkScreenNeededException(vod)
            isMvpdPickerNeeded(vod) -> throw VodMvpdPickerNeededException(vod)
            isCreditScreenNeeded(vod) -> throw VodCreditScreenNeededException(vod)
        }
        Logger.debug("Vod-Validator", "[validate] #userInfo; completed")
    }

    /**
     * Non-SportsVod items always return false here, so every sports-gated check fails for them
     * even when isSportsEvent is true.
     */
    private fun isStartTimeReached(vod: AdInfo): Boolean {
        if (vod !is SportsVod) return false
        val returnVal = Date().after(vod.startDate())
        Logger.debug("Vod-Validator", "[checkStartTime] return value: $returnVal")
        return returnVal
    }

    fun isForkScreenNeeded(vod: AdInfo): Boolean {
        return ValidationRules.isForkRequired(vod.guid, vod.isLive, vod.locked, vod.isPremium, isRecord(vod))

    }

    fun isMvpdPickerNeeded(vod: AdInfo): Boolean {
        // The picker is skipped whenever the guid is already in the user profile, whatever
        // ValidationRules decides.
        return !UserProfileManager.isVideoInProfile(vod.guid) && ValidationRules.isMvpdPickerRequired(vod.isLive, vod.locked, vod.isPremium, isRecord(vod))
    }

    fun isCreditScreenNeeded(vod: AdInfo): Boolean {
        val isLive = vod.isLive
        val isVideoInNbcUserProfile = UserProfileManager.isVideoInProfile(vod.guid)
        val creditScreenRequired = ValidationRules.isCreditScreenRequired(vod.isPremium, vod.locked)
        val isTokenUsed = UserProfileManager.instance().tokenState().isTokenUsed
        val isRecord = isRecord(vod)
        FormattedLogger.formatted("Vod-Validator", "[isCreditScreenNeeded] #userInfo; isLive: %s, isVideoInNbcUserProfile: %s, isCreditScreenNeeded: %s, isTokenUsed: %s",
            isLive,
            isVideoInNbcUserProfile,
            creditScreenRequired,
            isTokenUsed)
        // All five conditions must hold. For example, a live item or a used token returns false
        // even when creditScreenRequired is true.
        return !isLive
                && !isVideoInNbcUserProfile
                && creditScreenRequired
                && !isTokenUsed
                && !isRecord
    }

    fun isForcedLockNeeded(vod: AdInfo): Boolean {
        return SessionState.isForcedLockRequired(
            vod.showId(),
            vod.isFullEpisode,
            vod.locked,
            CloudPathWrapper.instance().client().isPremiumActive || UserProfileManager.instance().isSubscribed)
    }

    fun isOutOfCredit(vod: AdInfo): Boolean {
        // Also requires that SessionMonitor is not active, so an active session suppresses the
        // out-of-credit screen.
        return !vod.isLive
                && ValidationRules.isOutOfCreditRequired(vod.guid, vod.isLive, vod.locked, vod.isPremium, isRecord(vod))
                && !SessionMonitor.instance().isActive
    }

    suspend fun isTempPassAvailable(vod: AdInfo): Boolean {
        val league = (vod as? SportsVod)?.league
        // Short-circuiting means checkTempPass runs only when every earlier condition is true.
        val available = vod.isSportsEvent
                && isMvpdPickerNeeded(vod)
                && isStartTimeReached(vod)
                && !CloudPathWrapper.instance().isChannelBlocked(vod.channelId)
                && CloudPathWrapper.instance().client().checkTempPass(vod.resourceId, vod.title, vod.rating, vod.guid, vod.genre, league)
        // Any false result flushes the client, including a short-circuit on the very first
        // condition.
        if (!available) {
            CloudPathWrapper.instance().client().flush()
        }
        return available
    }


    fun isBrandOutPackage(vod: AdInfo): Boolean {
        // Brand-out applies only to locked items on a channel that is not blocked or excluded, not
        // in the profile, and with no token used.
        return SessionState.isBrandOutFeatureOn()
                && ValidationRules.isBrandOutEnabled()
                && !CloudPathWrapper.instance().isChannelBlocked(vod.channelId)
                && !ValidationRules.isExcludedBrand(ChannelLookup.idFor(vod.channelId))
                && !UserProfileManager.isVideoInProfile(vod.guid)
                && !UserProfileManager.instance().tokenState().isTokenUsed
                && vod.locked
    }

    override suspend fun activateTempPassIfNeeded(vod: AdInfo) {
        // Only the logging depends on the result. The call itself still performs checkTempPass and
        // the flush on failure.
        if (isTempPassAvailable(vod)) {
            Logger.debug("Vod-Validator", "[activateTempPassIfNeeded] #tempPass; completed")
        }
    }

    override fun hasSportsMapping(vod: AdInfo): Boolean {
        if (vod.isSportsEvent
                && isMvpdPickerNeeded(vod)
                && isStartTimeReached(vod)
                && !CloudPathWrapper.instance().isChannelBlocked(vod.channelId)) {
            var sportsMapping = true
            // The genre mapping is checked first and the league is the fallback. The result is
            // false only when both lookups yield null, and a non-SportsVod item always gives a
            // null league.
            if (SessionState.taxonomyLookup()?.lookup(TaxonomyType.GENRE, vod.genre)?.value() == null) {
                if (SessionState.taxonomyLookup()?.lookup(TaxonomyType.LEAGUE, (vod as? SportsVod)?.league)?.value() == null) {
                    sportsMapping = false
                }
            }

            return sportsMapping
        }
        return false
    }

    /**
     * Resetting the flag lets isCreditScreenNeeded and isBrandOutPackage return true again for
     * eligible items.
     */
    override fun clearTokenUsed() = UserProfileManager.instance().tokenState().setTokenUsed(false)

    override fun tempPassLogout() = CloudPathWrapper.instance().client().logout()

}
