/*
 * Defines an immutable protobuf message for an amount of money, split into whole units, a separate
 * nanos part and a currency enum, with any unrecognized wire fields kept in unknownFields.
 * Encoding and decoding are driven by the companion's descriptor, whose three field entries map
 * wire numbers 1 to 3 onto the properties. decodeWith and plus do no work themselves and hand off
 * to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 *  Represents an amount of money with its currency type.
 */
@Export
data class RewardsMoneyProto(
    val units: Long = 0L,
    val nanos: Long = 0L,
    val currency: CurrencyProto.Value = CurrencyProto.Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Delegates to protoMergeImpl and passes other through unchanged, even when it is null or a
     * different message type.
     */
    override operator fun plus(other: Message?): RewardsMoneyProto = protoMergeImpl(other)

    /**
     * The size is computed on first access and then cached, which holds only because every
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override val descriptor: MessageDescriptor<RewardsMoneyProto> get() = Companion.descriptor

    companion object : Message.Companion<RewardsMoneyProto> {
        /**
         * Built lazily from every constructor default: zero units and nanos, currency value 0 and
         * no unknown fields.
         */
        val defaultInstance: RewardsMoneyProto by lazy { RewardsMoneyProto() }

        override fun decodeWith(u: MessageDecoder): RewardsMoneyProto = decodeWithImpl(u)

        /**
         * The numbers 1, 2 and 3 are the wire tags, so renumbering one would make existing encoded
         * data decode into the wrong property. this::descriptor is passed as a reference because
         * the descriptor is still being built at this point.
         */
        override val descriptor: MessageDescriptor<RewardsMoneyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.rewards.RewardsMoneyProto",
                messageClass = RewardsMoneyProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "units",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "units",
                        value = RewardsMoneyProto::units
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "nanos",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Int64(),
                        jsonName = "nanos",
                        value = RewardsMoneyProto::nanos
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "currency",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CurrencyProto.Value.Companion),
                        jsonName = "currency",
                        value = RewardsMoneyProto::currency
                    )
                )
            )
    }
}
