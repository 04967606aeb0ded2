/*
 * ChargeProto is an immutable pbandk protobuf message describing a charge: a PSP id, an outcome
 * state, a creation timestamp and an optional payment method id. The companion's descriptor ties
 * each property to its wire field number and JSON name, and pbandk uses it for encoding and
 * decoding. Decoding and merging are delegated to decodeWithImpl and protoMergeImpl. The nested
 * State enum turns integers it does not know into UNRECOGNIZED instances instead of rejecting
 * them.
 */
package com.solveren.contracts.android.billing.bms.payments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Defaults are proto3 zero values: an empty pspId, the state for value 0 (UNKNOWN), and null for
 * the two fields whose presence is tracked.
 */
@Export
data class ChargeProto(
    val pspId: String = "",
    val state: State = State.fromValue(0),
    val createTime: Timestamp? = null,
    val paymentMethodId: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): ChargeProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<ChargeProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val and the message cannot change after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class State private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(1) equals SUCCEEDED, and two
         * UNRECOGNIZED(9) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is State && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * UNRECOGNIZED has a null name, so UNRECOGNIZED(7) prints as
         * ChargeProto.State.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "ChargeProto.State.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : State(0, "UNKNOWN")
        object SUCCEEDED : State(1, "SUCCEEDED")
        object FAILED : State(2, "FAILED")
        class UNRECOGNIZED(value: Int) : State(value)

        companion object : Message.Enum.Companion<State> {
            val values: List<State> by lazy { listOf(UNKNOWN, SUCCEEDED, FAILED) }
            /**
             * For example, fromValue(2) returns FAILED, while fromValue(5) returns a new
             * UNRECOGNIZED(5).
             */
            override fun fromValue(value: Int): State = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unknown names throw instead of being wrapped, and "UNRECOGNIZED" also throws because
             * that class carries no name and is not in values.
             */
            override fun fromName(name: String): State = values.find { it.name == name } ?: throw IllegalArgumentException("No State with name: $name")
        }
    }

    companion object : Message.Companion<ChargeProto> {
        val defaultInstance: ChargeProto by lazy { ChargeProto() }

        override fun decodeWith(u: MessageDecoder): ChargeProto = ChargeProto.decodeWithImpl(u)

        /**
         * psp_id has no presence, so an empty string counts as unset, while payment_method_id
         * tracks presence, so null means absent and an empty string counts as set.
         */
        override val descriptor: MessageDescriptor<ChargeProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.bms.payments.ChargeProto",
                messageClass = ChargeProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "psp_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = false
                        ),
                        jsonName = "pspId",
                        value = ChargeProto::pspId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "state",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = State.Companion
                        ),
                        jsonName = "state",
                        value = ChargeProto::state
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "create_time",
                        number = 3,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp
                        ),
                        jsonName = "createTime",
                        value = ChargeProto::createTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "payment_method_id",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "paymentMethodId",
                        value = ChargeProto::paymentMethodId
                    )
                )
            )
    }
}
