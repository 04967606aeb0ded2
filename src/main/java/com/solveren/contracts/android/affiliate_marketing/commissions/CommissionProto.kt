/*
 * Defines an immutable protobuf message for one commission record, built on pbandk. Ten numbered
 * fields hold user and event identifiers, four enum kinds, two timestamps and a money amount. Each
 * enum kind is a sealed class. Its companion maps wire integers to singleton objects and wraps any
 * other integer in an UNRECOGNIZED instance, so fromValue never throws. The companion's
 * MessageDescriptor lists field numbers, proto names, JSON names and property getters for pbandk's
 * encode, decode, size and merge helpers. Instances compare and copy as Kotlin data classes.
 */
package com.solveren.contracts.android.affiliate_marketing.commissions

import com.solveren.contracts.android.lib.MoneyProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * String fields default to the empty string and enum fields to their value-0 member. Message-typed
 * fields default to null to mark them absent. unknownFields is keyed by field number and keeps
 * wire fields that the descriptor below does not list.
 */
@Export
data class CommissionProto(
    val userAccessCode: String = "",
    val eventId: String = "",
    val eventType: CommissionProto.EventType = CommissionProto.EventType.fromValue(0),
    val eventCreateTime: Timestamp? = null,
    val transactionType: CommissionProto.TransactionType = CommissionProto.TransactionType.fromValue(0),
    val commissionType: CommissionProto.CommissionType = CommissionProto.CommissionType.fromValue(0),
    val commissionAmount: MoneyProto? = null,
    val recognizedTime: Timestamp? = null,
    val userDisplayName: String = "",
    val assignmentType: CommissionProto.AssignmentType = CommissionProto.AssignmentType.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class EventType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the integer value. So an UNRECOGNIZED built with a known
         * number, such as UNRECOGNIZED(1), equals TRIAL, though fromValue never builds one that
         * way.
         */
        override fun equals(other: Any?) = other is EventType && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * An UNRECOGNIZED member has a null name, so fromValue(42) prints as
         * CommissionProto.EventType.UNRECOGNIZED(value=42).
         */
        override fun toString() = "CommissionProto.EventType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Value 0 is the constructor default for eventType, reached through fromValue(0).
         */
        object UNKNOWN_EVENT_TYPE : EventType(0, "UNKNOWN_EVENT_TYPE")

        object TRIAL : EventType(1, "TRIAL")

        object SUBSCRIPTION : EventType(2, "SUBSCRIPTION")

        object COACHING : EventType(3, "COACHING")

        object LIVE_COACHING : EventType(4, "LIVE_COACHING")

        object BASE_TRIAL : EventType(5, "BASE_TRIAL")

        object LIVE_COACHING_TRIAL : EventType(6, "LIVE_COACHING_TRIAL")

        object HISTORICAL : EventType(7, "HISTORICAL")

        object ADJUSTMENT : EventType(8, "ADJUSTMENT")

        /**
         * Carries any integer not matched by the objects above. It has no name and is a new
         * instance on each call, so compare it with == rather than ===.
         */
        class UNRECOGNIZED(value: Int) : EventType(value)

        companion object : Message.Enum.Companion<EventType> {
            /**
             * Lazy, so the list is built on first lookup, after the nested objects exist. Both
             * lookups below scan it in order.
             */
            val values: List<EventType> by lazy {
                listOf(
                    UNKNOWN_EVENT_TYPE,
                    TRIAL,
                    SUBSCRIPTION,
                    COACHING,
                    LIVE_COACHING,
                    BASE_TRIAL,
                    LIVE_COACHING_TRIAL,
                    HISTORICAL,
                    ADJUSTMENT
                )
            }

            /**
             * Linear search by number: fromValue(3) returns COACHING, while fromValue(9) returns
             * UNRECOGNIZED(9) instead of failing.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws IllegalArgumentException. Names must
             * match the exact upper-case spelling, so "trial" throws while "TRIAL" returns TRIAL.
             */
            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No EventType with name: $name")
        }
    }

    /**
     * Follows the same pattern as EventType for values 0 to 3: fromValue(2) gives REFUND and
     * fromValue(4) gives UNRECOGNIZED(4).
     */
    sealed class TransactionType(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is TransactionType && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "CommissionProto.TransactionType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_TRANSACTION_TYPE : TransactionType(0, "UNKNOWN_TRANSACTION_TYPE")

        object CHARGE : TransactionType(1, "CHARGE")

        object REFUND : TransactionType(2, "REFUND")

        object CHARGEBACK : TransactionType(3, "CHARGEBACK")

        class UNRECOGNIZED(value: Int) : TransactionType(value)

        companion object : Message.Enum.Companion<TransactionType> {
            val values: List<TransactionType> by lazy {
                listOf(
                    UNKNOWN_TRANSACTION_TYPE,
                    CHARGE,
                    REFUND,
                    CHARGEBACK
                )
            }

            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No TransactionType with name: $name")
        }
    }

    /**
     * Follows the same pattern, with FLAT at 1 and PERCENT at 2. Only the integer value is carried
     * on the wire.
     */
    sealed class CommissionType(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is CommissionType && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "CommissionProto.CommissionType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_COMMISSION_TYPE : CommissionType(0, "UNKNOWN_COMMISSION_TYPE")

        object FLAT : CommissionType(1, "FLAT")

        object PERCENT : CommissionType(2, "PERCENT")

        class UNRECOGNIZED(value: Int) : CommissionType(value)

        companion object : Message.Enum.Companion<CommissionType> {
            /**
             * Listed in value order, so a lookup scans at most three entries before falling back
             * to UNRECOGNIZED.
             */
            val values: List<CommissionType> by lazy { listOf(UNKNOWN_COMMISSION_TYPE, FLAT, PERCENT) }

            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No CommissionType with name: $name")
        }
    }

    /**
     * Follows the same pattern, with REFERRED at 1 and ASSIGNED at 2. Any other number, such as 5,
     * becomes UNRECOGNIZED(5).
     */
    sealed class AssignmentType(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is AssignmentType && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "CommissionProto.AssignmentType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN_ASSIGNMENT_TYPE : AssignmentType(0, "UNKNOWN_ASSIGNMENT_TYPE")

        object REFERRED : AssignmentType(1, "REFERRED")

        object ASSIGNED : AssignmentType(2, "ASSIGNED")

        class UNRECOGNIZED(value: Int) : AssignmentType(value)

        companion object : Message.Enum.Companion<AssignmentType> {
            val values: List<AssignmentType> by lazy { listOf(UNKNOWN_ASSIGNMENT_TYPE, REFERRED, ASSIGNED) }

            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            override fun fromName(name: String) =
                values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No AssignmentType with name: $name")
        }
    }

    /**
     * Computed once per instance on first access and then cached. This is sound because every
     * constructor property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The combining rules come from pbandk's protoMergeImpl, not from this class.
     */
    override fun plus(other: Message?) = protoMergeImpl(other)

    /**
     * Every instance returns the one companion descriptor, so field metadata is not rebuilt per
     * message.
     */
    override val descriptor get() = Companion.descriptor

    companion object : Message.Companion<com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto> {
        /**
         * Built on first use with all constructor defaults: empty strings, value-0 enum members,
         * null messages and no unknown fields.
         */
        val defaultInstance: com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto by lazy { CommissionProto() }

        /**
         * This is the entry point pbandk calls to build this message from a decoder. The work is
         * done by decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * fullName is the protobuf type name, which differs from the Kotlin package path. Each
         * entry pairs a wire number with its snake_case proto name, camelCase JSON name, type and
         * property getter. Numbers 1 to 10 identify fields on the wire, so changing one breaks
         * reading data written with the old number. messageDescriptor is passed as the reference
         * this::descriptor because this property is still being assigned while the list is built.
         */
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.affiliate_marketing.commissions.CommissionProto",
                messageClass = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::userAccessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_id",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "eventId",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::eventId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(CommissionProto.EventType),
                        jsonName = "eventType",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::eventType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_create_time",
                        number = 4,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "eventCreateTime",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::eventCreateTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "transaction_type",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(CommissionProto.TransactionType),
                        jsonName = "transactionType",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::transactionType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "commission_type",
                        number = 6,
                        type = FieldDescriptor.Type.Enum(CommissionProto.CommissionType),
                        jsonName = "commissionType",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::commissionType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "commission_amount",
                        number = 7,
                        type = FieldDescriptor.Type.Message(MoneyProto),
                        jsonName = "commissionAmount",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::commissionAmount
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "recognized_time",
                        number = 8,
                        type = FieldDescriptor.Type.Message(Timestamp),
                        jsonName = "recognizedTime",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::recognizedTime
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_display_name",
                        number = 9,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userDisplayName",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::userDisplayName
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "assignment_type",
                        number = 10,
                        type = FieldDescriptor.Type.Enum(CommissionProto.AssignmentType),
                        jsonName = "assignmentType",
                        value = com.solveren.contracts.android.affiliate_marketing.commissions.CommissionProto::assignmentType
                    )
                )
            )
    }
}
