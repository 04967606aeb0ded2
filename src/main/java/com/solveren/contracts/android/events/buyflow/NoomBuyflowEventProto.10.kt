package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.Message
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Buyflow event message with its nested SharedPropertiesProto message, which holds the shared
 * buyflow properties together with their equality, hashing and accessors.
 */
@Export
public data class NoomBuyflowEventProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed at most once per instance, on first read. Caching is valid because
     * every constructor property is a val. The suppression only silences the deprecation warning
     * on the inherited getter.
     */
    @Suppress("DEPRECATION")
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * This reads the companion's lateinit field, so the call throws
     * UninitializedPropertyAccessException if that field has not been assigned yet.
     */
    override val descriptor: MessageDescriptor<NoomBuyflowEventProto> get() =
            Companion.descriptor

    public companion object {
        /**
         * The field is private to the companion and has no initializer, so it can only be assigned
         * from inside this class.
         */
        private lateinit var descriptor: MessageDescriptor<NoomBuyflowEventProto>
    }

    /**
     * Every scalar field is nullable with a default of null, so an absent value stays distinct
     * from an empty string or false. Repeated and map fields default to empty collections instead
     * of null.
     */
    public data class SharedPropertiesProto(
        public val meristemExperiments: List<String> = emptyList(),
        public val meristemJourney: Map<String, String> = emptyMap(),
        public val meristemVariations: List<String> = emptyList(),
        public val browserFamily: String? = null,
        public val browserMajorVersion: String? = null,
        public val buyflowGitSha: String? = null,
        public val condensedContextType: String? = null,
        public val consentFramework: String? = null,
        public val currentUrl: String? = null,
        public val deviceBrand: String? = null,
        public val deviceFamily: String? = null,
        public val deviceIsMobile: Boolean? = null,
        public val fullStorySessionUrl: String? = null,
        public val geoIpCity: String? = null,
        public val geoIpContinent: String? = null,
        public val geoIpCountry: String? = null,
        public val geoIpSubdivision: String? = null,
        public val growthUserId: String? = null,
        public val hasBeenVisible: Boolean? = null,
        public val httpUserAgent: String? = null,
        public val initialUrl: String? = null,
        public val isUnloading: Boolean? = null,
        public val isVisible: Boolean? = null,
        public val language: String? = null,
        public val meristemContextType: String? = null,
        public val meristemSha: String? = null,
        public val meristemTreatment: String? = null,
        public val noomPlanId: String? = null,
        public val osFamily: String? = null,
        public val osMajor: String? = null,
        public val pageSet: String? = null,
        public val referrerUrl: String? = null,
        public val routeId: String? = null,
        public val trafficType: String? = null,
        public val utmCampaign: String? = null,
        public val utmContent: String? = null,
        public val utmMedium: String? = null,
        public val utmSource: String? = null,
        public val utmTerm: String? = null,
        public val currentPlanBraintreeId: String? = null,
        public val trafficSource: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        // Equality compares every constructor field, including unknownFields. Two messages that
        // differ only in fields this class does not recognise are therefore unequal. Any field
        // added to the constructor must also be added here and in hashCode, or equal messages
        // could hash differently.
        override operator fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SharedPropertiesProto) return false

            // List comparison is element by element and depends on order, while the journey map
            // compares entries regardless of insertion order.
            if (meristemExperiments != other.meristemExperiments) return false
            if (meristemJourney != other.meristemJourney) return false
            if (meristemVariations != other.meristemVariations) return false
            if (browserFamily != other.browserFamily) return false
            if (browserMajorVersion != other.browserMajorVersion) return false
            if (buyflowGitSha != other.buyflowGitSha) return false
            if (condensedContextType != other.condensedContextType) return false
            if (consentFramework != other.consentFramework) return false
            if (currentUrl != other.currentUrl) return false
            if (deviceBrand != other.deviceBrand) return false
            if (deviceFamily != other.deviceFamily) return false
            if (deviceIsMobile != other.deviceIsMobile) return false
            if (fullStorySessionUrl != other.fullStorySessionUrl) return false
            if (geoIpCity != other.geoIpCity) return false
            if (geoIpContinent != other.geoIpContinent) return false
            if (geoIpCountry != other.geoIpCountry) return false
            if (geoIpSubdivision != other.geoIpSubdivision) return false
            if (growthUserId != other.growthUserId) return false
            if (hasBeenVisible != other.hasBeenVisible) return false
            if (httpUserAgent != other.httpUserAgent) return false
            if (initialUrl != other.initialUrl) return false
            if (isUnloading != other.isUnloading) return false
            if (isVisible != other.isVisible) return false
            if (language != other.language) return false
            if (meristemContextType != other.meristemContextType) return false
            if (meristemSha != other.meristemSha) return false
            if (meristemTreatment != other.meristemTreatment) return false
            if (noomPlanId != other.noomPlanId) return false
            if (osFamily != other.osFamily) return false
            if (osMajor != other.osMajor) return false
            if (pageSet != other.pageSet) return false
            if (referrerUrl != other.referrerUrl) return false
            if (routeId != other.routeId) return false
            if (trafficType != other.trafficType) return false
            if (utmCampaign != other.utmCampaign) return false
            if (utmContent != other.utmContent) return false
            if (utmMedium != other.utmMedium) return false
            if (utmSource != other.utmSource) return false
            if (utmTerm != other.utmTerm) return false
            if (currentPlanBraintreeId != other.currentPlanBraintreeId) return false
            if (trafficSource != other.trafficSource) return false
            // unknownFields is compared last, after all known fields have matched.
            if (unknownFields != other.unknownFields) return false
            return true
        }

        // This hash folds every field with the usual multiplier of 31, and Int overflow simply
        // wraps around. A null field contributes 0 through the nullable hashCode extension. For
        // example, an empty list hashes to 1 and an empty map to 0, so the first three default
        // fields give 1, then 31*1+0=31, then 31*31+1=962.
        override fun hashCode(): Int {
            var result = meristemExperiments.hashCode()
            result = 31 * result + meristemJourney.hashCode()
            result = 31 * result + meristemVariations.hashCode()
            result = 31 * result + browserFamily.hashCode()
            result = 31 * result + browserMajorVersion.hashCode()
            result = 31 * result + buyflowGitSha.hashCode()
            result = 31 * result + condensedContextType.hashCode()
            result = 31 * result + consentFramework.hashCode()
            result = 31 * result + currentUrl.hashCode()
            result = 31 * result + deviceBrand.hashCode()
            result = 31 * result + deviceFamily.hashCode()
            result = 31 * result + deviceIsMobile.hashCode()
            result = 31 * result + fullStorySessionUrl.hashCode()
            result = 31 * result + geoIpCity.hashCode()
            result = 31 * result + geoIpContinent.hashCode()
            result = 31 * result + geoIpCountry.hashCode()
            result = 31 * result + geoIpSubdivision.hashCode()
            result = 31 * result + growthUserId.hashCode()
            result = 31 * result + hasBeenVisible.hashCode()
            result = 31 * result + httpUserAgent.hashCode()
            result = 31 * result + initialUrl.hashCode()
            result = 31 * result + isUnloading.hashCode()
            result = 31 * result + isVisible.hashCode()
            result = 31 * result + language.hashCode()
            result = 31 * result + meristemContextType.hashCode()
            result = 31 * result + meristemSha.hashCode()
            result = 31 * result + meristemTreatment.hashCode()
            result = 31 * result + noomPlanId.hashCode()
            result = 31 * result + osFamily.hashCode()
            result = 31 * result + osMajor.hashCode()
            result = 31 * result + pageSet.hashCode()
            result = 31 * result + referrerUrl.hashCode()
            result = 31 * result + routeId.hashCode()
            result = 31 * result + trafficType.hashCode()
            result = 31 * result + utmCampaign.hashCode()
            result = 31 * result + utmContent.hashCode()
            result = 31 * result + utmMedium.hashCode()
            result = 31 * result + utmSource.hashCode()
            result = 31 * result + utmTerm.hashCode()
            result = 31 * result + currentPlanBraintreeId.hashCode()
            result = 31 * result + trafficSource.hashCode()
            // unknownFields must be included here because equals compares it.
            result = 31 * result + unknownFields.hashCode()
            return result
        }

        // Like the outer message, the size is computed once on first access and then reused.
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        override val protoSize: Int by lazy { super.protoSize }
        // This throws if the companion descriptor below is read before it has been assigned.
        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() =
                Companion.descriptor

        public companion object {
            private lateinit var descriptor: MessageDescriptor<SharedPropertiesProto>
        }
    }
}
