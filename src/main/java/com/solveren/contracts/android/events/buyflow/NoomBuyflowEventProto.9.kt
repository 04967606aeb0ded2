package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.UnknownField

@Export
data class NoomBuyflowEventProto(
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {

    /**
     * Computed once on first use and cached, which holds because every property is a read-only
     * val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Nullable fields default to null, so an unset field stays distinct from an empty string or
     * false. The two lists and the map default to empty instead.
     */
    data class SharedPropertiesProto(
        val meristemExperiments: List<String> = listOf(),
        val meristemJourney: Map<String, String> = mapOf(),
        val meristemVariations: List<String> = listOf(),
        val browserFamily: String? = null,
        val browserMajorVersion: String? = null,
        val buyflowGitSha: String? = null,
        val condensedContextType: String? = null,
        val consentFramework: String? = null,
        val currentUrl: String? = null,
        val deviceBrand: String? = null,
        val deviceFamily: String? = null,
        val deviceIsMobile: Boolean? = null,
        val fullStorySessionUrl: String? = null,
        val geoIpCity: String? = null,
        val geoIpContinent: String? = null,
        val geoIpCountry: String? = null,
        val geoIpSubdivision: String? = null,
        val growthUserId: String? = null,
        val hasBeenVisible: Boolean? = null,
        val httpUserAgent: String? = null,
        val initialUrl: String? = null,
        val isUnloading: Boolean? = null,
        val isVisible: Boolean? = null,
        val language: String? = null,
        val meristemContextType: String? = null,
        val meristemSha: String? = null,
        val meristemTreatment: String? = null,
        val noomPlanId: String? = null,
        val osFamily: String? = null,
        val osMajor: String? = null,
        val pageSet: String? = null,
        val referrerUrl: String? = null,
        val routeId: String? = null,
        val trafficType: String? = null,
        val utmCampaign: String? = null,
        val utmContent: String? = null,
        val utmMedium: String? = null,
        val utmSource: String? = null,
        val utmTerm: String? = null,
        val currentPlanBraintreeId: String? = null,
        val trafficSource: String? = null,
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message {

        // Cached the same way as the outer size, so all fields must stay immutable vals.
        override val protoSize: Int by lazy { super.protoSize }

        // Accepts a null other, as the Message signature allows.
        override operator fun plus(other: Message?): SharedPropertiesProto
            { return protoMergeImpl(other) }

        companion object : Message.Companion<SharedPropertiesProto> {

            /**
             * Built lazily, with every field at its default.
             */
            private val defaultInstance by lazy { SharedPropertiesProto() }
        }

    }

}
