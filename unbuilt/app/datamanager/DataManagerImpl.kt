/*
 * Implements DataManager as a thin layer that hands each call to a collaborator: network fetches
 * and logins go to apiHelper, saved settings go to prefsHelper, and the profile id comes from
 * ProfileManager. Beyond its constructor dependencies it keeps no state, so whatever it returns
 * comes straight from those collaborators. Four page fetches (fetchPage, fetchTiles,
 * fetchPlaylistPage and fetchPageQuery) first pass the user id through resolveUserId. Every other
 * call that takes a user id forwards it unchanged. fetchUserInteractions is the one call that adds
 * work: it publishes mapped successful results to DataSink as its flow is collected.
 */
package app.datamanager

import api.ApiHelper
import com.google.gson.JsonObject
import com.cylara.authentication.dataaccess.model.idm.IdmResponse
import com.cylara.data.model.api.bff.BffPage
import com.cylara.data.model.api.bff.BrandResponse
import com.cylara.data.model.api.bff.CategoryResponse
import com.cylara.data.model.api.bff.PageDataResponse
import com.cylara.data.model.api.bff.PageRequests
import com.cylara.data.model.api.bff.PageResponse
import com.cylara.data.model.api.bff.PageVariablesResponse
import com.cylara.data.model.api.bff.PlaceholderData
import com.cylara.data.model.api.bff.PlaceholderResponse
import com.cylara.data.model.api.bff.PlaylistPageResponse
import com.cylara.data.model.api.bff.QueryResponse
import com.cylara.data.model.api.bff.QueryResultResponse
import com.cylara.data.model.api.bff.UserDataResponse
import com.cylara.data.model.api.bff.UserInteractionsResponse
import com.cylara.data.model.api.bff.UserProfileResponse
import com.cylara.data.model.api.bff.UserQueryResponse
import com.cylara.data.model.api.bff.UserSubscriptionsResponse
import com.cylara.data.model.api.bff.VariablesQueryResponse
import com.cylara.data.model.api.bff.VideoPageResponse
import com.cylara.data.model.api.bff.favorite.FavoriteResponse
import io.DataSink
import iq.o_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import mapper.Mapper
import mock.MockData
import prefs.PrefsHelper
import profile.ProfileManager
import request.ApiRequest
import session.SessionState
import user.UserInput

/**
 * The dependencies are fixed vals, so every call goes through the same apiHelper and prefsHelper
 * instances for the life of this object.
 */
