/*
 * Defines a protobuf request message for the pbandk runtime. The outer message has one field,
 * number 1, which holds a nested Body carrying a flag key, a boolean value, an experiment id and
 * an author. Each class pairs its properties with a companion descriptor listing field names,
 * numbers, types and getters, and pbandk's encoding, decoding, merging and sizing all read that
 * descriptor. Decoding enters through the companion's decodeWith. The outer descriptor points at
 * Body.Companion, so nested bytes are decoded as a Body.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Body is nullable, so an instance built with no arguments carries no body at all. unknownFields
 * keeps fields whose numbers are absent from the descriptor, so they survive a decode and
 * re-encode.
 */
@Export
data class UpsertExperimentFlagRuleRequestProto(
    val body: UpsertExperimentFlagRuleRequestProto.Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap<Int, UnknownField>()
) : Message {
    override val descriptor: MessageDescriptor<UpsertExperimentFlagRuleRequestProto>
        get() = UpsertExperimentFlagRuleRequestProto.Companion.descriptor
    /**
     * The encoded size is computed once on first access and reused, which holds only because every
     * property is a val and the message cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Returns a new instance that merges other into this one through pbandk, field by field as
     * listed in the descriptor; this instance is left unchanged.
     */
    override fun plus(other: Message?): UpsertExperimentFlagRuleRequestProto {
        return this.protoMergeImpl(other)
    }

    companion object Companion : Message.Companion<UpsertExperimentFlagRuleRequestProto> {
        /**
         * The first argument is the qualified protobuf type name; field 1 has the proto name body
         * and the same JSON name.
         */
        override val descriptor: MessageDescriptor<UpsertExperimentFlagRuleRequestProto> = MessageDescriptor(
            "noom_contracts.feature_flags.UpsertExperimentFlagRuleRequestProto",
            UpsertExperimentFlagRuleRequestProto::class, Companion,
            listOf(
                FieldDescriptor(
                    this::descriptor,
                    "body",
                    1,
                    FieldDescriptor.Type.Message(Body.Companion),
                    UpsertExperimentFlagRuleRequestProto::body,
                    false,
                    "body"
                )
            )
        )

        /**
         * Built lazily on first use and equal to a message with no body and no unknown fields.
         */
        val defaultInstance: UpsertExperimentFlagRuleRequestProto by lazy { UpsertExperimentFlagRuleRequestProto() }
        override fun decodeWith(u: MessageDecoder): UpsertExperimentFlagRuleRequestProto =
            UpsertExperimentFlagRuleRequestProto.Companion.decodeWithImpl(u)
    }

    /**
     * Defaults match proto3 scalars, so Body() has flagKey null, value false and both strings
     * empty. Because value is a plain Boolean, a decoded false cannot be told apart from an absent
     * value.
     */
    data class Body(
        val flagKey: FeatureFlagKeyProto? = null,
        val value: Boolean = false,
        val experimentId: String = "",
        val author: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap<Int, UnknownField>()
    ) : Message {
        override val descriptor: MessageDescriptor<UpsertExperimentFlagRuleRequestProto.Body>
            get() = UpsertExperimentFlagRuleRequestProto.Body.Companion.descriptor
        /**
         * Cached for the same reason as the outer message's size, since Body is also immutable.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override fun plus(other: Message?): UpsertExperimentFlagRuleRequestProto.Body {
            return this.protoMergeImpl(other)
        }

        companion object Companion : Message.Companion<UpsertExperimentFlagRuleRequestProto.Body> {
            /**
             * Numbers 1 to 4 are each field's wire identity and must stay stable. The snake_case
             * names are the proto field names, and the last camelCase argument is the JSON name.
             * The false argument marks each field as outside any oneof.
             */
            override val descriptor: MessageDescriptor<UpsertExperimentFlagRuleRequestProto.Body> = MessageDescriptor(
                "noom_contracts.feature_flags.UpsertExperimentFlagRuleRequestProto.Body",
                UpsertExperimentFlagRuleRequestProto.Body::class, Companion,
                listOf(
                    FieldDescriptor(
                        this::descriptor,
                        "flag_key",
                        1,
                        FieldDescriptor.Type.Message(FeatureFlagKeyProto.Companion),
                        UpsertExperimentFlagRuleRequestProto.Body::flagKey,
                        false,
                        "flagKey"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "value",
                        2,
                        FieldDescriptor.Type.Primitive.Bool(),
                        UpsertExperimentFlagRuleRequestProto.Body::value,
                        false,
                        "value"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "experiment_id",
                        3,
                        FieldDescriptor.Type.Primitive.String(),
                        UpsertExperimentFlagRuleRequestProto.Body::experimentId,
                        false,
                        "experimentId"
                    ),
                    FieldDescriptor(
                        this::descriptor,
                        "author",
                        4,
                        FieldDescriptor.Type.Primitive.String(),
                        UpsertExperimentFlagRuleRequestProto.Body::author,
                        false,
                        "author"
                    )
                )
            )

            /**
             * The same empty Body that Body() returns, created lazily on first access.
             */
            val defaultInstance: UpsertExperimentFlagRuleRequestProto.Body by lazy { UpsertExperimentFlagRuleRequestProto.Body() }
            override fun decodeWith(u: MessageDecoder): UpsertExperimentFlagRuleRequestProto.Body =
                UpsertExperimentFlagRuleRequestProto.Body.Companion.decodeWithImpl(u)
        }
    }

}
