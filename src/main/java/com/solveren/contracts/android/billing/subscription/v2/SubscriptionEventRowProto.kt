/*
 * Defines one subscription event row as an immutable protobuf message, built on the pbandk
 * runtime, together with its event-type enum. Reads from the wire go through the companion's
 * decodeWith, which builds instances. Each field's wire number, JSON name and getter come from the
 * descriptor list. Equality, hashing and printing are written out by hand over all seven fields
 * plus the unknown fields, so these three members must be updated together when a field is added.
 */
package com.solveren.contracts.android.billing.subscription.v2

import com.solveren.contracts.android.events.billing.SubscriptionEventProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Every field is nullable, so null means the field is absent rather than zero or empty.
 * unknownFields keeps field numbers this class does not model, so re-encoding does not drop them.
 */
@Export
data class SubscriptionEventRowProto(
    val time: Timestamp? = null,
    val noomEvent: SubscriptionEventProto? = null,
    val subscriptionId: String? = null,
    val eventId: Int? = null,
    val type: SubscriptionEventType? = null,
    val billingCycle: Int? = null,
    val sourceEventHistoryCheckpoint: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Enum values are a sealed class rather than a Kotlin enum, so numbers outside the known set
     * can still be carried. Equality looks only at value: UNRECOGNIZED(2) equals CHARGED even
     * though the two are different objects.
     */
    sealed class SubscriptionEventType(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is SubscriptionEventType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Unknown values have a null name and print under the UNRECOGNIZED label; for example,
         * UNRECOGNIZED(42) prints as
         * SubscriptionEventRowProto.SubscriptionEventType.UNRECOGNIZED(value=42).
         */
        override fun toString(): String = "SubscriptionEventRowProto.SubscriptionEventType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object SUBSCRIPTION_STARTED : SubscriptionEventType(0, "SUBSCRIPTION_STARTED")
        object CANCELED_DURING_TRIAL : SubscriptionEventType(1, "CANCELED_DURING_TRIAL")
        object CHARGED : SubscriptionEventType(2, "CHARGED")
        object CANCELED_AFTER_TRIAL : SubscriptionEventType(3, "CANCELED_AFTER_TRIAL")
        object PAYMENT_PAST_DUE : SubscriptionEventType(4, "PAYMENT_PAST_DUE")
        object SUBSCRIPTION_ENDED : SubscriptionEventType(5, "SUBSCRIPTION_ENDED")
        object AUTO_RENEWAL_DISABLED : SubscriptionEventType(6, "AUTO_RENEWAL_DISABLED")
        object AUTO_RENEWAL_ENABLED : SubscriptionEventType(7, "AUTO_RENEWAL_ENABLED")
        object SUBSCRIPTION_MODIFIED : SubscriptionEventType(8, "SUBSCRIPTION_MODIFIED")
        object NEXT_BILLING_CYCLES_MODIFIED : SubscriptionEventType(9, "NEXT_BILLING_CYCLES_MODIFIED")
        object NEW_BILLING_CYCLE_STARTED : SubscriptionEventType(10, "NEW_BILLING_CYCLE_STARTED")
        object NEW_TRIAL_PERIOD_STARTED : SubscriptionEventType(11, "NEW_TRIAL_PERIOD_STARTED")
        /**
         * Wraps any number with no named object, so decoding data with a newer enum value yields a
         * value instead of failing.
         */
        class UNRECOGNIZED(value: Int) : SubscriptionEventType(value)
        companion object : Message.Enum.Companion<SubscriptionEventType> {
            /**
             * Lists only the twelve named objects, numbered 0 through 11; UNRECOGNIZED is never in
             * the list. The list is built on first use and searched linearly by both lookups
             * below.
             */
            val values: List<SubscriptionEventType> by lazy { listOf(SUBSCRIPTION_STARTED, CANCELED_DURING_TRIAL, CHARGED, CANCELED_AFTER_TRIAL, PAYMENT_PAST_DUE, SUBSCRIPTION_ENDED, AUTO_RENEWAL_DISABLED, AUTO_RENEWAL_ENABLED, SUBSCRIPTION_MODIFIED, NEXT_BILLING_CYCLES_MODIFIED, NEW_BILLING_CYCLE_STARTED, NEW_TRIAL_PERIOD_STARTED) }
            /**
             * Returns the named object when one matches, else a new wrapper: 3 gives
             * CANCELED_AFTER_TRIAL, while 99 gives UNRECOGNIZED(99). It never returns null.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Needs an exact, case-sensitive match on a listed name. Because the wrapper is not
             * listed, fromName("UNRECOGNIZED") throws IllegalArgumentException just like any other
             * unknown name.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No SubscriptionEventType with name: $name")
        }
    }

    /**
     * Delegates merging with another message, which may be null, to the generated protoMergeImpl
     * helper.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The encoded size is computed once on first access; that is sound only because every field is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }
    /**
     * Compares each declared field and then unknownFields, so two rows that differ only in
     * unmodelled wire data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionEventRowProto) return false
        if (this.time != other.time) return false
        if (this.noomEvent != other.noomEvent) return false
        if (this.subscriptionId != other.subscriptionId) return false
        if (this.eventId != other.eventId) return false
        if (this.type != other.type) return false
        if (this.billingCycle != other.billingCycle) return false
        if (this.sourceEventHistoryCheckpoint != other.sourceEventHistoryCheckpoint) return false
        return unknownFields == other.unknownFields
    }
    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver returns 0 for null, so an absent time is
        // handled here the same way the other fields handle null with ?: 0.
        var result = time.hashCode()
        // Each step multiplies the running total by 31 before adding the next field, so the same
        // values in different fields give different hashes.
        result = 31 * result + (noomEvent?.hashCode() ?: 0)
        result = 31 * result + (subscriptionId?.hashCode() ?: 0)
        result = 31 * result + (eventId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (billingCycle?.hashCode() ?: 0)
        result = 31 * result + (sourceEventHistoryCheckpoint?.hashCode() ?: 0)
        result = 31 * result + unknownFields.hashCode()
        return result
    }
    override fun toString() =
        "SubscriptionEventRowProto(time=$time, noomEvent=$noomEvent, subscriptionId=$subscriptionId, eventId=$eventId, type=$type, billingCycle=$billingCycle, sourceEventHistoryCheckpoint=$sourceEventHistoryCheckpoint, unknownFields=$unknownFields)"

    companion object : Message.Companion<SubscriptionEventRowProto> {
        /**
         * Has every field null and unknownFields empty, which matches an empty encoded message. It
         * is created lazily and shared.
         */
        val defaultInstance by lazy { SubscriptionEventRowProto() }
        /**
         * Decoding is delegated to the generated decodeWithImpl, which reads fields by the numbers
         * given in descriptor below.
         */
        override fun decodeWith(u: MessageDecoder) = SubscriptionEventRowProto.decodeWithImpl(u)

        /**
         * Wire numbers follow the schema, not the constructor order: subscription_id is field 1
         * and time is field 3. Scalar and enum fields set hasPresence so that an explicit 0 or
         * empty string is kept apart from absence; message fields need no flag because null
         * already marks them absent. The jsonName entries give the camelCase keys used for JSON.
         */
        override val descriptor: MessageDescriptor<SubscriptionEventRowProto> =
            MessageDescriptor(
                fullName = "noom_contracts.billing.subscription.v2.SubscriptionEventRowProto",
                messageClass = SubscriptionEventRowProto::class,
                messageCompanion = this,
                fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "subscription_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(
                    hasPresence = true
                ),
                    jsonName = "subscriptionId",
                    value = SubscriptionEventRowProto::subscriptionId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "event_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.Int32(
                    hasPresence = true
                ),
                    jsonName = "eventId",
                    value = SubscriptionEventRowProto::eventId
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "time",
                    number = 3,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = Timestamp
                    ),
                    jsonName = "time",
                    value = SubscriptionEventRowProto::time
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "type",
                    number = 4,
                    type = FieldDescriptor.Type.Enum(
                        enumCompanion = SubscriptionEventType,
                        hasPresence = true
                    ),
                    jsonName = "type",
                    value = SubscriptionEventRowProto::type
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "billing_cycle",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(
                    hasPresence = true
                ),
                    jsonName = "billingCycle",
                    value = SubscriptionEventRowProto::billingCycle
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "noom_event",
                    number = 6,
                    type = FieldDescriptor.Type.Message(
                        messageCompanion = SubscriptionEventProto
                    ),
                    jsonName = "noomEvent",
                    value = SubscriptionEventRowProto::noomEvent
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "source_event_history_checkpoint",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.String(
                    hasPresence = true
                ),
                    jsonName = "sourceEventHistoryCheckpoint",
                    value = SubscriptionEventRowProto::sourceEventHistoryCheckpoint
                )
            )
        )
    }
}
