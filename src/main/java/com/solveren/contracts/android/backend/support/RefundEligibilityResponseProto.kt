/*
 * Defines an immutable protobuf message, built on pbandk, that reports refund eligibility through
 * two flags, an optional nested transaction message and an optional reason enum. The companion's
 * descriptor ties each Kotlin property to its wire field number and JSON name. Decoding is
 * delegated to decodeWithImpl, and merging is delegated to protoMergeImpl. The nested enum maps
 * wire integers to singleton objects and wraps any integer it does not list in UNRECOGNIZED, so
 * unknown values survive a decode.
 */
package com.solveren.contracts.android.backend.support

import com.solveren.contracts.android.billing.subscription.v2.TransactionResponseProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RefundEligibilityResponseProto(
    val isRefundEligibile: Boolean = false,
    val transaction: TransactionResponseProto? = null,
    val isEligibleForAutomatedRefund: Boolean = false,
    val reason: RefundEligibilityReason? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging goes through protoMergeImpl and leaves the receiver unchanged, because every
     * property is a val.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The size is computed once on first access; caching it holds only because the message cannot
     * change after construction.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class RefundEligibilityReason(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : RefundEligibilityReason(0, "UNKNOWN")
        object NO_ACTIVE_SUBSCRIPTION : RefundEligibilityReason(1, "NO_ACTIVE_SUBSCRIPTION")
        object OTHER_THAN_HW_PRODUCT : RefundEligibilityReason(2, "OTHER_THAN_HW_PRODUCT")
        object NO_CHARGE_TRANSACTIONS : RefundEligibilityReason(3, "NO_CHARGE_TRANSACTIONS")
        object OTHER_CURRENCY_THAN_USD : RefundEligibilityReason(4, "OTHER_CURRENCY_THAN_USD")
        object OTHER_THAN_US_USER : RefundEligibilityReason(5, "OTHER_THAN_US_USER")
        object WITHIN_SUBSCRIPTION_REFUND_TIME : RefundEligibilityReason(6, "WITHIN_SUBSCRIPTION_REFUND_TIME")
        object IN_TRIAL : RefundEligibilityReason(7, "IN_TRIAL")
        object NO_APP_ENGAGEMENT : RefundEligibilityReason(8, "NO_APP_ENGAGEMENT")
        object NOT_ELIGIBLE_FOR_REFUND : RefundEligibilityReason(9, "NOT_ELIGIBLE_FOR_REFUND")
        object NO_ACTIVE_PROGRAM : RefundEligibilityReason(10, "NO_ACTIVE_PROGRAM")
        /**
         * Holds wire values missing from the list, with a null name, so fromValue(42) gives
         * UNRECOGNIZED(42) and toString prints the name as UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : RefundEligibilityReason(value)

        /**
         * Equality looks only at the numeric value, so UNRECOGNIZED(3) equals
         * NO_CHARGE_TRANSACTIONS; hashCode uses the same value so hashed collections agree.
         */
        override fun equals(other: Any?): Boolean {
            return other is RefundEligibilityReason && other.value == value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString() = "RefundEligibilityResponseProto.RefundEligibilityReason.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object :
            Message.Enum.Companion<RefundEligibilityReason> {
            /**
             * Any new constant must also be added here, or fromValue will wrap its number as
             * UNRECOGNIZED and fromName will reject its name.
             */
            val values: List<RefundEligibilityReason> by lazy {
                listOf(
                    UNKNOWN,
                    NO_ACTIVE_SUBSCRIPTION,
                    OTHER_THAN_HW_PRODUCT,
                    NO_CHARGE_TRANSACTIONS,
                    OTHER_CURRENCY_THAN_USD,
                    OTHER_THAN_US_USER,
                    WITHIN_SUBSCRIPTION_REFUND_TIME,
                    IN_TRIAL,
                    NO_APP_ENGAGEMENT,
                    NOT_ELIGIBLE_FOR_REFUND,
                    NO_ACTIVE_PROGRAM
                )
            }

            /**
             * Linear search over values; for example, fromValue(7) returns IN_TRIAL and
             * fromValue(11) returns UNRECOGNIZED(11).
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws rather than wrapping, and UNRECOGNIZED
             * instances can never be found by name since they are not in values.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No RefundEligibilityReason with name: $name")
        }
    }

    companion object : Message.Companion<RefundEligibilityResponseProto> {
        /**
         * Built lazily with both flags false and transaction and reason null.
         */
        val defaultInstance by lazy { RefundEligibilityResponseProto() }
        override fun decodeWith(u: MessageDecoder) = RefundEligibilityResponseProto.decodeWithImpl(u)
        /**
         * Field numbers do not follow constructor order: reason is 2 and transaction is 3.
         * fullName, name and jsonName are the strings the encoded forms rely on, so they must stay
         * exactly as written.
         */
        override val descriptor: MessageDescriptor<RefundEligibilityResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.support.RefundEligibilityResponseProto",
                messageClass = RefundEligibilityResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_refund_eligibile",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = RefundEligibilityResponseProto::isRefundEligibile,
                        jsonName = "isRefundEligibile"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "reason",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(RefundEligibilityReason.Companion, hasPresence = true),
                        value = RefundEligibilityResponseProto::reason,
                        jsonName = "reason"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "transaction",
                        number = 3,
                        type = FieldDescriptor.Type.Message(TransactionResponseProto),
                        value = RefundEligibilityResponseProto::transaction,
                        jsonName = "transaction"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "is_eligible_for_automated_refund",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        value = RefundEligibilityResponseProto::isEligibleForAutomatedRefund,
                        jsonName = "isEligibleForAutomatedRefund"
                    )
                )
            )
    }
}
