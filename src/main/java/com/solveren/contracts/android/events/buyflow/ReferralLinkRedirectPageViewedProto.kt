/*
 * Defines a pbandk protobuf message for a referral-link redirect page view, carrying the link's
 * query parameters, whether the referral code was valid, the code itself and its share source. The
 * companion's descriptor lists each field's wire number, type, JSON name and property reference,
 * and pbandk's encoding, decoding, merging and sizing all work from that list. The nested
 * QueryParamsEntry message describes one key/value pair of the map field, because protobuf sends a
 * map as repeated entry messages. Fields read from the wire that the descriptor does not know are
 * kept in unknownFields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The three nullable properties use null for "not set", matching hasPresence = true in their
 * descriptors. queryParams has no presence, so an empty map and an absent field look the same.
 */
@Export
public data class ReferralLinkRedirectPageViewedProto(
    val queryParams: Map<String, String> = emptyMap(),
    val isValidReferralCode: Boolean? = null,
    val referralCode: String? = null,
    val shareSource: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The return type narrows to this class, so merged results can be used without a cast.
     */
    override operator fun plus(other: Message?): ReferralLinkRedirectPageViewedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<ReferralLinkRedirectPageViewedProto> get() = ReferralLinkRedirectPageViewedProto.descriptor
    /**
     * Every property is a val, so the size computed on first access stays correct for this
     * instance. copy() builds a new instance with its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<ReferralLinkRedirectPageViewedProto> {
        /**
         * Built on first use with every field at its default: an empty map and three nulls.
         */
        public val defaultInstance: ReferralLinkRedirectPageViewedProto by lazy { ReferralLinkRedirectPageViewedProto() }
        override fun decodeWith(u: MessageDecoder): ReferralLinkRedirectPageViewedProto = ReferralLinkRedirectPageViewedProto.decodeWithImpl(u)

        /**
         * Each field descriptor holds a property reference to this descriptor rather than its
         * value. That lets the fields point back at the descriptor while it is still being
         * constructed.
         */
        override val descriptor: MessageDescriptor<ReferralLinkRedirectPageViewedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.ReferralLinkRedirectPageViewedProto",
            messageClass = ReferralLinkRedirectPageViewedProto::class,
            messageCompanion = this,
            fields = buildList(4) {
                // Because presence is tracked, null leaves field 1 off the wire, while false is
                // still written.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_valid_referral_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "isValidReferralCode",
                        value = ReferralLinkRedirectPageViewedProto::isValidReferralCode
                    )
                )
                // Each map pair is carried as a QueryParamsEntry with key and value as strings.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "query_params",
                        number = 2,
                        type = FieldDescriptor.Type.Map(
                            keyType = FieldDescriptor.Type.Primitive.String(),
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "queryParams",
                        value = ReferralLinkRedirectPageViewedProto::queryParams
                    )
                )
                // With presence, an empty string is distinct from null. For example, referralCode
                // = "" is sent, but null is not.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "referral_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "referralCode",
                        value = ReferralLinkRedirectPageViewedProto::referralCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "share_source",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "shareSource",
                        value = ReferralLinkRedirectPageViewedProto::shareSource
                    )
                )
            }
        )
    }

    /**
     * Implementing Map.Entry lets an entry stand in directly as a pair of the queryParams map. Key
     * and value default to "" because neither field tracks presence.
     */
    public data class QueryParamsEntry(
        public override val key: String = "",
        public override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message, Map.Entry<String, String> {
        public override fun plus(other: Message?): QueryParamsEntry = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<QueryParamsEntry> get() = QueryParamsEntry.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<QueryParamsEntry> {
            public val defaultInstance: QueryParamsEntry by lazy { QueryParamsEntry() }
            override fun decodeWith(u: MessageDecoder): QueryParamsEntry = QueryParamsEntry.decodeWithImpl(u)

            /**
             * The full name nests under the parent message's name, as protobuf names map entry
             * types.
             */
            override val descriptor: MessageDescriptor<QueryParamsEntry> = MessageDescriptor(
                fullName = "noom_contracts.events.buyflow.ReferralLinkRedirectPageViewedProto.QueryParamsEntry",
                messageClass = QueryParamsEntry::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Key is field 1 and value is field 2, the layout protobuf uses for every map
                    // entry.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = QueryParamsEntry::key
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "value",
                            value = QueryParamsEntry::value
                        )
                    )
                }
            )
        }
    }
}
