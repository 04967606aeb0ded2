package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
class NoomBuyflowEventProto(override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    /**
     * Reads the companion's descriptor on every call, so instances never capture it before the
     * companion has assigned it.
     */
    override val descriptor: MessageDescriptor<NoomBuyflowEventProto> get() = Companion.descriptor

    /**
     * Accepts a null other, as the signature allows.
     */
    override operator fun plus(other: Message?): NoomBuyflowEventProto = protoMergeImpl(this, other)

    companion object : Message.Companion<NoomBuyflowEventProto> {
        // Created on first access and shared after that.
        val defaultInstance: NoomBuyflowEventProto by lazy { NoomBuyflowEventProto() }

        override fun decodeWith(u: MessageDecoder): NoomBuyflowEventProto = NoomBuyflowEventProto.decodeWithImpl(u)

        // Only the companion can assign this. Reading it before assignment throws
        // UninitializedPropertyAccessException.
        override lateinit var descriptor: MessageDescriptor<NoomBuyflowEventProto>
            private set
    }

    /**
     * Scalar fields default to null so an unset field stays distinct from one set to a default.
     * Repeated and map fields default to empty instead.
     */
    data class SharedPropertiesProto(
        val meristemExperiments: List<String> = emptyList(),
        val meristemJourney: Map<String, String> = emptyMap(),
        val meristemVariations: List<String> = emptyList(),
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
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val descriptor: MessageDescriptor<SharedPropertiesProto> get() = Companion.descriptor

        // Computed once on first read and reused for later reads of this instance.
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): SharedPropertiesProto = protoMergeImpl(this, other)

        // Lists every constructor property, including unknownFields, but not the lazily computed
        // protoSize.
        override fun toString(): String =
            "SharedPropertiesProto(meristemExperiments=$meristemExperiments, meristemJourney=$meristemJourney, meristemVariations=$meristemVariations, browserFamily=$browserFamily, browserMajorVersion=$browserMajorVersion, buyflowGitSha=$buyflowGitSha, condensedContextType=$condensedContextType, consentFramework=$consentFramework, currentUrl=$currentUrl, deviceBrand=$deviceBrand, deviceFamily=$deviceFamily, deviceIsMobile=$deviceIsMobile, fullStorySessionUrl=$fullStorySessionUrl, geoIpCity=$geoIpCity, geoIpContinent=$geoIpContinent, geoIpCountry=$geoIpCountry, geoIpSubdivision=$geoIpSubdivision, growthUserId=$growthUserId, hasBeenVisible=$hasBeenVisible, httpUserAgent=$httpUserAgent, initialUrl=$initialUrl, isUnloading=$isUnloading, isVisible=$isVisible, language=$language, meristemContextType=$meristemContextType, meristemSha=$meristemSha, meristemTreatment=$meristemTreatment, noomPlanId=$noomPlanId, osFamily=$osFamily, osMajor=$osMajor, pageSet=$pageSet, referrerUrl=$referrerUrl, routeId=$routeId, trafficType=$trafficType, utmCampaign=$utmCampaign, utmContent=$utmContent, utmMedium=$utmMedium, utmSource=$utmSource, utmTerm=$utmTerm, currentPlanBraintreeId=$currentPlanBraintreeId, trafficSource=$trafficSource, unknownFields=$unknownFields)"

        companion object : Message.Companion<SharedPropertiesProto> {
            val defaultInstance: NoomBuyflowEventProto.SharedPropertiesProto by lazy { SharedPropertiesProto() }

            override fun decodeWith(u: MessageDecoder): NoomBuyflowEventProto.SharedPropertiesProto = SharedPropertiesProto.decodeWithImpl(u)

            override lateinit var descriptor: MessageDescriptor<SharedPropertiesProto>
                private set
        }

        // One entry of the meristemJourney map. Key and value default to non-null strings, unlike
        // the optional fields of the enclosing message.
        data class MeristemJourneyEntry(
            override val key: String = "",
            override val value: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message, Map.Entry<String, String> {
            override val protoSize: Int by lazy { super.protoSize }

            override val descriptor: MessageDescriptor<MeristemJourneyEntry> get() = Companion.descriptor

            override infix operator fun plus(other: Message?): MeristemJourneyEntry = protoMergeImpl(this, other)

            companion object : Message.Companion<MeristemJourneyEntry> {
                val defaultInstance: NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry by lazy { MeristemJourneyEntry() }

                override fun decodeWith(u: MessageDecoder): NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry = MeristemJourneyEntry.decodeWithImpl(u)

                // Unlike the outer descriptors, this one is built eagerly when the companion
                // initialises. The field descriptors take a property reference to it, not its
                // value, so building them does not read the descriptor before it exists.
                override val descriptor: MessageDescriptor<MeristemJourneyEntry> = MessageDescriptor(
                    fullName = "noom_contracts.events.buyflow.NoomBuyflowEventProto.SharedPropertiesProto.MeristemJourneyEntry",
                    messageClass = MeristemJourneyEntry::class,
                    messageCompanion = this,
                    fields = buildList(2) {
                        // Field numbers 1 and 2 are what appears on the wire. Changing them stops
                        // previously encoded entries from decoding into key and value.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = MeristemJourneyEntry::key
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "value",
                                value = MeristemJourneyEntry::value
                            )
                        )
                    }
                )
            }
        }
    }
}
