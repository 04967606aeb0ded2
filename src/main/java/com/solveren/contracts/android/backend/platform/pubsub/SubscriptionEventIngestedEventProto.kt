/*
 * Defines an immutable protobuf message, built on pbandk, that carries one ingested subscription
 * event: its identifiers, event type, time, billing cycle and the whole event as JSON text.
 * Decoding, merging, sizing and JSON mapping are all driven by the field list in the companion
 * descriptor. Every scalar field has presence, so an unset field stays null instead of taking a
 * zero or empty default.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import com.solveren.contracts.android.billing.subscription.v2.SubscriptionEventRowProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Wire numbers come only from the descriptor list below, not from parameter order; eventTime is
 * declared first here but is field 5.
 */
@Export
data class SubscriptionEventIngestedEventProto(
    val eventTime: Timestamp? = null,
    val subscriptionId: String? = null,
    val eventId: Int? = null,
    val foreignSubscriptionId: String? = null,
    val eventType: SubscriptionEventRowProto.SubscriptionEventType? = null,
    val billingCycle: Int? = null,
    /** The actual JSON-encoded proto. */
    val subscriptionEventProtoJson: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Merging builds and returns a new message; this one is never changed, since all its fields
     * are vals.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SubscriptionEventIngestedEventProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached; because every field is a val,
     * the cached value cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<SubscriptionEventIngestedEventProto> {
        /**
         * Created lazily, with every field null and no unknown fields.
         */
        val defaultInstance by lazy { SubscriptionEventIngestedEventProto() }
        /**
         * Reads fields from the decoder and matches them by number against the descriptor list.
         */
        override fun decodeWith(u: MessageDecoder) = SubscriptionEventIngestedEventProto.decodeWithImpl(u)
        override val descriptor: pbandk.MessageDescriptor<SubscriptionEventIngestedEventProto> = MessageDescriptor(
            fullName = "noom_contracts.backend.platform.pubsub.SubscriptionEventIngestedEventProto",
            messageClass = SubscriptionEventIngestedEventProto::class,
            messageCompanion = this,
            fields = buildList(7) {
                // The field options for subscription_id are kept only as a raw unknown field, not
                // as a typed option.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "subscription_id", number = 1, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "subscriptionId", value = SubscriptionEventIngestedEventProto::subscriptionId, options = FieldOptions(unknownFields = mapOf(1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))))))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_id", number = 2, type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true), jsonName = "eventId", value = SubscriptionEventIngestedEventProto::eventId))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "foreign_subscription_id", number = 3, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "foreignSubscriptionId", value = SubscriptionEventIngestedEventProto::foreignSubscriptionId))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_type", number = 4, type = FieldDescriptor.Type.Enum(enumCompanion = SubscriptionEventRowProto.SubscriptionEventType.Companion, hasPresence = true), jsonName = "eventType", value = SubscriptionEventIngestedEventProto::eventType))
                // Timestamp is a message type, so it takes no presence flag; a missing value is
                // simply null.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "event_time", number = 5, type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion), jsonName = "eventTime", value = SubscriptionEventIngestedEventProto::eventTime))
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "billing_cycle", number = 6, type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true), jsonName = "billingCycle", value = SubscriptionEventIngestedEventProto::billingCycle))
                // The JSON is held as an opaque string and is not parsed or checked by this
                // message.
                add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "subscription_event_proto_json", number = 7, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "subscriptionEventProtoJson", value = SubscriptionEventIngestedEventProto::subscriptionEventProtoJson))
            }
        )
    }
}
