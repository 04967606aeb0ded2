/*
 * Defines an immutable protobuf request message on the pbandk runtime, holding a config name, an
 * experiment name, an arm name and an optional nested Body with an update author. Each class
 * exposes its field layout through a MessageDescriptor kept in its companion, and pbandk uses that
 * descriptor to encode, decode, size and merge instances. Decoding starts at the companion's
 * decodeWith and merging at plus. Both delegate to protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.noom_configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * A null body means the nested message is absent, which is different from a Body that holds only
 * its defaults.
 */
@Export
data class DeleteExperimentRuleSetRequestProto(
    val configName: String = "",
    val experimentName: String = "",
    val armName: String = "",
    val body: Body? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl. The narrowed return type gives callers this message
     * type back without a cast.
     */
    override operator fun plus(other: Message?): DeleteExperimentRuleSetRequestProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached. Caching holds because every
     * constructor property is a val, so the encoded size cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * This nested message travels as field 4 of the outer request, and its descriptor name is
     * qualified by the outer message's full name.
     */
    data class Body(
        val updateAuthor: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): Body = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object Companion : Message.Companion<Body> {
            /**
             * A shared instance with every field at its default, created once on first use.
             */
            val defaultInstance: Body by lazy { Body() }

            override val descriptor: MessageDescriptor<Body> = run {
                // messageDescriptor takes a property reference rather than a value because
                // descriptor is still being assigned while this run block executes.
                val fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "update_author",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "updateAuthor",
                        value = Body::updateAuthor
                    )
                )
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.DeleteExperimentRuleSetRequestProto.Body",
                    messageClass = Body::class,
                    messageCompanion = this,
                    fields = fields
                )
            }

            override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)
        }
    }

    /**
     * The instance property forwards to the companion, so all instances share one field table.
     */
    override val descriptor: MessageDescriptor<DeleteExperimentRuleSetRequestProto> get() = Companion.descriptor

    companion object Companion : Message.Companion<DeleteExperimentRuleSetRequestProto> {
        val defaultInstance: DeleteExperimentRuleSetRequestProto by lazy { DeleteExperimentRuleSetRequestProto() }

        override val descriptor: MessageDescriptor<DeleteExperimentRuleSetRequestProto> = run {
            // The numbers 1 to 4 are the wire tags. Renumbering or reusing them would break
            // decoding of data encoded earlier. jsonName sets the key used in JSON form.
            val fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "config_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "configName",
                    value = DeleteExperimentRuleSetRequestProto::configName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "experiment_name",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "experimentName",
                    value = DeleteExperimentRuleSetRequestProto::experimentName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "arm_name",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "armName",
                    value = DeleteExperimentRuleSetRequestProto::armName
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "body",
                    number = 4,
                    type = FieldDescriptor.Type.Message(DeleteExperimentRuleSetRequestProto.Body),
                    jsonName = "body",
                    value = DeleteExperimentRuleSetRequestProto::body
                )
            )
            // messageCompanion links the descriptor back to this companion, which supplies
            // decodeWith when this type is read.
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.DeleteExperimentRuleSetRequestProto",
                messageClass = DeleteExperimentRuleSetRequestProto::class,
                messageCompanion = this,
                fields = fields
            )
        }

        /**
         * Decoding for this type enters here, whether the message is read on its own or through
         * the descriptor.
         */
        override fun decodeWith(u: MessageDecoder): DeleteExperimentRuleSetRequestProto = decodeWithImpl(u)
    }
}
