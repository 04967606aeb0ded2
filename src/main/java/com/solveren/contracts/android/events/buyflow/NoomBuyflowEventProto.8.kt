package com.solveren.contracts.android.events.buyflow

import pbandk.Export

/**
 * The three parts are separate optional sub-messages. Null means the part was not present in the
 * encoded event, not that it was present and empty.
 */
@Export
data class NoomBuyflowEventProto(
    val event: NoomBuyflowEventProto.EventPropertiesProto? = null,
    val shared: NoomBuyflowEventProto.SharedPropertiesProto? = null,
    val user: NoomBuyflowEventProto.UserPropertiesProto? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Every scalar field is nullable and declared with hasPresence = true, so null stands for "not
     * set" and is distinct from an empty string or false. Repeated and map fields default to empty
     * instead. Fields with numbers this descriptor lacks are kept in unknownFields, so re-encoding
     * a decoded message does not drop them.
     */
    data class SharedPropertiesProto(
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
        val meristemExperiments: List<String> = emptyList(),
        val meristemJourney: Map<String, String> = emptyMap(),
        val meristemSha: String? = null,
        val meristemTreatment: String? = null,
        val meristemVariations: List<String> = emptyList(),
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
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        // a + b is the protobuf merge of b into a, returning a SharedPropertiesProto. The
        // suppressed warnings concern the code that performs the merge.
        @Suppress("IMPLICIT_CAST_TO_ANY", "UNUSED_ANONYMOUS_PARAMETER")
        override operator fun plus(other: pbandk.Message?): SharedPropertiesProto = protoMergeImpl(other)

        // The size is worked out on first read and then kept for the life of the instance. The
        // lists and map passed to the constructor must not be changed afterwards, or the cached
        // size stops matching what gets encoded.
        override val protoSize: Int by lazy { protoSizeImpl() }

        // Implementing Message.Companion lets code that knows only the type find the decoder and
        // the descriptor.
        companion object : pbandk.Message.Companion<SharedPropertiesProto> {
            /**
             * Every field is null or empty here. Built on first use and shared afterwards, which
             * is possible because all properties are val.
             */
            val defaultInstance: SharedPropertiesProto by lazy { SharedPropertiesProto() }

            /**
             * This is the entry point generic decoding reaches through the companion. Callers
             * should go through the pbandk decode functions rather than calling it with a
             * hand-made decoder.
             */
            override fun decodeWith(u: pbandk.MessageDecoder): SharedPropertiesProto = decodeWithImpl(u)

            /**
             * The first argument is the message's full protobuf name, which JSON and type URLs
             * resolve it by. It does not follow the Kotlin package, so moving this class leaves it
             * unchanged, while editing the string breaks lookup by name. Each field refers back
             * through the property reference this@Companion::descriptor rather than the value,
             * because descriptor is still being built when the field list is filled in.
             */
            override val descriptor: pbandk.MessageDescriptor<SharedPropertiesProto> = pbandk.MessageDescriptor(
                "noom_contracts.events.buyflow.NoomBuyflowEventProto.SharedPropertiesProto",
                messageClass = SharedPropertiesProto::class,
                messageCompanion = this,
                fields = buildList(41) {
                    // Field numbers, not names or list position, identify fields on the wire, so a
                    // number must never be changed or reused. The tag is (number << 3) | wire
                    // type, so field 1 as a string is (1 << 3) | 2 = 10 and fits one byte; numbers
                    // 1 to 15 have one-byte tags.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "browser_family",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "browserFamily",
                            value = SharedPropertiesProto::browserFamily
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "browser_major_version",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "browserMajorVersion",
                            value = SharedPropertiesProto::browserMajorVersion
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "buyflow_git_sha",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "buyflowGitSha",
                            value = SharedPropertiesProto::buyflowGitSha
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "condensed_context_type",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "condensedContextType",
                            value = SharedPropertiesProto::condensedContextType
                        )
                    )
                    // Like every String field with hasPresence here, an empty string is still
                    // written once set, so "" and null survive a round trip as different values.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "consent_framework",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "consentFramework",
                            value = SharedPropertiesProto::consentFramework
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "current_url",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "currentUrl",
                            value = SharedPropertiesProto::currentUrl
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_brand",
                            number = 7,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "deviceBrand",
                            value = SharedPropertiesProto::deviceBrand
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_family",
                            number = 8,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "deviceFamily",
                            value = SharedPropertiesProto::deviceFamily
                        )
                    )
                    // The first Bool field. Like the others (16, 19, 20), it is encoded as a
                    // varint 0 or 1 under wire type 0.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "device_is_mobile",
                            number = 9,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "deviceIsMobile",
                            value = SharedPropertiesProto::deviceIsMobile
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "full_story_session_url",
                            number = 10,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "fullStorySessionUrl",
                            value = SharedPropertiesProto::fullStorySessionUrl
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "geo_ip_city",
                            number = 11,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "geoIpCity",
                            value = SharedPropertiesProto::geoIpCity
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "geo_ip_continent",
                            number = 12,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "geoIpContinent",
                            value = SharedPropertiesProto::geoIpContinent
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "geo_ip_country",
                            number = 13,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "geoIpCountry",
                            value = SharedPropertiesProto::geoIpCountry
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "geo_ip_subdivision",
                            number = 14,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "geoIpSubdivision",
                            value = SharedPropertiesProto::geoIpSubdivision
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "growth_user_id",
                            number = 15,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "growthUserId",
                            value = SharedPropertiesProto::growthUserId
                        )
                    )
                    // Number 16 is the first that needs a two-byte tag: (16 << 3) | 0 = 128, which
                    // takes two varint bytes. With hasPresence, null means not set, while false is
                    // still written once set.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "has_been_visible",
                            number = 16,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "hasBeenVisible",
                            value = SharedPropertiesProto::hasBeenVisible
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "http_user_agent",
                            number = 17,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "httpUserAgent",
                            value = SharedPropertiesProto::httpUserAgent
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "initial_url",
                            number = 18,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "initialUrl",
                            value = SharedPropertiesProto::initialUrl
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_unloading",
                            number = 19,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isUnloading",
                            value = SharedPropertiesProto::isUnloading
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_visible",
                            number = 20,
                            type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isVisible",
                            value = SharedPropertiesProto::isVisible
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "language",
                            number = 21,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "language",
                            value = SharedPropertiesProto::language
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_context_type",
                            number = 22,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "meristemContextType",
                            value = SharedPropertiesProto::meristemContextType
                        )
                    )
                    // Repeated strings have no presence: an empty list is simply not written. Each
                    // element is its own length-delimited record under number 23, and decoding
                    // keeps their order.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_experiments",
                            number = 23,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "meristemExperiments",
                            value = SharedPropertiesProto::meristemExperiments
                        )
                    )
                    // A map field goes on the wire as repeated key/value entries under number 24,
                    // with no defined order. When decoding, a repeated key keeps the last value
                    // seen. An empty map writes nothing, so there is no way to tell "absent" from
                    // "empty".
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_journey",
                            number = 24,
                            type = pbandk.FieldDescriptor.Type.Map<String, String>(
                                keyType = pbandk.FieldDescriptor.Type.Primitive.String(),
                                valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "meristemJourney",
                            value = SharedPropertiesProto::meristemJourney
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_sha",
                            number = 25,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "meristemSha",
                            value = SharedPropertiesProto::meristemSha
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_treatment",
                            number = 26,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "meristemTreatment",
                            value = SharedPropertiesProto::meristemTreatment
                        )
                    )
                    // Same encoding as meristem_experiments: repeated, unpacked strings under
                    // number 27, with order kept and nothing written when empty.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "meristem_variations",
                            number = 27,
                            type = pbandk.FieldDescriptor.Type.Repeated(
                                valueType = pbandk.FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "meristemVariations",
                            value = SharedPropertiesProto::meristemVariations
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "noom_plan_id",
                            number = 28,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "noomPlanId",
                            value = SharedPropertiesProto::noomPlanId
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os_family",
                            number = 29,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "osFamily",
                            value = SharedPropertiesProto::osFamily
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "os_major",
                            number = 30,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "osMajor",
                            value = SharedPropertiesProto::osMajor
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "page_set",
                            number = 31,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "pageSet",
                            value = SharedPropertiesProto::pageSet
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "referrer_url",
                            number = 32,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "referrerUrl",
                            value = SharedPropertiesProto::referrerUrl
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "route_id",
                            number = 33,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "routeId",
                            value = SharedPropertiesProto::routeId
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "traffic_type",
                            number = 34,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "trafficType",
                            value = SharedPropertiesProto::trafficType
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_campaign",
                            number = 35,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmCampaign",
                            value = SharedPropertiesProto::utmCampaign
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_content",
                            number = 36,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmContent",
                            value = SharedPropertiesProto::utmContent
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_medium",
                            number = 37,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmMedium",
                            value = SharedPropertiesProto::utmMedium
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_source",
                            number = 38,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmSource",
                            value = SharedPropertiesProto::utmSource
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "utm_term",
                            number = 39,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "utmTerm",
                            value = SharedPropertiesProto::utmTerm
                        )
                    )
                    // Numbers 40 and 41 come after the utm fields rather than in name order, so
                    // the field number is the one reliable ordering key across the class.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "current_plan_braintree_id",
                            number = 40,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "currentPlanBraintreeId",
                            value = SharedPropertiesProto::currentPlanBraintreeId
                        )
                    )
                    // The constructor parameters and this list both run in field-number order up
                    // to 41, which matches the capacity hint given to buildList. A new field needs
                    // a constructor parameter, an entry here with an unused number such as 42, and
                    // ideally a raised capacity.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "traffic_source",
                            number = 41,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "trafficSource",
                            value = SharedPropertiesProto::trafficSource
                        )
                    )
                }
            )
        }
    }
}
