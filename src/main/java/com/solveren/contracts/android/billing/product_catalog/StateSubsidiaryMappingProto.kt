/*
 * Defines a pbandk protobuf message that pairs a state string and a telehealth program type with
 * an optional subsidiary message. The data class holds the field values plus any wire fields it
 * does not recognize. Its companion builds the descriptor that maps field numbers 1, 2 and 3 to
 * these properties, for use by the shared encode, decode, merge and size code.
 */
package com.solveren.contracts.android.billing.product_catalog

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * Every default (empty string, enum value 0, null subsidiary, no unknown fields) is the proto3
 * unset value, so a message with no fields set equals a no-argument instance.
 */
@Export
data class StateSubsidiaryMappingProto(
    val state: String = "",
    val programType: TelehealthProgramTypeEnumProto.Type = TelehealthProgramTypeEnumProto.Type.fromValue(0),
    val subsidiary: SubsidiaryProto? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging is done by protoMergeImpl; this override only narrows the return type to this
     * message class.
     */
    override operator fun plus(other: Message?): StateSubsidiaryMappingProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached, so later reads skip the size walk.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Forwards to the companion, so every instance shares one descriptor.
     */
    override val descriptor: MessageDescriptor<StateSubsidiaryMappingProto> get() = Companion.descriptor
    
    /**
     * The companion is the Message.Companion that the descriptor and the subsidiary field's
     * decoding refer to.
     */
    companion object : Message.Companion<StateSubsidiaryMappingProto> {
        /**
         * Built lazily on first use with all defaults.
         */
        val defaultInstance: StateSubsidiaryMappingProto by lazy { StateSubsidiaryMappingProto() }
        /**
         * Reads this message's fields from the decoder u through decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): StateSubsidiaryMappingProto = StateSubsidiaryMappingProto.decodeWithImpl(u)
        
        // The state and program_type fields carry option extension 1052 as a varint of 2.
        override val descriptor: MessageDescriptor<StateSubsidiaryMappingProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.product_catalog.StateSubsidiaryMappingProto",
                messageClass = StateSubsidiaryMappingProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "state",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "state",
                        value = StateSubsidiaryMappingProto::state,
                        options = FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = TelehealthProgramTypeEnumProto.Type.Companion),
                        jsonName = "programType",
                        value = StateSubsidiaryMappingProto::programType,
                        options = FieldOptions(unknownFields = mapOf(1052 to pbandk.UnknownField(1052, listOf(pbandk.UnknownField.Value(0, byteArrayOf(2))))))
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "subsidiary",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = SubsidiaryProto.Companion),
                        jsonName = "subsidiary",
                        value = StateSubsidiaryMappingProto::subsidiary
                    )
                )
            )
    }
}
