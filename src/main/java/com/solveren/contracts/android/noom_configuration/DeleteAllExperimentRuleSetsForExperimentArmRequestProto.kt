/*
 * Defines a pbandk protobuf request message that names an experiment and one of its arms, with an
 * optional nested Body that holds an update author. Both classes are immutable data classes whose
 * encoding, decoding and merging are handled by pbandk. pbandk finds each field's number, proto
 * name, JSON name and property getter through the descriptor in the class's companion object. The
 * outer descriptor points field 3 at Body's companion, so nested Body values are read and written
 * through Body's own descriptor.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export

@Export
data class DeleteAllExperimentRuleSetsForExperimentArmRequestProto(
    val experimentName: String = "",
    val armName: String = "",
    val body: Body? = null,

    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is delegated to protoMergeImpl, and a null other is accepted by the signature.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, which relies on every property being a
     * val fixed at construction.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * This is a getter, so every instance returns the one descriptor held by the companion rather
     * than storing its own.
     */
    override val descriptor get() = Companion.descriptor

    /**
     * updateAuthor has no presence tracking, so an empty string is indistinguishable from an unset
     * author.
     */
    data class Body(
        val updateAuthor: String = "",
        override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {
        override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
        override val protoSize by lazy { super.protoSize }
        override val descriptor get() = Companion.descriptor

        /**
         * Body's companion serves both as the decoder entry point and as the message type that the
         * outer descriptor references for field 3.
         */
        companion object : pbandk.Message.Companion<Body> {
            /**
             * This is built lazily on first use, so it is only created when a caller asks for it.
             */
            val defaultInstance by lazy { Body() }
            override fun decodeWith(u: pbandk.MessageDecoder) = Body.decodeWithImpl(u)

            /**
             * messageDescriptor is passed as a property reference, which lets the field refer back
             * to this descriptor while it is still being constructed.
             */
            override val descriptor: pbandk.MessageDescriptor<Body> =
                    pbandk.MessageDescriptor(
                        fullName = "noom_contracts.noom_configuration.DeleteAllExperimentRuleSetsForExperimentArmRequestProto.Body",
                        messageClass = Body::class,
                        messageCompanion = this,
                        fields = listOf(
                            pbandk.FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "update_author",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                                jsonName = "updateAuthor",
                                value = Body::updateAuthor
                            )
                        )
                    )
        }
    }

    /**
     * Field numbers 1 to 3 are the wire tags, and changing one would break compatibility with
     * already encoded messages.
     */
    companion object : pbandk.Message.Companion<DeleteAllExperimentRuleSetsForExperimentArmRequestProto> {
        val defaultInstance by lazy { DeleteAllExperimentRuleSetsForExperimentArmRequestProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = DeleteAllExperimentRuleSetsForExperimentArmRequestProto.decodeWithImpl(u)

        /**
         * Both string fields have presence tracking disabled, so an empty name decodes the same as
         * a missing one, while body reads as null when absent.
         */
        override val descriptor: pbandk.MessageDescriptor<DeleteAllExperimentRuleSetsForExperimentArmRequestProto> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.DeleteAllExperimentRuleSetsForExperimentArmRequestProto",
                    messageClass = DeleteAllExperimentRuleSetsForExperimentArmRequestProto::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "experiment_name",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "experimentName",
                            value = DeleteAllExperimentRuleSetsForExperimentArmRequestProto::experimentName
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "arm_name",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "armName",
                            value = DeleteAllExperimentRuleSetsForExperimentArmRequestProto::armName
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "body",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Message(Body.Companion),
                            jsonName = "body",
                            value = DeleteAllExperimentRuleSetsForExperimentArmRequestProto::body
                        )
                    )
                )
    }
}
