/*
 * Defines a protobuf message that pairs an integer id with a prior-authorization status enum, for
 * the pbandk runtime. The companion's descriptor gives each field's number, wire type and property
 * getter, and pbandk uses it to encode, size and decode the message. Decoding and merging are
 * handed to the extension functions decodeWithImpl and protoMergeImpl. A status number outside the
 * known set becomes an UNRECOGNIZED instance instead of an error.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export

@Export
public data class PriorAuthStatusChangeProto(
    public val id: Int = 0,
    public val status: PriorAuthStatus = PriorAuthStatus.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * A null or a different message type leaves this instance unchanged, as protoMergeImpl shows.
     */
    override operator fun plus(other: pbandk.Message?): PriorAuthStatusChangeProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<PriorAuthStatusChangeProto>
        get() = Companion.descriptor
    /**
     * All fields are vals, so the size computed by the base implementation is cached once per
     * instance.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<PriorAuthStatusChangeProto> {
        /**
         * A shared all-default instance, returned by orDefault for null receivers.
         */
        public val defaultInstance: PriorAuthStatusChangeProto by lazy { PriorAuthStatusChangeProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): PriorAuthStatusChangeProto = decodeWithImpl(u)
        /**
         * The field numbers 1 and 2 are wire tags, so changing them would break reading of data
         * that is already encoded.
         */
        override val descriptor: pbandk.MessageDescriptor<PriorAuthStatusChangeProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.PriorAuthStatusChangeProto",
                messageClass = PriorAuthStatusChangeProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "id",
                        value = PriorAuthStatusChangeProto::id
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "status",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = PriorAuthStatus.Companion),
                        jsonName = "status",
                        value = PriorAuthStatusChangeProto::status
                    )
                )
            )
    }
    /**
     * Equality and hashing use only the numeric value, so two separately built UNRECOGNIZED(25)
     * instances are equal.
     */
    public sealed class PriorAuthStatus(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        override fun equals(other: Any?): Boolean = other is PriorAuthStatus && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * The name is null for UNRECOGNIZED, so UNRECOGNIZED(25) prints as
         * PriorAuthStatusChangeProto.PriorAuthStatus.UNRECOGNIZED(value=25).
         */
        override fun toString(): String = "PriorAuthStatusChangeProto.PriorAuthStatus.${name ?: "UNRECOGNIZED"}(value=$value)"
        public object UNKNOWN : PriorAuthStatus(0, "UNKNOWN")
        public object APPEAL_IN_PROGRESS : PriorAuthStatus(1, "APPEAL_IN_PROGRESS")
        public object CLOSED : PriorAuthStatus(2, "CLOSED")
        public object COMPLETED_APPROVED : PriorAuthStatus(3, "COMPLETED_APPROVED")
        public object COMPLETED_COVERED_BENEFIT : PriorAuthStatus(4, "COMPLETED_COVERED_BENEFIT")
        public object COMPLETED_DENIED_BENEFIT_EXCLUSION : PriorAuthStatus(5, "COMPLETED_DENIED_BENEFIT_EXCLUSION")
        public object COMPLETED_DENIED_CLINICAL_REQUIREMENTS : PriorAuthStatus(6, "COMPLETED_DENIED_CLINICAL_REQUIREMENTS")
        public object COMPLETED_DENIED_DENIED_DUE_TO_SHORTAGE : PriorAuthStatus(7, "COMPLETED_DENIED_DENIED_DUE_TO_SHORTAGE")
        public object COMPLETED_DENIED_NO_REASON : PriorAuthStatus(8, "COMPLETED_DENIED_NO_REASON")
        public object IN_PROGRESS : PriorAuthStatus(9, "IN_PROGRESS")
        public object NOT_STARTED : PriorAuthStatus(10, "NOT_STARTED")
        public object ON_HOLD : PriorAuthStatus(11, "ON_HOLD")
        public object PENDING_PATIENT_RESPONSE : PriorAuthStatus(12, "PENDING_PATIENT_RESPONSE")
        public object RESUBMISSION_IN_PROGRESS : PriorAuthStatus(13, "RESUBMISSION_IN_PROGRESS")
        public object SUBMITTED : PriorAuthStatus(14, "SUBMITTED")
        public object NEEDS_APPEAL_OR_RESUBMISSION : PriorAuthStatus(15, "NEEDS_APPEAL_OR_RESUBMISSION")
        public object CLOSED_REFILL : PriorAuthStatus(16, "CLOSED_REFILL")
        public object CLOSED_CASH_PAY : PriorAuthStatus(17, "CLOSED_CASH_PAY")
        public object CLOSED_ZEPBOUND_VIALS : PriorAuthStatus(18, "CLOSED_ZEPBOUND_VIALS")
        /**
         * Holds any number that is not in values, with no name, so decoding keeps an unknown
         * status instead of failing.
         */
        public class UNRECOGNIZED(value: Int) : PriorAuthStatus(value)
        public companion object : pbandk.Message.Enum.Companion<PriorAuthStatus> {
            // Lookup goes through this list, so a constant added above but left out here would
            // decode as UNRECOGNIZED.
            public val values: List<PriorAuthStatus> by lazy { listOf(UNKNOWN, APPEAL_IN_PROGRESS, CLOSED, COMPLETED_APPROVED, COMPLETED_COVERED_BENEFIT, COMPLETED_DENIED_BENEFIT_EXCLUSION, COMPLETED_DENIED_CLINICAL_REQUIREMENTS, COMPLETED_DENIED_DENIED_DUE_TO_SHORTAGE, COMPLETED_DENIED_NO_REASON, IN_PROGRESS, NOT_STARTED, ON_HOLD, PENDING_PATIENT_RESPONSE, RESUBMISSION_IN_PROGRESS, SUBMITTED, NEEDS_APPEAL_OR_RESUBMISSION, CLOSED_REFILL, CLOSED_CASH_PAY, CLOSED_ZEPBOUND_VIALS) }
            // Linear search by number, for example 9 gives IN_PROGRESS and 42 gives
            // UNRECOGNIZED(42).
            override fun fromValue(value: Int): PriorAuthStatus = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            // Exact, case-sensitive name match. Unlike fromValue it throws on a miss, and the name
            // UNRECOGNIZED also throws because it is not in values.
            override fun fromName(name: String): PriorAuthStatus = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No PriorAuthStatus with name: $name")
        }
    }
}
