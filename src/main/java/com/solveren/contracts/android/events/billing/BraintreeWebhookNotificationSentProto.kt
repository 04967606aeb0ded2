/*
 * Declares one protobuf event message, built on the pbandk library, that records a webhook
 * notification from a payment provider: a subscription id, a notification kind, an optional send
 * timestamp, an optional subscription status and the optional raw JSON body. The two nested sealed
 * enum types map wire integers to named singletons and fall back to an UNRECOGNIZED instance for
 * numbers they do not list. The companion's descriptor lists each field's wire number, type and
 * property accessor. Merging, sizing and decoding are driven by that descriptor through the pbandk
 * helpers.
 */
package com.solveren.contracts.android.events.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Immutable data class. Fields 1 and 2 have no presence, so an empty id and kind value 0 are the
 * unset state. The nullable fields use null for unset. The default kind resolves through
 * fromValue(0) to UNKNOWN_KIND, because 0 is in the values list.
 */
@Export
data class BraintreeWebhookNotificationSentProto(
    val foreignSubscriptionId: String = "",
    val braintreeNotificationKind: BraintreeNotificationKind = BraintreeNotificationKind.fromValue(0),
    val braintreeSentTimestamp: Timestamp? = null,
    val braintreeSubscriptionStatus: BraintreeSubscriptionStatus? = null,
    val webhookNotificationJsonString: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a new instance rather than changing this one; the
     * result type is narrowed to this message.
     */
    override operator fun plus(other: Message?): BraintreeWebhookNotificationSentProto = protoMergeImpl(other)

    /**
     * Every instance returns the single companion descriptor, so field metadata is never rebuilt
     * per message.
     */
    override val descriptor: MessageDescriptor<BraintreeWebhookNotificationSentProto> get() = Companion.descriptor

    /**
     * The encoded size is computed on first read and then cached for this instance; since every
     * constructor property is a val, the cached number stays tied to the values it was computed
     * from.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Closed set of notification kinds keyed by wire number, plus UNRECOGNIZED for any other
     * integer. Wire number 2 is not assigned, so fromValue(2) yields UNRECOGNIZED(2).
     */
    sealed class BraintreeNotificationKind(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals CHECK even though it has no
         * name.
         */
        override fun equals(other: Any?): Boolean = other is BraintreeNotificationKind && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * A null name prints as UNRECOGNIZED; for example UNRECOGNIZED(99) prints as
         * "...BraintreeNotificationKind.UNRECOGNIZED(value=99)".
         */
        override fun toString(): String =
            "BraintreeWebhookNotificationSentProto.BraintreeNotificationKind.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_KIND : BraintreeNotificationKind(0, "UNKNOWN_KIND")

        object CHECK : BraintreeNotificationKind(1, "CHECK")

        object PARTNER_MERCHANT_DISCONNECTED : BraintreeNotificationKind(3, "PARTNER_MERCHANT_DISCONNECTED")

        object PARTNER_MERCHANT_CONNECTED : BraintreeNotificationKind(4, "PARTNER_MERCHANT_CONNECTED")

        object PARTNER_MERCHANT_DECLINED : BraintreeNotificationKind(5, "PARTNER_MERCHANT_DECLINED")

        object OAUTH_ACCESS_REVOKED : BraintreeNotificationKind(6, "OAUTH_ACCESS_REVOKED")

        object CONNECTED_MERCHANT_STATUS_TRANSITIONED : BraintreeNotificationKind(7, "CONNECTED_MERCHANT_STATUS_TRANSITIONED")

        object CONNECTED_MERCHANT_PAYPAL_STATUS_CHANGED : BraintreeNotificationKind(8, "CONNECTED_MERCHANT_PAYPAL_STATUS_CHANGED")

        object SUB_MERCHANT_ACCOUNT_APPROVED : BraintreeNotificationKind(9, "SUB_MERCHANT_ACCOUNT_APPROVED")

        object SUB_MERCHANT_ACCOUNT_DECLINED : BraintreeNotificationKind(10, "SUB_MERCHANT_ACCOUNT_DECLINED")

        object SUBSCRIPTION_CANCELED : BraintreeNotificationKind(11, "SUBSCRIPTION_CANCELED")

        object SUBSCRIPTION_CHARGED_SUCCESSFULLY : BraintreeNotificationKind(12, "SUBSCRIPTION_CHARGED_SUCCESSFULLY")

        object SUBSCRIPTION_CHARGED_UNSUCCESSFULLY : BraintreeNotificationKind(13, "SUBSCRIPTION_CHARGED_UNSUCCESSFULLY")

        object SUBSCRIPTION_EXPIRED : BraintreeNotificationKind(14, "SUBSCRIPTION_EXPIRED")

        object SUBSCRIPTION_TRIAL_ENDED : BraintreeNotificationKind(15, "SUBSCRIPTION_TRIAL_ENDED")

        object SUBSCRIPTION_WENT_ACTIVE : BraintreeNotificationKind(16, "SUBSCRIPTION_WENT_ACTIVE")

        object SUBSCRIPTION_WENT_PAST_DUE : BraintreeNotificationKind(17, "SUBSCRIPTION_WENT_PAST_DUE")

        object TRANSACTION_DISBURSED : BraintreeNotificationKind(18, "TRANSACTION_DISBURSED")

        object TRANSACTION_SETTLED : BraintreeNotificationKind(19, "TRANSACTION_SETTLED")

        object TRANSACTION_SETTLEMENT_DECLINED : BraintreeNotificationKind(20, "TRANSACTION_SETTLEMENT_DECLINED")

        object DISBURSEMENT_EXCEPTION : BraintreeNotificationKind(21, "DISBURSEMENT_EXCEPTION")

        object DISBURSEMENT : BraintreeNotificationKind(22, "DISBURSEMENT")

        object DISPUTE_OPENED : BraintreeNotificationKind(23, "DISPUTE_OPENED")

        object DISPUTE_LOST : BraintreeNotificationKind(24, "DISPUTE_LOST")

        object DISPUTE_WON : BraintreeNotificationKind(25, "DISPUTE_WON")

        object DISPUTE_ACCEPTED : BraintreeNotificationKind(26, "DISPUTE_ACCEPTED")

        object DISPUTE_DISPUTED : BraintreeNotificationKind(27, "DISPUTE_DISPUTED")

        object DISPUTE_EXPIRED : BraintreeNotificationKind(28, "DISPUTE_EXPIRED")

        object ACCOUNT_UPDATER_DAILY_REPORT : BraintreeNotificationKind(29, "ACCOUNT_UPDATER_DAILY_REPORT")

        object GRANTOR_UPDATED_GRANTED_PAYMENT_METHOD : BraintreeNotificationKind(30, "GRANTOR_UPDATED_GRANTED_PAYMENT_METHOD")

        object RECIPIENT_UPDATED_GRANTED_PAYMENT_METHOD : BraintreeNotificationKind(31, "RECIPIENT_UPDATED_GRANTED_PAYMENT_METHOD")

        object GRANTED_PAYMENT_METHOD_REVOKED : BraintreeNotificationKind(32, "GRANTED_PAYMENT_METHOD_REVOKED")

        object PAYMENT_METHOD_REVOKED_BY_CUSTOMER : BraintreeNotificationKind(33, "PAYMENT_METHOD_REVOKED_BY_CUSTOMER")

        object LOCAL_PAYMENT_COMPLETED : BraintreeNotificationKind(34, "LOCAL_PAYMENT_COMPLETED")

        /**
         * This is a listed constant with wire number 35. It is separate from the UNRECOGNIZED
         * class below, which carries whatever number arrived.
         */
        object UNRECOGNIZED_KIND : BraintreeNotificationKind(35, "UNRECOGNIZED_KIND")

        /**
         * Passes no name, so name is null. Since this class is not in values, fromName cannot
         * return it.
         */
        class UNRECOGNIZED(value: Int) : BraintreeNotificationKind(value)

        companion object : Message.Enum.Companion<BraintreeNotificationKind> {
            // Lookup table for fromValue and fromName, built on first access. A kind that is left
            // out of it can only come back as UNRECOGNIZED.
            val values: List<BraintreeNotificationKind> by lazy {
                listOf(
                    UNKNOWN_KIND,
                    CHECK,
                    PARTNER_MERCHANT_DISCONNECTED,
                    PARTNER_MERCHANT_CONNECTED,
                    PARTNER_MERCHANT_DECLINED,
                    OAUTH_ACCESS_REVOKED,
                    CONNECTED_MERCHANT_STATUS_TRANSITIONED,
                    CONNECTED_MERCHANT_PAYPAL_STATUS_CHANGED,
                    SUB_MERCHANT_ACCOUNT_APPROVED,
                    SUB_MERCHANT_ACCOUNT_DECLINED,
                    SUBSCRIPTION_CANCELED,
                    SUBSCRIPTION_CHARGED_SUCCESSFULLY,
                    SUBSCRIPTION_CHARGED_UNSUCCESSFULLY,
                    SUBSCRIPTION_EXPIRED,
                    SUBSCRIPTION_TRIAL_ENDED,
                    SUBSCRIPTION_WENT_ACTIVE,
                    SUBSCRIPTION_WENT_PAST_DUE,
                    TRANSACTION_DISBURSED,
                    TRANSACTION_SETTLED,
                    TRANSACTION_SETTLEMENT_DECLINED,
                    DISBURSEMENT_EXCEPTION,
                    DISBURSEMENT,
                    DISPUTE_OPENED,
                    DISPUTE_LOST,
                    DISPUTE_WON,
                    DISPUTE_ACCEPTED,
                    DISPUTE_DISPUTED,
                    DISPUTE_EXPIRED,
                    ACCOUNT_UPDATER_DAILY_REPORT,
                    GRANTOR_UPDATED_GRANTED_PAYMENT_METHOD,
                    RECIPIENT_UPDATED_GRANTED_PAYMENT_METHOD,
                    GRANTED_PAYMENT_METHOD_REVOKED,
                    PAYMENT_METHOD_REVOKED_BY_CUSTOMER,
                    LOCAL_PAYMENT_COMPLETED,
                    UNRECOGNIZED_KIND
                )
            }

            // Scans the list linearly, so the first entry with a matching number wins. A miss
            // never throws; for example, fromValue(40) returns a new UNRECOGNIZED(40).
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            // Matches exact names only. Any unlisted name, including the string UNRECOGNIZED,
            // throws IllegalArgumentException instead of falling back.
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No BraintreeNotificationKind with name: $name")
        }
    }

    /**
     * Subscription status with the same structure as the kind enum. Here wire numbers 0 to 6 have
     * no gaps, so UNRECOGNIZED appears only for values outside that range.
     */
    sealed class BraintreeSubscriptionStatus(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and the hash use only the number, so they always agree for any two statuses.
         */
        override fun equals(other: Any?): Boolean = other is BraintreeSubscriptionStatus && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String =
            "BraintreeWebhookNotificationSentProto.BraintreeSubscriptionStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_STATUS : BraintreeSubscriptionStatus(0, "UNKNOWN_STATUS")

        object ACTIVE : BraintreeSubscriptionStatus(1, "ACTIVE")

        object CANCELED : BraintreeSubscriptionStatus(2, "CANCELED")

        object EXPIRED : BraintreeSubscriptionStatus(3, "EXPIRED")

        object PAST_DUE : BraintreeSubscriptionStatus(4, "PAST_DUE")

        object PENDING : BraintreeSubscriptionStatus(5, "PENDING")

        /**
         * A named constant with number 6, separate from the UNRECOGNIZED class, which has a null
         * name.
         */
        object UNRECOGNIZED_STATUS : BraintreeSubscriptionStatus(6, "UNRECOGNIZED_STATUS")

        class UNRECOGNIZED(value: Int) : BraintreeSubscriptionStatus(value)

        companion object : Message.Enum.Companion<BraintreeSubscriptionStatus> {
            val values: List<BraintreeSubscriptionStatus> by lazy {
                listOf(UNKNOWN_STATUS, ACTIVE, CANCELED, EXPIRED, PAST_DUE, PENDING, UNRECOGNIZED_STATUS)
            }

            /**
             * Any number above 6 or below 0 becomes a new UNRECOGNIZED instance; for example,
             * fromValue(7) gives UNRECOGNIZED(7).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Throws IllegalArgumentException for any unlisted name rather than returning null.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No BraintreeSubscriptionStatus with name: $name")
        }
    }

    companion object : Message.Companion<BraintreeWebhookNotificationSentProto> {
        /**
         * A single all-defaults instance created on first use: empty id, UNKNOWN_KIND, and null
         * for the timestamp, status and JSON string.
         */
        val defaultInstance by lazy { BraintreeWebhookNotificationSentProto() }

        /**
         * Wire numbers come from these entries, not from the constructor order: status is field 3
         * and the timestamp is field 4, although the constructor lists the timestamp first. Each
         * field points back to the descriptor through a property reference rather than a value,
         * because the descriptor is still being assigned while this list is built. Fields 3 and 5
         * set hasPresence, which matches their nullable properties, so null stays distinct from
         * value 0 or an empty string.
         */
        override val descriptor: MessageDescriptor<BraintreeWebhookNotificationSentProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.billing.BraintreeWebhookNotificationSentProto",
                messageClass = BraintreeWebhookNotificationSentProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "foreign_subscription_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "foreignSubscriptionId",
                        value = BraintreeWebhookNotificationSentProto::foreignSubscriptionId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "braintree_notification_kind",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = BraintreeNotificationKind.Companion
                        ),
                        jsonName = "braintreeNotificationKind",
                        value = BraintreeWebhookNotificationSentProto::braintreeNotificationKind
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "braintree_subscription_status",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = BraintreeSubscriptionStatus.Companion,
                            hasPresence = true
                        ),
                        jsonName = "braintreeSubscriptionStatus",
                        value = BraintreeWebhookNotificationSentProto::braintreeSubscriptionStatus
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "braintree_sent_timestamp",
                        number = 4,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = Timestamp.Companion
                        ),
                        jsonName = "braintreeSentTimestamp",
                        value = BraintreeWebhookNotificationSentProto::braintreeSentTimestamp
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "webhook_notification_json_string",
                        number = 5,
                        type = FieldDescriptor.Type.Primitive.String(
                            hasPresence = true
                        ),
                        jsonName = "webhookNotificationJsonString",
                        value = BraintreeWebhookNotificationSentProto::webhookNotificationJsonString
                    )
                )
            )
        /**
         * The suppression covers an unchecked generic cast in the decode path. Decoding is handed
         * to decodeWithImpl with the given decoder.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): BraintreeWebhookNotificationSentProto = decodeWithImpl(u)
    }
}
