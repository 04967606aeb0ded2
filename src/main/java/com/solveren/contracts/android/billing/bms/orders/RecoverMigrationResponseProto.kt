/*
 * Models a response that wraps an optional subscription message, for pbandk. Its single field,
 * number 1, is declared as a nested message. The descriptor uses the subscription's companion to
 * decode that field's bytes, so decoding this type calls into the subscription's own decoder.
 */
package com.solveren.contracts.android.billing.bms.orders

import com.solveren.contracts.android.billing.bms.subscriptions.SubscriptionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The subscription is null when field 1 is absent from the encoded bytes, and the default instance
 * also leaves it null.
 */
@Export
public data class RecoverMigrationResponseProto(
    public val subscription: SubscriptionProto? = null,
    public override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merging follows this type's descriptor field list, so field 1 and the unknown fields are the
     * parts that get combined.
     */
    public override operator fun plus(other: Message?): RecoverMigrationResponseProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<RecoverMigrationResponseProto> get() = Companion.descriptor

    public companion object : Message.Companion<RecoverMigrationResponseProto> {
        public val defaultInstance: RecoverMigrationResponseProto by lazy { RecoverMigrationResponseProto() }

        public override val descriptor: MessageDescriptor<RecoverMigrationResponseProto> = MessageDescriptor(
            "noom_contracts.billing.bms.orders.RecoverMigrationResponseProto",
            RecoverMigrationResponseProto::class,
            this,
            listOf(
                FieldDescriptor(
                    this@Companion::descriptor,
                    "subscription",
                    1,
                    FieldDescriptor.Type.Message(messageCompanion = SubscriptionProto),
                    RecoverMigrationResponseProto::subscription,
                    false,
                    "subscription"
                )
            )
        )

        public override fun decodeWith(u: MessageDecoder): RecoverMigrationResponseProto = decodeWithImpl(u)
    }
}
