/*
 * Defines an immutable protobuf message for a portion: a unit name, a quantity and an optional
 * calorie total, encoded and decoded through the pbandk runtime. The companion's descriptor lists
 * the three fields by number and type, and the runtime uses it to encode and size messages.
 * Decoding goes through decodeWithImpl, which fills locals as each field is read and then builds
 * one instance. Merging with plus returns a copy of the other message in which only a missing
 * calorie total falls back to this one's value, and the unknown fields of both messages are
 * joined.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PortionProto(
    val unitName: String = "",
    val quantity: Float = 0.0F,
    val totalCalories: Float? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging with anything that is not a PortionProto, including null, returns this instance
     * unchanged.
     */
    override operator fun plus(other: Message?): PortionProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PortionProto> get() = PortionProto.descriptor
    /**
     * Computed once on first access and then reused, which holds because every property is
     * read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<PortionProto> {
        override fun decodeWith(u: MessageDecoder): PortionProto = PortionProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<PortionProto> = MessageDescriptor(
            fullName = "noom_contracts.data_eng.ml_platform.PortionProto",
            messageClass = PortionProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "unit_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    value = PortionProto::unitName,
                    jsonName = "unitName",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "quantity",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Float(),
                    value = PortionProto::quantity,
                    jsonName = "quantity",
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "total_calories",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.Float(hasPresence = true),
                    value = PortionProto::totalCalories,
                    jsonName = "totalCalories",
                ),
            ),
        )

        /**
         * Shared all-default instance, built on first use.
         */
        val defaultInstance: PortionProto by lazy { PortionProto() }
    }
}

internal fun PortionProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PortionProto {
    var unitName: String = ""
    var quantity: Float = 0.0F
    // Null means field 3 never appeared, which keeps an absent value apart from an explicit 0.0.
    var totalCalories: Float? = null

    // The lambda runs once per field read, so if a number appears twice, the later value
    // overwrites the earlier one; field numbers other than 1 to 3 are kept in the returned
    // unknown-field map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> unitName = _fieldValue as String
            2 -> quantity = _fieldValue as Float
            3 -> totalCalories = _fieldValue as Float
        }
    }

    return PortionProto(unitName = unitName, quantity = quantity, totalCalories = totalCalories, unknownFields = unknownFields)
}

/**
 * Example: if this has quantity 2 and totalCalories 150, and the other message has quantity 3 and
 * no calorie total, the result has quantity 3 and totalCalories 150. When both messages hold an
 * unknown field with the same number, the other message's entry wins, because map plus keeps the
 * right-hand value.
 */
internal fun PortionProto.protoMergeImpl(plus: pbandk.Message?): PortionProto = (plus as? PortionProto)?.let {
    it.copy(
        totalCalories = it.totalCalories ?: totalCalories,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
