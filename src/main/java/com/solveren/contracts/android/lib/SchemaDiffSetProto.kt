/*
 * Describes a schema diff as a protobuf message built on pbandk: one diff entry per changed
 * message and enum, plus the names of added and deleted messages and enums. The companion's
 * descriptor maps six repeated fields, numbered 1 to 6, to the class properties, and the instance
 * descriptor returns that same object. Decoding goes through decodeWith and merging through plus.
 * Fields the descriptor does not know are kept in unknownFields. Every list defaults to empty, so
 * the no-argument instance is an empty diff.
 */
package com.solveren.contracts.android.lib

import pbandk.Export

@Export
data class SchemaDiffSetProto(
    val modifiedMessages: List<MessageDiffProto> = emptyList(),
    val addedMessages: List<String> = emptyList(),
    val deletedMessages: List<String> = emptyList(),
    val modifiedEnums: List<EnumDiffProto> = emptyList(),
    val addedEnums: List<String> = emptyList(),
    val deletedEnums: List<String> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merges other into this through protoMergeImpl and narrows the result type to
     * SchemaDiffSetProto; other is nullable as the pbandk.Message contract requires.
     */
    override operator fun plus(other: pbandk.Message?): SchemaDiffSetProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<SchemaDiffSetProto>
        get() = Companion.descriptor
    /**
     * Computed on first access and then cached, so encoding the same instance again reuses the
     * size the superclass derived from the fields.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Serves as the pbandk factory for this type: the library reaches decoding, the default value
     * and field metadata through this object.
     */
    companion object : pbandk.Message.Companion<SchemaDiffSetProto> {
        /**
         * Lazy, so the all-empty instance with no unknown fields is built only when first
         * requested.
         */
        val defaultInstance: SchemaDiffSetProto by lazy { SchemaDiffSetProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): SchemaDiffSetProto = decodeWithImpl(u)

        /**
         * The numbers are the wire tags and must stay stable for already encoded data to decode.
         * name is the snake_case proto name and jsonName is the camelCase key. messageDescriptor
         * is passed as a property reference, so it is read later and not while this descriptor is
         * still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<SchemaDiffSetProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.lib.SchemaDiffSetProto",
            messageClass = SchemaDiffSetProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "modified_messages",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = MessageDiffProto.Companion)),
                    jsonName = "modifiedMessages",
                    value = SchemaDiffSetProto::modifiedMessages
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "added_messages",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                    jsonName = "addedMessages",
                    value = SchemaDiffSetProto::addedMessages
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "deleted_messages",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                    jsonName = "deletedMessages",
                    value = SchemaDiffSetProto::deletedMessages
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "modified_enums",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Message(messageCompanion = EnumDiffProto.Companion)),
                    jsonName = "modifiedEnums",
                    value = SchemaDiffSetProto::modifiedEnums
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "added_enums",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                    jsonName = "addedEnums",
                    value = SchemaDiffSetProto::addedEnums
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "deleted_enums",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Repeated(valueType = pbandk.FieldDescriptor.Type.Primitive.String()),
                    jsonName = "deletedEnums",
                    value = SchemaDiffSetProto::deletedEnums
                )
            )
        )
    }
}
