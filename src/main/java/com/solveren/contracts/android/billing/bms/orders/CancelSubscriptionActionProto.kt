/*
 * Defines a message that names a subscription to cancel by its string ID, together with an int32
 * history length, under tags 1 and 2. pbandk's decode, encode and merge helpers walk the companion
 * descriptor's field list, so each FieldDescriptor's number, type and property reference decide
 * how the matching constructor parameter is read and written. Both fields default to proto3 zero
 * values, "" and 0, which are not written on encode. A decoded message therefore cannot tell an
 * absent field from one set to its default.
 */
package com.solveren.contracts.android.billing.bms.orders

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CancelSubscriptionActionProto(
    public val targetSubscriptionId: String = "",
    public val targetSubscriptionHistoryLength: Int = 0,
    public override val `unknownFields`: Map<Int, UnknownField> = emptyMap()
) : Message {
    public override operator fun plus(other: Message?): CancelSubscriptionActionProto =
            protoMergeImpl(
        plus = other
    )

    public override val descriptor: MessageDescriptor<CancelSubscriptionActionProto>
        get() = Companion.descriptor

    public override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CancelSubscriptionActionProto> {
        /**
         * Tags 1 and 2 are the keys in existing encoded data, so changing them breaks
         * compatibility. The length is Int32, so a negative value such as -1 is sign-extended and
         * encoded as a ten-byte varint.
         */
        public override val descriptor: MessageDescriptor<CancelSubscriptionActionProto> =
                MessageDescriptor(
            fullName = "noom_contracts.billing.bms.orders.CancelSubscriptionActionProto",
            messageClass = CancelSubscriptionActionProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "target_subscription_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "targetSubscriptionId",
                    value = CancelSubscriptionActionProto::targetSubscriptionId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "target_subscription_history_length",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(),
                    jsonName = "targetSubscriptionHistoryLength",
                    value =
                            CancelSubscriptionActionProto::targetSubscriptionHistoryLength
                )
            )
        )

        public val defaultInstance: CancelSubscriptionActionProto by lazy {
            CancelSubscriptionActionProto() }

        /**
         * Fields missing from the input keep their constructor defaults. Tags that the descriptor
         * does not list are kept in unknownFields, so re-encoding the message preserves them.
         */
        public override fun decodeWith(u: MessageDecoder): CancelSubscriptionActionProto =
                decodeWithImpl(
            u = u
        )
    }
}
