/*
 * Defines a pbandk protobuf message for one b2b enrollment ledger entry as an immutable data class
 * with a nested enum for the removal reason. The companion's descriptor maps each proto field name
 * and number to a Kotlin property, and the pbandk runtime uses it for binary and JSON encoding.
 * Decoding goes through decodeWith, merging goes through plus, and the encoded size is computed
 * once per instance. Fields without presence default to 0 or "", while fields with presence, and
 * both time messages, are nullable, with null meaning absent.
 */
package com.solveren.contracts.android.backend.enrollment.b2b

// represents an entry in the b2b enrollment ledger.
@pbandk.Export
data class B2bEnrollmentLedgerEntryProto(
    @pbandk.Export val ledgerId: Int = 0,
    @pbandk.Export val partnerId: Int = 0,
    @pbandk.Export val accessCode: String = "",
    @pbandk.Export val batchId: Int = 0,
    @pbandk.Export val removalEventTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null,
    @pbandk.Export val enrollmentTime: com.solveren.contracts.android.lib.time.CivilDateTimeProto? = null,
    @pbandk.Export val eligibilityStateId: Int? = null,
    @pbandk.Export val eligibilityRawDataAtEnrollment: String? = null,
    @pbandk.Export val removalEvent: RemovalEvent? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * An open enum: besides the named constants it can carry any integer through UNRECOGNIZED, so
     * decoding an unexpected wire value keeps the number instead of failing.
     */
    sealed class RemovalEvent(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the numeric value, so two UNRECOGNIZED(9) instances are
         * equal even though each is a new object.
         */
        override fun equals(other: Any?) = other is RemovalEvent && other.value == value
        override fun hashCode() = value.hashCode()
        /**
         * A name is null only for UNRECOGNIZED, so fromValue(9) prints as
         * B2bEnrollmentLedgerEntryProto.RemovalEvent.UNRECOGNIZED(value=9).
         */
        override fun toString() = "B2bEnrollmentLedgerEntryProto.RemovalEvent.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : RemovalEvent(0, "UNKNOWN")
        object ACCOUNT_DEACTIVATED : RemovalEvent(1, "ACCOUNT_DEACTIVATED")
        object UNENROLLED : RemovalEvent(2, "UNENROLLED")
        object SUPERSEDED : RemovalEvent(3, "SUPERSEDED")
        class UNRECOGNIZED(value: Int) : RemovalEvent(value)

        companion object : pbandk.Message.Enum.Companion<RemovalEvent> {
            /**
             * Lists only the four named constants, in value order, and both lookups below scan it
             * in a linear search.
             */
            val values: List<RemovalEvent> by lazy { listOf(UNKNOWN, ACCOUNT_DEACTIVATED, UNENROLLED, SUPERSEDED) }
            /**
             * Never returns null: 2 gives UNENROLLED, and 9 gives a fresh UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matching is exact and case-sensitive, and "UNRECOGNIZED" is not in values, so
             * fromName("UNRECOGNIZED") or fromName("unenrolled") throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No RemovalEvent with name: $name")
        }
    }

    /**
     * When other is null or another message type, the result depends on protoMergeImpl.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Computed on first access and then reused, which holds because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor

    companion object : pbandk.Message.Companion<B2bEnrollmentLedgerEntryProto> {
        /**
         * An entry with every field at its default: zeros, empty access code and null optional
         * fields.
         */
        val defaultInstance by lazy { B2bEnrollmentLedgerEntryProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = B2bEnrollmentLedgerEntryProto.decodeWithImpl(u)

        /**
         * Fields are listed in field-number order, 1 to 9, which differs from the constructor
         * order where both time fields come first. hasPresence = true marks the nullable fields,
         * whose null value means the field is left out.
         */
        override val descriptor: pbandk.MessageDescriptor<B2bEnrollmentLedgerEntryProto> =
            pbandk.MessageDescriptor(
                "noom_contracts.backend.enrollment.b2b.B2bEnrollmentLedgerEntryProto",
                B2bEnrollmentLedgerEntryProto::class,
                Companion,
                listOf(
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor,
                        "ledger_id",
                        1,
                        pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        B2bEnrollmentLedgerEntryProto::ledgerId,
                        jsonName = "ledgerId"
                    ),
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor,
                        "partner_id",
                        2,
                        pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        B2bEnrollmentLedgerEntryProto::partnerId,
                        jsonName = "partnerId"
                    ),
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor, "access_code", 3, pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false), B2bEnrollmentLedgerEntryProto::accessCode, jsonName = "accessCode"
                    ),
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor,
                        "batch_id",
                        4,
                        pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
                        B2bEnrollmentLedgerEntryProto::batchId,
                        jsonName = "batchId"
                    ),
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor, "eligibility_state_id", 5, pbandk.FieldDescriptor.Type.Primitive.Int32(hasPresence = true), B2bEnrollmentLedgerEntryProto::eligibilityStateId, jsonName = "eligibilityStateId"
                    ),
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor, "eligibility_raw_data_at_enrollment", 6, pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true), B2bEnrollmentLedgerEntryProto::eligibilityRawDataAtEnrollment, jsonName = "eligibilityRawDataAtEnrollment"
                    ),
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor, "removal_event", 7, pbandk.FieldDescriptor.Type.Enum(RemovalEvent.Companion, hasPresence = true), B2bEnrollmentLedgerEntryProto::removalEvent, jsonName = "removalEvent"
                    ),
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor,
                        "removal_event_time",
                        8,
                        pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateTimeProto.Companion),
                        B2bEnrollmentLedgerEntryProto::removalEventTime,
                        jsonName = "removalEventTime"
                    ),
                    pbandk.FieldDescriptor(
                        this@Companion::descriptor,
                        "enrollment_time",
                        9,
                        pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.lib.time.CivilDateTimeProto.Companion),
                        B2bEnrollmentLedgerEntryProto::enrollmentTime,
                        jsonName = "enrollmentTime"
                    )
                )
            )
    }
}
