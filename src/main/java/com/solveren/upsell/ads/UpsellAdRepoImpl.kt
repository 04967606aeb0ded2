/*
 * Holds upsell ads grouped by placement location and fetches them through a GraphQL query. Every
 * non-null access code from the access code repo triggers a full fetch that replaces the shared
 * map, and per-location flows read from that map. Ad-hoc lookups run their own fetch for one
 * location without touching the map. Query exceptions, response errors and thrown failures are
 * logged and turn into an empty map.
 */
package com.solveren.upsell.ads

import com.apollographql.apollo.exception.ApolloException
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.noom_configuration.upsell.UpsellAdEntryPointsConfigProto
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.coroutines.withRetry
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.api.getApolloOptional
import com.solveren.logger.NoomLogger
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.getting
import com.solveren.upsell.ads.UpsellAdDataListQuery.Content
import com.solveren.upsell.ads.UpsellAdDataListQuery.UpsellAdDatum
import com.solveren.upsell.ads.home.UpsellAdCardType
import com.solveren.upsell.ads.home.toDomain
import com.solveren.upsell.ads.menu.toDomain
import com.solveren.upsell.ads.navigation.toDomain
import com.solveren.upsell.ads.plateau.toDomain
import com.solveren.util.coroutines.Io
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

val upsellAdEntryPointsConfig =
  JsonParameterKey(
    name = "upsellAdEntryPointsConfig",
    payloadType = UpsellAdEntryPointsConfigProto::class.java
  )

class UpsellAdRepoImpl @Inject constructor(
    parameters: Parameters,
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    @Io private val coroutineScope: CoroutineScope,
) : UpsellAdRepo {

    // Starts empty, so location flows emit empty lists until the first fetch finishes; each fetch
    // replaces the whole map rather than merging into it.
    private val adPlacements: MutableStateFlow<Map<UpsellAdLocation, List<UpsellAdData>>> = MutableStateFlow(emptyMap())
    private val upsellAdConfig: UpsellAdEntryPointsConfigProto? by parameters.getting(upsellAdEntryPointsConfig)

    // Fetches run one after another, one per access code emission, and keep running as long as
    // coroutineScope does.
    init {
        accessCodeRepo.accessCodeFlow()
            .filterNotNull()
            .map { fetchAds(it) }
            .filterNotNull()
            .onEach {
                adPlacements.emit(it)
            }.launchIn(coroutineScope)
    }

    // Example: data for ads a and b at location X and c at Y, with no configured url for b, gives
    // a map of X to [a] and Y to [c].
    private suspend fun fetchAds(
        accessCode: AccessCode,
        location: UpsellAdLocation? = null
    ): Map<UpsellAdLocation, List<UpsellAdData>> = runCatching {
        withRetry {
            // A missing response fails this attempt like any other error.
            val response = checkNotNull(
                graphqlService.query(
                    UpsellAdDataListQuery(
                        accessCode.value,
                        location.getApolloOptional()
                    )
                )
            ) { "No response for the upsell ads query" }
            // An exception or GraphQL errors end the attempt with an empty map instead of
            // throwing.
            val exception: ApolloException? = response.exception
            val errors = response.errors ?: emptyList()
            if (exception != null) {
                NoomLogger.log(exception)
                return@withRetry emptyMap()
            }

            if (errors.isNotEmpty()) {
                // Each error message is wrapped and logged separately.
                errors.map { FreemiumUpsellTypeError(it.message) }.forEach {
                    NoomLogger.log(it)
                }
                return@withRetry emptyMap()
            }

            // Reached only when the response has neither an exception nor errors.
            response.dataAssertNoErrors
                .upsellAdDataList
                .onUpsellAdDataList
                .upsellAdData
                .groupBy(UpsellAdDatum::upsellAdLocation)
                .mapValues { (_, data) ->
                    data.mapNotNull { it.toDomain() }
                }
        }
    }.onFailure {
        NoomLogger.log(it)
    }.getOrElse { emptyMap() }

    private fun UpsellAdDatum.toDomain(): UpsellAdData? {
        val upsellAdCardType = UpsellAdCardType.fromString(upsellAdIdentifier)
        // Config keys are matched against the lowercased identifier, while id keeps the original
        // case.
        val identifier = upsellAdConfig?.adConfigs?.get(upsellAdIdentifier.lowercase())?.url
            ?: return null
        return UpsellAdData(
            id = upsellAdIdentifier,
            upsellAdType = upsellAdType,
            type = upsellAdCardType,
            url = identifier,
            content = content?.toDomain(upsellAdType),
        )
    }

    private fun Content.toDomain(type: UpsellAdType): UpsellContentType? {
        // The first non-null fragment wins, in this order; with none set, the ad has no content.
        return when {
            this.plateauContentFragment != null -> this.plateauContentFragment.toDomain()
            this.homeLargeContentFragment != null -> this.homeLargeContentFragment.toDomain(type)
            this.sideNavMenuSmallContentFragment != null -> this.sideNavMenuSmallContentFragment.toDomain(type)
            this.navigationButtonContentFragment != null -> this.navigationButtonContentFragment.toDomain()
            else -> null
        }
    }

    override fun adsForLocationFlow(upsellAdLocation: UpsellAdLocation): Flow<List<UpsellAdData>> {
        // Emits on every replacement of the map, even when this location's list is unchanged.
        return adPlacements.map { data ->
            data[upsellAdLocation] ?: emptyList()
        }
    }

    override suspend fun getAdHocAdForLocation(upsellAdLocation: UpsellAdLocation): UpsellAdData? {
        // Null when there is no access code, the location has no ads or the fetch fails; otherwise
        // one ad chosen at random.
        val accessCode = accessCodeRepo.accessCode() ?: return null
        return fetchAds(accessCode, upsellAdLocation)
            .get(upsellAdLocation)
            ?.randomOrNull()
    }

    @Deprecated("Ads will be fetched on-demand.")
    override fun refreshAds() {
        // Runs asynchronously and returns at once; observers first see empty lists, which stay
        // empty when no access code is available.
        coroutineScope.launch {
            // clear existing data for all locations
            adPlacements.emit(emptyMap())
            val accessCode = accessCodeRepo.accessCode() ?: return@launch
            adPlacements.emit(fetchAds(accessCode))
        }
    }
}