class DataManagerImpl(
    private val apiHelper: ApiHelper,
    private val prefsHelper: PrefsHelper,
    private val mockData: MockData
) : DataManager {

    // Day-zero sessions always query as user "0".
    private fun resolveUserId(userId: String) = if (SessionState.isDayZero()) "0" else userId

    /**
     * Setters accept null and hand it to prefsHelper as is, with no check or default applied here.
     */
    override fun setSavedLocale(value: String?) = prefsHelper.setSavedLocale(value)

    /**
     * Passes userId to apiHelper as given, even in a day-zero session; only the four page fetches
     * that call resolveUserId swap it for "0".
     */
    override suspend fun fetchPageData(userId: String, isDayZeroUser: Boolean, pageName: String?, pageType: BffPage.Page.PageType?): PageDataResponse =
        apiHelper.fetchPageData(userId, isDayZeroUser, pageName, pageType)

    /**
     * These getters return non-null Strings whatever is stored; getSavedUserToken is the only
     * getter here typed String?.
     */
    override fun getSavedDeviceId(): String = prefsHelper.getSavedDeviceId()

    override fun getSavedProfileName(): String = prefsHelper.getSavedProfileName()

    override fun getSavedCallSign(): String = prefsHelper.getSavedCallSign()

    override fun getSavedLocation(): String = prefsHelper.getSavedLocation()

    override fun setSavedEnvironment(value: String?) = prefsHelper.setSavedEnvironment(value)

    override fun setSavedMarket(value: String?) = prefsHelper.setSavedMarket(value)

    /**
     * Delegates wholly to prefsHelper; this class holds no copies of saved values, so nothing here
     * needs clearing alongside it.
     */
    override fun clearSavedData() = prefsHelper.clearSavedData()

    override fun getSavedUserToken(): String? = prefsHelper.getSavedUserToken()

    override fun getSavedUserId(): String = prefsHelper.getSavedUserId()

    override suspend fun fetchPlaceholderQuery(placeholderData: PlaceholderData, queryFilePath: String?, userId: String, isDayZeroUser: Boolean): PlaceholderResponse =
        apiHelper.fetchPlaceholderQuery(placeholderData, queryFilePath, userId, isDayZeroUser)

    override suspend fun fetchPlaceholderData(placeholderData: PlaceholderData, queryFilePath: String?, userId: String, isDayZeroUser: Boolean): PlaceholderResponse =
        apiHelper.fetchPlaceholderData(placeholderData, queryFilePath, userId, isDayZeroUser)

    /**
     * Brand and query fetches return apiHelper's o_2 value directly, with no mapping or error
     * handling added in this class.
     */
    override fun fetchBrandQuery(queryName: String, variables: Map<String, Any>, operationName: String, isDayZeroUser: Boolean): o_2<BrandResponse> =
        apiHelper.fetchBrandQuery(queryName, variables, operationName, isDayZeroUser)

    override fun fetchBrandPage(userId: String, brand: String?, isDayZeroUser: Boolean): o_2<BrandResponse> =
        apiHelper.fetchBrandPage(userId, brand, isDayZeroUser)

    override fun getSavedAffiliate(): String = prefsHelper.getSavedAffiliate()

    /**
     * The substitution depends on SessionState.isDayZero(), not on the isDayZero argument, which
     * is forwarded unchanged. The two can therefore disagree, for example isDayZero = false sent
     * alongside id "0".
     */
    override suspend fun fetchPage(
        userId: String,
        pageName: String?,
        pageType: BffPage.Page.PageType?,
        isDayZero: Boolean,
        query: PageRequests.Query?,
        operationName: BffPage.Page.OperationName?,
        nationalBroadcastType: String?,
        nbcAffiliateName: String?,
        telemundoAffiliateName: String?,
        callSign: String?
    ): PageResponse {
        // Example: userId "12345" in a day-zero session becomes "0"; outside one it stays "12345".
        val resolvedId = resolveUserId(userId)
        return apiHelper.fetchPage(resolvedId, pageName, pageType, isDayZero, query, operationName, nationalBroadcastType, nbcAffiliateName, telemundoAffiliateName, callSign)
    }

    /**
     * Uses the same id resolution as fetchPage; minimumTiles is forwarded as given, with no check
     * here for zero or negative values.
     */
    override suspend fun fetchTiles(
        userId: String,
        pageName: String?,
        pageType: BffPage.Page.PageType?,
        isDayZeroUser: Boolean,
        query: PageRequests.Query?,
        operationName: BffPage.Page.OperationName?,
        nationalBroadcastType: String?,
        nbcAffiliateName: String?,
        telemundoAffiliateName: String?,
        minimumTiles: Int
    ): PageResponse {
        val resolvedId = resolveUserId(userId)
        return apiHelper.fetchTiles(resolvedId, pageName, pageType, isDayZeroUser, query, operationName, nationalBroadcastType, nbcAffiliateName, telemundoAffiliateName, minimumTiles)
    }

    override fun fetchPageVariables(pageName: String, variables: Map<String, Any>, operationName: String, isDayZeroUser: Boolean): o_2<PageVariablesResponse> =
        apiHelper.fetchPageVariables(pageName, variables, operationName, isDayZeroUser)

    override fun getSavedBrand(): String = prefsHelper.getSavedBrand()

    /**
     * This is not a suspend function, so resolveUserId runs once at call time. The id handed to
     * apiHelper is fixed then, whatever SessionState reports later.
     */
    override fun fetchPlaylistPage(
        userId: String,
        pageName: String?,
        pageType: BffPage.Page.PageType,
        isDayZero: Boolean,
        query: PageRequests.Query,
        operationName: BffPage.Page.OperationName,
        nationalBroadcastType: String?,
        nbcAffiliateName: String?,
        telemundoAffiliateName: String?,
        playlistMachineName: String?,
        endCardMpxGuid: String?,
        endCardTagLine: String?,
        callSign: String?
    ): o_2<PageResponse> {
        val resolvedId = resolveUserId(userId)
        return apiHelper.fetchPlaylistPage(resolvedId, pageName, pageType, isDayZero, query, operationName, nationalBroadcastType, nbcAffiliateName, telemundoAffiliateName, playlistMachineName, endCardMpxGuid, endCardTagLine, callSign)
    }

    override fun setLocalFlag(value: Boolean) = prefsHelper.setLocalFlag(value)

    /**
     * A null token and an empty token both count as absent, so a saved empty token still yields
     * false.
     */
    override fun hasSavedUserToken(): Boolean = !prefsHelper.getSavedUserToken().isNullOrEmpty()

    /**
     * isReady is checked first, so getProfile is only reached once ProfileManager reports ready.
     * Otherwise the fixed "-1" is returned, which callers receive as a String like any real id.
     */
    override fun getProfileId(): String {
        return if (ProfileManager.isReady()) ProfileManager.getProfile().id.toString() else "-1"
    }

    override fun fetchQuery(queryName: String, variables: Map<String, Any>, operationName: String, isDayZeroUser: Boolean): o_2<QueryResponse> =
        apiHelper.fetchQuery(queryName, variables, operationName, isDayZeroUser)

    /**
     * userId is forwarded without going through resolveUserId.
     */
    override fun fetchUserQuery(userId: String, isDayZeroUser: Boolean, query: PageRequests.Query): o_2<UserQueryResponse> =
        apiHelper.fetchUserQuery(userId, isDayZeroUser, query)

    // Successful responses are mapped and pushed to the shared data sink.
    override suspend fun fetchUserInteractions(userId: String): Flow<Result<UserInteractionsResponse>> =
        apiHelper.fetchUserInteractions(userId).onEach { result ->
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above; failed
                // results skip this block and pass through onEach unchanged.
                val response = result.getOrThrow()
                // A successful result whose data is null publishes nothing and is still emitted.
                // The action runs per collector, so two collectors publish each item twice.
                response.data?.let { DataSink.publish(Mapper.toModel(it)) }
            }
        }

    override fun getSavedRegion(): String = prefsHelper.getSavedRegion()

    /**
     * Suspends until apiHelper returns; unlike fetchUserInteractions, nothing is published to
     * DataSink.
     */
    override suspend fun fetchUserSubscriptions(userId: String): UserSubscriptionsResponse =
        apiHelper.fetchUserSubscriptions(userId)

    /**
     * Applies the same day-zero id swap as fetchPage; request is forwarded untouched.
     */
    override fun fetchPageQuery(userId: String, request: ApiRequest, isDayZeroUser: Boolean): o_2<PageResponse> {
        val resolvedId = resolveUserId(userId)
        return apiHelper.fetchPageQuery(resolvedId, request, isDayZeroUser)
    }

    override fun fetchVideoPage(userId: String, queryName: String, queryVariables: Map<String, Any>, isDayZeroUser: Boolean): o_2<VideoPageResponse> =
        apiHelper.fetchVideoPage(userId, queryName, queryVariables, isDayZeroUser)

    /**
     * Keyed by videoId alone, so neither a user id nor the day-zero swap is involved.
     */
    override suspend fun fetchVideoPageById(videoId: String, queryName: String, queryVariables: Map<String, Any>, isDayZeroUser: Boolean): VideoPageResponse =
        apiHelper.fetchVideoPageById(videoId, queryName, queryVariables, isDayZeroUser)

    /**
     * Returns apiHelper's result as is; nothing in this class writes the login response to
     * prefsHelper.
     */
    override fun loginWithFacebook(facebookToken: String, isOptIn: Boolean): o_2<IdmResponse> =
        apiHelper.loginWithFacebook(facebookToken, isOptIn)

    override fun loginWithApple(appleAccountToken: String, inputUser: UserInput): o_2<IdmResponse> =
        apiHelper.loginWithApple(appleAccountToken, inputUser)

    /**
     * url, methodType, body and headers reach apiHelper unchanged; a null body is passed through
     * rather than replaced.
     */
    override fun postSdkEvent(url: String, methodType: String, body: JsonObject?, headers: Map<String, String>): o_2<FavoriteResponse> =
        apiHelper.postSdkEvent(url, methodType, body, headers)

    override fun setSavedPlatform(value: String?) = prefsHelper.setSavedPlatform(value)

    /**
     * A null categories list is forwarded as null, not turned into an empty list.
     */
    override fun fetchCategoryData(userId: String, query: PageRequests.Query, categories: List<String>?, isDayZeroUser: Boolean): o_2<CategoryResponse> =
        apiHelper.fetchCategoryData(userId, query, categories, isDayZeroUser)

    override fun setSavedLanguage(value: String?) = prefsHelper.setSavedLanguage(value)

    /**
     * Both userId and showId go to apiHelper unchanged, without day-zero resolution.
     */
    override fun fetchShowState(userId: String, showId: String): o_2<FavoriteResponse> =
        apiHelper.fetchShowState(userId, showId)

    override fun loginWithAppleOptIn(appleAccountToken: String, optIn: Boolean): o_2<IdmResponse> =
        apiHelper.loginWithAppleOptIn(appleAccountToken, optIn)

    override fun getSavedFlag(): Boolean = prefsHelper.getSavedFlag()

    override suspend fun fetchUserDataRaw(userId: String): UserDataResponse =
        apiHelper.fetchUserDataRaw(userId)

    /**
     * The flow from apiHelper is returned without onEach, so collecting it publishes nothing to
     * DataSink.
     */
    override suspend fun fetchPageFlow(userId: String, isDayZeroUser: Boolean, pageName: String?, pageType: BffPage.Page.PageType?, queryName: String): Flow<Result<PlaylistPageResponse>> =
        apiHelper.fetchPageFlow(userId, isDayZeroUser, pageName, pageType, queryName)

    override fun fetchQueryVariables(queryName: String, variables: Map<String, Any>, operationName: String, isDayZeroUser: Boolean): o_2<VariablesQueryResponse> =
        apiHelper.fetchQueryVariables(queryName, variables, operationName, isDayZeroUser)

    override fun fetchQueryResult(queryName: String, variables: Map<String, Any>, operationName: String, isDayZeroUser: Boolean): o_2<QueryResultResponse> =
        apiHelper.fetchQueryResult(queryName, variables, operationName, isDayZeroUser)

    override suspend fun fetchUserProfileDetails(userId: String): UserProfileResponse =
        apiHelper.fetchUserProfileDetails(userId)

    /**
     * Google logins also forward clientType unchanged alongside the token and user input.
     */
    override fun loginWithGoogle(googleAccountToken: String, clientType: String, inputUser: UserInput): o_2<IdmResponse> =
        apiHelper.loginWithGoogle(googleAccountToken, clientType, inputUser)

    override fun loginWithGoogleOptIn(googleAccountToken: String, clientType: String, optIn: Boolean): o_2<IdmResponse> =
        apiHelper.loginWithGoogleOptIn(googleAccountToken, clientType, optIn)
}
