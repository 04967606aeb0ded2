/*
 * An immutable protobuf message built on pbandk that carries two string fields and a check-in type
 * enum, plus a companion object that describes and decodes it. Encoding, decoding, merging and
 * size calculation all run through the field list in the companion's descriptor. Each property
 * therefore needs a matching FieldDescriptor with the right number, type and getter. Wire fields
 * this class does not recognise are kept in unknownFields.
 */
package com.solveren.contracts.android.ai_assisted_coaching.api

import com.solveren.contracts.android.data_eng.ml_platform.CheckInTypeEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defaults follow proto3 rules: empty strings, and the enum entry for wire value 0. A decoded
 * message holds these values whenever a field was absent on the wire.
 */
@Export
data class FetchWriteAwayCheckInMessageRequestProto(
    val userAccessCode: String = "",
    val ufcAccessCode: String = "",
    val checkInType: CheckInTypeEnumProto.Value = CheckInTypeEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges another message into this one and returns a new instance; other may be null.
     */
    override operator fun plus(other: Message?): FetchWriteAwayCheckInMessageRequestProto = protoMergeImpl(other)
    /**
     * Computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<FetchWriteAwayCheckInMessageRequestProto>
        get() = Companion.descriptor
    
    companion object : Message.Companion<FetchWriteAwayCheckInMessageRequestProto> {
        /**
         * Built on first access and shared after that.
         */
        val defaultInstance by lazy { FetchWriteAwayCheckInMessageRequestProto() }
        
        /**
         * The decoder is driven by the descriptor below, which maps field numbers 1 to 3 onto
         * constructor properties.
         */
        override fun decodeWith(u: MessageDecoder): FetchWriteAwayCheckInMessageRequestProto = decodeWithImpl(u)
        
        /**
         * Field numbers and JSON names form the wire contract, so changing one breaks existing
         * encoded data. With hasPresence false, an empty string counts as unset and is not
         * written.
         */
        override val descriptor: MessageDescriptor<FetchWriteAwayCheckInMessageRequestProto> =
            MessageDescriptor(
                fullName = "noom_contracts.ai_assisted_coaching.api.FetchWriteAwayCheckInMessageRequestProto",
                messageClass = FetchWriteAwayCheckInMessageRequestProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "userAccessCode",
                        value = FetchWriteAwayCheckInMessageRequestProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "ufcAccessCode",
                        value = FetchWriteAwayCheckInMessageRequestProto::ufcAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "check_in_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CheckInTypeEnumProto.Value.Companion),
                        jsonName = "checkInType",
                        value = FetchWriteAwayCheckInMessageRequestProto::checkInType
                    )
                )
            )
    }
}
