/*
 * Describes how one message's schema changed: modified and added fields as nested FieldDiffProto
 * messages, deleted fields by name only, and the message name itself. The companion descriptor
 * maps each property to a wire field number, and pbandk uses that mapping for encoding, decoding,
 * merging and size. The wire numbering does not follow the constructor order, so name is field 1
 * even though it is the last parameter.
 */
package com.solveren.contracts.android.lib

import pbandk.Export

/**
 * Schema differences of a single message: its modified, added and deleted fields.
 */
@Export
data class MessageDiffProto(
    val modifiedFields: kotlin.collections.List<FieldDiffProto> = emptyList(),
    val addedFields: kotlin.collections.List<FieldDiffProto> = emptyList(),
    val deletedFields: kotlin.collections.List<String> = emptyList(),
    /** Name of the message. */
    val name: String? = null,
    override val unknownFields: kotlin.collections.Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Returns a combined MessageDiffProto from the generated protoMergeImpl; this instance keeps
     * its own values, since every property is val.
     */
    override operator fun plus(other: pbandk.Message?): MessageDiffProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<MessageDiffProto> get() = Companion.descriptor
    /**
     * Cached after the first read, which is valid because no property can change once the message
     * is built.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<MessageDiffProto> {
        val defaultInstance: MessageDiffProto by lazy { MessageDiffProto() }
        /**
         * Builds an instance from the decoder through the generated decodeWithImpl, which relies
         * on the descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): MessageDiffProto = MessageDiffProto.decodeWithImpl(u)

        /**
         * Only name has presence. The three lists have none, so an empty list and an absent field
         * look the same on the wire. For example, deletedFields = listOf("a") is written as field
         * 4 and name as field 1, whatever their position in the constructor.
         */
        override val descriptor: pbandk.MessageDescriptor<MessageDiffProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.lib.MessageDiffProto",
                messageClass = MessageDiffProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "name",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "name",
                        value = MessageDiffProto::name
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "modified_fields",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = FieldDiffProto.Companion)),
                        jsonName = "modifiedFields",
                        value = MessageDiffProto::modifiedFields
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "added_fields",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = FieldDiffProto.Companion)),
                        jsonName = "addedFields",
                        value = MessageDiffProto::addedFields
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "deleted_fields",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                        jsonName = "deletedFields",
                        value = MessageDiffProto::deletedFields
                    )
                )
            )
    }
}
