/*
 * Holds buy-flow tracking values as an immutable pbandk protobuf message with seven optional
 * strings and a repeated feature list. The companion's descriptor maps each property to a field
 * number, wire type and JSON name. The inherited encoding, size and merge logic all walk that one
 * list. Decoding goes through the companion's decodeWith and merging goes through plus. Every
 * instance shares the companion descriptor and a lazily built empty default.
 */
package com.solveren.contracts.android.offers.buyflow.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order differs from field numbers: feature comes first here but is number 8 on the
 * wire. Reordering parameters changes nothing in encoded data, while changing a number breaks
 * compatibility with it. unknownFields keeps fields whose numbers are absent from the descriptor,
 * keyed by number, so they are carried through a decode and re-encode.
 */
@Export
public data class TrackingParamsProto(
    val feature: List<String> = emptyList(),
    val initialUrl: String? = null,
    val referrer: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmContent: String? = null,
    val utmTerm: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl; under protobuf merge rules, set singular values from other
     * replace these, and the feature lists are concatenated.
     */
    override operator fun plus(other: Message?): TrackingParamsProto = protoMergeImpl(other)
    /**
     * Size is computed from the descriptor once per instance and then cached. This is sound
     * because every property is a val, and a data class copy is a new instance with its own lazy.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Returns the single companion descriptor, so instances never hold their own.
     */
    override val descriptor get() = Companion.descriptor

    public companion object : Message.Companion<TrackingParamsProto> {
        /**
         * Every string is null and the feature list is empty, so encoding this instance writes no
         * fields; it is built on first access.
         */
        val defaultInstance: TrackingParamsProto by lazy { TrackingParamsProto() }

        /**
         * Delegates to decodeWithImpl, which matches incoming fields to properties by number
         * through the descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): TrackingParamsProto = decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back through the property reference this::descriptor rather
         * than its value, since the descriptor is still being built when this list is created.
         * hasPresence = true means a null string is omitted on encode, while any set value is
         * written. The feature field is repeated and unpacked, so each element is written as its
         * own record under number 8, and an empty list writes nothing.
         */
        override val descriptor: MessageDescriptor<TrackingParamsProto> =
            MessageDescriptor(
                fullName = "noom_contracts.offers.buyflow.api.TrackingParamsProto",
                messageClass = TrackingParamsProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "initial_url",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "initialUrl",
                        value = TrackingParamsProto::initialUrl
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "referrer",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "referrer",
                        value = TrackingParamsProto::referrer
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_source",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "utmSource",
                        value = TrackingParamsProto::utmSource
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_medium",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "utmMedium",
                        value = TrackingParamsProto::utmMedium
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_campaign",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "utmCampaign",
                        value = TrackingParamsProto::utmCampaign
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_content",
                        number = 6,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "utmContent",
                        value = TrackingParamsProto::utmContent
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "utm_term",
                        number = 7,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "utmTerm",
                        value = TrackingParamsProto::utmTerm
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "feature",
                        number = 8,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String(
                                hasPresence = false
                            ),
                            packed = false
                        ),
                        jsonName = "feature",
                        value = TrackingParamsProto::feature
                    )
                )
            )
    }
}
