/*
 * Defines a protobuf message, built on the pbandk runtime, that holds an optional scheduled
 * expiration Timestamp, with its decoding and merging logic. decodeWith hands the decoder to
 * decodeWithImpl, which keeps field 1 as a Timestamp and gathers the rest into unknownFields. The
 * plus operator routes to protoMergeImpl, which merges the nested Timestamp instead of simply
 * replacing it.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

@Export
public data class BalanceExpirationResponseProto(
    public val scheduledExpirationTimestamp: Timestamp? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): BalanceExpirationResponseProto = protoMergeImpl(other)
    public override val descriptor: MessageDescriptor<BalanceExpirationResponseProto> get() = Companion.descriptor

    /**
     * The size is cached after the first read, which holds because the message's properties never
     * change.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BalanceExpirationResponseProto> {
        public val defaultInstance: BalanceExpirationResponseProto by lazy { BalanceExpirationResponseProto() }

        public override fun decodeWith(u: MessageDecoder): BalanceExpirationResponseProto = decodeWithImpl(u)

        /**
         * The field is declared as a nested Timestamp message, so an absent value is represented
         * as null rather than as a default Timestamp.
         */
        public override val descriptor: MessageDescriptor<BalanceExpirationResponseProto> =
            MessageDescriptor(fullName =
                "noom_contracts.rewards.BalanceExpirationResponseProto", messageClass = BalanceExpirationResponseProto::class,
                messageCompanion = this, fields = listOf(FieldDescriptor(messageDescriptor = this::descriptor,
                name = "scheduled_expiration_timestamp", number = 1, jsonName =
                "scheduledExpirationTimestamp", type =
                FieldDescriptor.Type.Message<Timestamp>(messageCompanion = Timestamp), value =
                BalanceExpirationResponseProto::scheduledExpirationTimestamp)))
    }
}

internal fun BalanceExpirationResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): BalanceExpirationResponseProto {
    var scheduledExpirationTimestamp: Timestamp? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // A repeated field 1 overwrites earlier values here. A missing field leaves the
            // timestamp null.
            1 -> scheduledExpirationTimestamp = _fieldValue as Timestamp
        }
    }

    return BalanceExpirationResponseProto(scheduledExpirationTimestamp = scheduledExpirationTimestamp, unknownFields = unknownFields)
}

/**
 * If both messages have timestamps, they are combined with Timestamp.plus; otherwise the other's
 * value is used. For example, a null receiver merged with timestamp T yields T, and two nulls
 * yield null. Unknown fields are merged with the other message's entries winning, and a
 * non-matching argument returns this.
 */
internal fun BalanceExpirationResponseProto.protoMergeImpl(plus: pbandk.Message?): BalanceExpirationResponseProto = (plus as? BalanceExpirationResponseProto)?.let {
    it.copy(
        scheduledExpirationTimestamp = scheduledExpirationTimestamp?.plus(it.scheduledExpirationTimestamp) ?: it.scheduledExpirationTimestamp,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
