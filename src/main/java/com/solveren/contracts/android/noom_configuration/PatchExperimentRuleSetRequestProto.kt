/*
 * Defines a pbandk protobuf request message that names one experiment arm by config, experiment
 * and arm name, and carries a nested Body holding a rule-set patch, an author and an optional
 * description. Each message class pairs immutable data properties with a companion whose
 * MessageDescriptor lists every field's wire number, protobuf name, JSON name and Kotlin property.
 * pbandk uses these descriptors to map values when encoding and decoding. Decoding enters through
 * each companion's decodeWith, and merging goes through plus. The outer descriptor points to
 * Body's companion, so the body field is read with Body's own descriptor.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Unset strings default to empty and body to null, matching proto3 defaults; unknownFields keeps
 * tags this descriptor does not list, keyed by field number.
 */
@Export
public data class PatchExperimentRuleSetRequestProto(
    val configName: String = "",
    val experimentName: String = "",
    val armName: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The argument may be any Message or null; protoMergeImpl does the merge and the result comes
     * back typed as this message.
     */
    public override operator fun plus(other: Message?): PatchExperimentRuleSetRequestProto = protoMergeImpl(other)

    /**
     * The size is computed by the Message default on first read and reused afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<PatchExperimentRuleSetRequestProto> get() = PatchExperimentRuleSetRequestProto.descriptor

    /**
     * updateDescription is nullable, so an absent description stays distinct from an empty one,
     * unlike updateAuthor.
     */
    public data class Body(
        val personalizationRuleSetPatch: PersonalizationRuleSetPatchProto? = null,
        val updateAuthor: String = "",
        val updateDescription: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        public override operator fun plus(other: Message?):
            PatchExperimentRuleSetRequestProto.Body = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        override val descriptor: MessageDescriptor<PatchExperimentRuleSetRequestProto.Body> get() = PatchExperimentRuleSetRequestProto.Body.descriptor

        public companion object : Message.Companion<PatchExperimentRuleSetRequestProto.Body> {
            public val defaultInstance: PatchExperimentRuleSetRequestProto.Body by lazy { PatchExperimentRuleSetRequestProto.Body() }

            /**
             * Delegates to decodeWithImpl, which builds a Body from the decoder using the
             * descriptor below.
             */
            override fun decodeWith(u: MessageDecoder): PatchExperimentRuleSetRequestProto.Body = PatchExperimentRuleSetRequestProto.Body.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<PatchExperimentRuleSetRequestProto.Body> =
                    MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.PatchExperimentRuleSetRequestProto.Body",
                messageClass = PatchExperimentRuleSetRequestProto.Body::class,
                messageCompanion = this,
                fields = buildList(3) {
                // this@Companion::descriptor is a property reference, not a read, so each field
                // can point back to the descriptor that this initializer is still building.
                add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "personalization_rule_set_patch",
                number = 1,
                type = FieldDescriptor.Type.Message(messageCompanion = PersonalizationRuleSetPatchProto.Companion),
                jsonName = "personalizationRuleSetPatch",
                value = PatchExperimentRuleSetRequestProto.Body::personalizationRuleSetPatch
                ))
                add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "update_author",
                number = 2,
                type = FieldDescriptor.Type.Primitive.String(),
                jsonName = "updateAuthor",
                value = PatchExperimentRuleSetRequestProto.Body::updateAuthor
                ))
                // hasPresence = true records whether field 3 was set, matching the nullable
                // property; update_author lacks it, so an empty author cannot be told apart from
                // an unset one.
                add(FieldDescriptor(
                messageDescriptor = this@Companion::descriptor,
                name = "update_description",
                number = 3,
                type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                jsonName = "updateDescription",
                value = PatchExperimentRuleSetRequestProto.Body::updateDescription
                ))
            })
        }
    }

    public companion object : Message.Companion<PatchExperimentRuleSetRequestProto> {
        /**
         * Built on first access with every field at its default value.
         */
        public val defaultInstance: PatchExperimentRuleSetRequestProto by lazy { PatchExperimentRuleSetRequestProto() }

        override fun decodeWith(u: MessageDecoder): PatchExperimentRuleSetRequestProto = PatchExperimentRuleSetRequestProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PatchExperimentRuleSetRequestProto> =
                MessageDescriptor(
            fullName = "noom_contracts.noom_configuration.PatchExperimentRuleSetRequestProto",
            messageClass = PatchExperimentRuleSetRequestProto::class,
            messageCompanion = this,
            fields = buildList(4) {
            // Numbers 1 to 4 are the wire tags, and changing one breaks reading data encoded under
            // the old number; name and jsonName only affect the text and JSON forms.
            add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "config_name",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "configName",
            value = PatchExperimentRuleSetRequestProto::configName
            ))
            add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "experiment_name",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "experimentName",
            value = PatchExperimentRuleSetRequestProto::experimentName
            ))
            add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "arm_name",
            number = 3,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "armName",
            value = PatchExperimentRuleSetRequestProto::armName
            ))
            // Nested bytes for tag 4 are decoded through Body's companion; body stays null when
            // the tag is absent.
            add(FieldDescriptor(
            messageDescriptor = this@Companion::descriptor,
            name = "body",
            number = 4,
            type = FieldDescriptor.Type.Message(messageCompanion = PatchExperimentRuleSetRequestProto.Body.Companion),
            jsonName = "body",
            value = PatchExperimentRuleSetRequestProto::body
            ))
        })
    }
}
