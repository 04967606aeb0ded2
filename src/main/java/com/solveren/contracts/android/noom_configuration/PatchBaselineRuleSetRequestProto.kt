/*
 * Defines a protobuf request message with pbandk: a config name plus a nested Body holding a rule
 * set patch, a rule set hash, an author and an optional description. Each class keeps its values
 * as immutable data-class fields. Its companion descriptor lists every field's proto name, wire
 * number, type and JSON name. Decoding, merging and size calculation are delegated to pbandk
 * helpers that walk that descriptor. The outer descriptor reaches Body through Body.Companion on
 * field 2.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PatchBaselineRuleSetRequestProto(
    val configName: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Unset strings default to the empty string. updateDescription is the one nullable string, so
     * null marks it as unset.
     */
    data class Body(
        val personalizationRuleSetPatch: PersonalizationRuleSetPatchProto? = null,
        val lastRuleSetHash: String = "",
        val updateAuthor: String = "",
        val updateDescription: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message {
        /**
         * Merges another message into this one through protoMergeImpl, which takes its per-field
         * rules from the descriptor below and returns a new Body.
         */
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

        /**
         * Because the instance is immutable, the encoded size is computed on first access and then
         * reused.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<Body> {
            /**
             * Created lazily on first use, with every field at its default: empty strings and null
             * patch and description.
             */
            val defaultInstance: Body by lazy { Body() }

            /**
             * The wire numbers 1 to 4 identify fields in encoded bytes, so renumbering breaks
             * compatibility with data already encoded. String(true) on field 4 matches the
             * nullable property, unlike the plain String() of fields 2 and 3.
             */
            override val descriptor: MessageDescriptor<Body> =
                MessageDescriptor(
                    "noom_contracts.noom_configuration.PatchBaselineRuleSetRequestProto.Body",
                    Body::class,
                    this,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "personalization_rule_set_patch",
                            number = 1,
                            type = FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleSetPatchProto.Companion),
                            value = Body::personalizationRuleSetPatch,
                            jsonName = "personalizationRuleSetPatch",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "last_rule_set_hash",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::lastRuleSetHash,
                            jsonName = "lastRuleSetHash",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "update_author",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            value = Body::updateAuthor,
                            jsonName = "updateAuthor",
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "update_description",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            value = Body::updateDescription,
                            jsonName = "updateDescription",
                        ),
                    ),
                )

            /**
             * Reads fields from the decoder by the numbers in the descriptor and builds a Body
             * through decodeWithImpl.
             */
            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
        }
    }

    /**
     * Merging follows the same descriptor-driven path as Body, recursing into body through its own
     * companion.
     */
    override operator fun plus(other: Message?): PatchBaselineRuleSetRequestProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<PatchBaselineRuleSetRequestProto> get() = Companion.descriptor

    /**
     * Cached after first use, like Body's size; it includes the encoded size of a non-null body.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PatchBaselineRuleSetRequestProto> {
        /**
         * Has an empty configName and a null body.
         */
        val defaultInstance: PatchBaselineRuleSetRequestProto by lazy { PatchBaselineRuleSetRequestProto() }

        /**
         * configName is wire field 1 and body is wire field 2. The field 2 entry points at
         * Body.Companion so nested bytes decode as Body.
         */
        override val descriptor: MessageDescriptor<PatchBaselineRuleSetRequestProto> =
            MessageDescriptor(
                "noom_contracts.noom_configuration.PatchBaselineRuleSetRequestProto",
                PatchBaselineRuleSetRequestProto::class,
                this,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "config_name",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        value = PatchBaselineRuleSetRequestProto::configName,
                        jsonName = "configName",
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "body",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = Body.Companion),
                        value = PatchBaselineRuleSetRequestProto::body,
                        jsonName = "body",
                    ),
                ),
            )

        /**
         * Entry point the companion exposes for parsing; field handling comes entirely from the
         * descriptor above.
         */
        override fun decodeWith(u: MessageDecoder): PatchBaselineRuleSetRequestProto = decodeWithImpl(u)
    }
}
