/*
 * Pairs an optional time type with an optional integer as a protobuf message, where null means the
 * field was absent. The companion's descriptor binds tag 1 to the enum, resolved through the
 * TimeTypeEnumProto.Value companion, and tag 2 to an int32. The decode and merge helpers work from
 * that descriptor. Equality and hashing cover both fields plus unknownFields.
 */
package com.solveren.contracts.android.backend.program.model

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TimeTypeValueProto(
    val type: TimeTypeEnumProto.Value? = null,
    val value: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?): TimeTypeValueProto = protoMergeImpl(other)

    override val protoSize: Int by lazy { super.protoSize }

    override fun equals(other: Any?): Boolean = (other is TimeTypeValueProto) &&
                type == other.type &&
                value == other.value &&
                unknownFields == other.unknownFields

    /**
     * Null fields add 0, and the enum hashes to its number. For type DAY_INTERVAL, value 5 and no
     * unknown fields, the steps are 2, then 31*2+5 = 67, then 31*67+0 = 2077.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "TimeTypeValueProto(type=$type, value=$value, unknownFields=$unknownFields)"

    companion object : Message.Companion<TimeTypeValueProto> {
        /**
         * Both fields are null and there are no unknown fields.
         */
        val defaultInstance: TimeTypeValueProto by lazy { TimeTypeValueProto() }
        override fun decodeWith(u: MessageDecoder): TimeTypeValueProto = TimeTypeValueProto.decodeWithImpl(u)

        /**
         * Tags 1 and 2 identify the fields on the wire, so changing them breaks reading data
         * encoded earlier.
         */
        override val descriptor: MessageDescriptor<TimeTypeValueProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.program.model.TimeTypeValueProto",
                messageClass = TimeTypeValueProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(TimeTypeEnumProto.Value, hasPresence = true),
                        jsonName = "type",
                        value = TimeTypeValueProto::type
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "value",
                        value = TimeTypeValueProto::value
                    )
                )
            )

    }
}
