/*
 * Models a protobuf request message whose optional Body carries a feature flag key, an experiment
 * id and an author string. Each message class pairs immutable data fields with a companion whose
 * MessageDescriptor lists every field's name, number, type and JSON name, which pbandk reads to
 * encode, decode and map to JSON. Decoding enters through the companion's decodeWith, and merging
 * two messages goes through plus. Unset fields keep proto3 defaults: null for message fields and
 * empty strings for text fields.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Body is nullable, so a missing field 1 stays null instead of becoming an empty Body, and
 * unknownFields holds any wire fields whose numbers the descriptor does not list.
 */
@Export data class DeleteExperimentFlagRuleRequestProto(
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<DeleteExperimentFlagRuleRequestProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val and cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<DeleteExperimentFlagRuleRequestProto> {
        /**
         * Built lazily on first use, with body null and no unknown fields.
         */
        val defaultInstance by lazy { DeleteExperimentFlagRuleRequestProto() }

        override fun decodeWith(u: MessageDecoder) = DeleteExperimentFlagRuleRequestProto.decodeWithImpl(u)

        /**
         * Field numbers are the wire identity, so renumbering body would stop existing encoded
         * data from decoding into it. messageDescriptor takes a property reference rather than a
         * value, because descriptor is still being assigned while this list is built.
         */
        override val descriptor: MessageDescriptor<DeleteExperimentFlagRuleRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.DeleteExperimentFlagRuleRequestProto",
                messageClass = DeleteExperimentFlagRuleRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Body
                        ),
                        jsonName = "body",
                        value = DeleteExperimentFlagRuleRequestProto::body
                    )
                )
            )
    }

    /**
     * An absent flag key stays null, while an absent experimentId or author decodes as an empty
     * string, so those two cannot tell unset from empty.
     */
    data class Body(
        val flagKey: FeatureFlagKeyProto? = null,
        val experimentId: String = "",
        val author: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?) = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        /**
         * Cached like the outer message's size, and valid for the same reason: all fields are
         * immutable.
         */
        override val protoSize by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            val defaultInstance by lazy { DeleteExperimentFlagRuleRequestProto.Body() }

            /**
             * Called when the outer message decodes its field 1, as the Message type on body names
             * this companion.
             */
            override fun decodeWith(u: MessageDecoder) = DeleteExperimentFlagRuleRequestProto.Body.decodeWithImpl(u)

            /**
             * The name fields use snake_case and jsonName uses camelCase, so experiment_id appears
             * as "experimentId" in JSON while numbers 1, 2 and 3 stay fixed on the wire.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    fullName = "noom_contracts.feature_flags.DeleteExperimentFlagRuleRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "flag_key",
                            number = 1,
                            type = FieldDescriptor.Type.Message(
                                messageCompanion = FeatureFlagKeyProto
                            ),
                            jsonName = "flagKey",
                            value = Body::flagKey
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "experiment_id",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "experimentId",
                            value = Body::experimentId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "author",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "author",
                            value = Body::author
                        )
                    )
                )
        }
    }
}
