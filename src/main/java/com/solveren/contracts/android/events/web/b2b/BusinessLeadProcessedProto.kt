/*
 * Defines an immutable protobuf message, built on the pbandk library, for a processed business
 * lead. It holds contact and company details with their enriched counterparts, a list of
 * experiment names, free-form string pairs, and three status enums. The companion's descriptor
 * maps each property to its wire number, proto name, JSON name and type, and the pbandk runtime
 * reads that table to encode, decode and merge. decodeWith and plus pass their work to
 * decodeWithImpl and protoMergeImpl. ExtraDataEntry is the key/value message that carries the
 * extraData map on the wire, and each enum's fromValue keeps unknown numbers as UNRECOGNIZED
 * instead of failing.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Constructor order is not field-number order: userId is seventh here but is field 17, and
 * extraData is third but field 13. Only the descriptor fixes the wire layout, so a new property
 * must be added both here and to the descriptor list. Nullable properties are exactly the
 * hasPresence fields, so null marks an absent field. The non-nullable ones have no presence
 * tracking and fall back to their defaults. unknownFields keeps any field numbers the decoder met
 * that the descriptor does not list.
 */
@Export
public data class BusinessLeadProcessedProto(
    public val workEmail: String = "",
    public val meristemExperiments: List<String> = emptyList(),
    public val extraData: Map<String, String> = emptyMap(),
    public val completionStatus: BusinessLeadProcessedProto.CompletionStatus =
        CompletionStatus.fromValue(0),
    public val salesGrade: BusinessLeadProcessedProto.SalesGrade =
        SalesGrade.fromValue(0),
    public val enrichmentStatus: BusinessLeadProcessedProto.EnrichmentStatus =
        EnrichmentStatus.fromValue(0),
    public val userId: String = "",
    public val companyName: String? = null,
    public val companyState: String? = null,
    public val companySize: Int? = null,
    public val enrichedCompanyName: String? = null,
    public val firstName: String? = null,
    public val lastName: String? = null,
    public val jobTitle: String? = null,
    public val enrichedJobTitle: String? = null,
    public val phoneNumber: String? = null,
    public val enrichedPhoneNumber: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * The + operator merges another message into this one by handing off to protoMergeImpl. A null
     * argument is allowed by the signature, and the result is always a new
     * BusinessLeadProcessedProto.
     */
    override operator fun plus(other: Message?): BusinessLeadProcessedProto =
        protoMergeImpl(other)

    /**
     * Every instance returns the single shared companion descriptor instead of building its own.
     */
    public override val descriptor: MessageDescriptor<BusinessLeadProcessedProto>
        get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached for this instance. That is sound only
     * because every property is a val, so the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<BusinessLeadProcessedProto> {
        /**
         * Built on first use, with every field at its constructor default; each enum then resolves
         * through fromValue(0) to its zero-valued member.
         */
        public val defaultInstance: BusinessLeadProcessedProto by lazy { BusinessLeadProcessedProto() }

        /**
         * Decoding goes through decodeWithImpl, which is driven by the descriptor below, so its
         * field list governs which tags are recognised.
         */
        public override fun decodeWith(u: MessageDecoder): BusinessLeadProcessedProto =
            BusinessLeadProcessedProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor takes this::descriptor as a property reference, not a value. That
         * matters because descriptor is still being initialised while this list is built, and
         * reading it directly here would see no value yet. The fullName is the proto type name the
         * runtime uses to identify the message.
         */
        public override val descriptor:
            MessageDescriptor<BusinessLeadProcessedProto> = MessageDescriptor(
            fullName =
            "noom_contracts.events.web.b2b.BusinessLeadProcessedProto",
            messageClass = BusinessLeadProcessedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "work_email",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "workEmail",
                    value = BusinessLeadProcessedProto::workEmail
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "meristem_experiments",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                    jsonName = "meristemExperiments",
                    value = BusinessLeadProcessedProto::meristemExperiments
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "company_name",
                    number = 3,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "companyName",
                    value = BusinessLeadProcessedProto::companyName
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "company_state",
                    number = 4,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "companyState",
                    value = BusinessLeadProcessedProto::companyState
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "company_size",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                    jsonName = "companySize",
                    value = BusinessLeadProcessedProto::companySize
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enriched_company_name",
                    number = 6,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "enrichedCompanyName",
                    value = BusinessLeadProcessedProto::enrichedCompanyName
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "first_name",
                    number = 7,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "firstName",
                    value = BusinessLeadProcessedProto::firstName
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "last_name",
                    number = 8,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "lastName",
                    value = BusinessLeadProcessedProto::lastName
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "job_title",
                    number = 9,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "jobTitle",
                    value = BusinessLeadProcessedProto::jobTitle
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enriched_job_title",
                    number = 10,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "enrichedJobTitle",
                    value = BusinessLeadProcessedProto::enrichedJobTitle
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "phone_number",
                    number = 11,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "phoneNumber",
                    value = BusinessLeadProcessedProto::phoneNumber
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enriched_phone_number",
                    number = 12,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "enrichedPhoneNumber",
                    value = BusinessLeadProcessedProto::enrichedPhoneNumber
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "extra_data",
                    number = 13,
                    type = FieldDescriptor.Type.Map(
                        FieldDescriptor.Type.Primitive.String(),
                        FieldDescriptor.Type.Primitive.String()
                    ),
                    jsonName = "extraData",
                    value = BusinessLeadProcessedProto::extraData
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "completion_status",
                    number = 14,
                    type = FieldDescriptor.Type.Enum(enumCompanion = CompletionStatus),
                    jsonName = "completionStatus",
                    value = BusinessLeadProcessedProto::completionStatus
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "sales_grade",
                    number = 15,
                    type = FieldDescriptor.Type.Enum(enumCompanion = SalesGrade),
                    jsonName = "salesGrade",
                    value = BusinessLeadProcessedProto::salesGrade
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enrichment_status",
                    number = 16,
                    type = FieldDescriptor.Type.Enum(enumCompanion = EnrichmentStatus),
                    jsonName = "enrichmentStatus",
                    value = BusinessLeadProcessedProto::enrichmentStatus
                ), FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "user_id",
                    number = 17,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "userId",
                    value = BusinessLeadProcessedProto::userId
                )
            )
        )
    }

    /**
     * Implements Map.Entry so the decoded entries can serve directly as the pairs of the extraData
     * map. Both key and value default as plain strings without presence tracking.
     */
    public data class ExtraDataEntry(
        public override val key: String = "",
        public override val `value`: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap(),
    ) : Message, Map.Entry<String, String> {
        /**
         * Merges like the outer message, through protoMergeImpl, and returns a new entry.
         */
        override operator fun plus(other: Message?): ExtraDataEntry =
            protoMergeImpl(other)

        public override val descriptor: MessageDescriptor<ExtraDataEntry>
            get() = Companion.descriptor

        /**
         * Cached once per entry, for the same reason as the outer protoSize.
         */
        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<ExtraDataEntry> {
            public val defaultInstance: ExtraDataEntry by lazy { ExtraDataEntry() }

            /**
             * Decodes one key/value pair using the two-field descriptor below.
             */
            public override fun decodeWith(u: MessageDecoder): ExtraDataEntry =
                ExtraDataEntry.decodeWithImpl(u)

            /**
             * The fullName nests this entry under the outer message's name, and the key and value
             * fields use the numbers 1 and 2.
             */
            public override val descriptor: MessageDescriptor<ExtraDataEntry> =
                MessageDescriptor(
                    fullName =
                    "noom_contracts.events.web.b2b.BusinessLeadProcessedProto.ExtraDataEntry",
                    messageClass = ExtraDataEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = ExtraDataEntry::key
                        ), FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "value",
                            value = ExtraDataEntry::value
                        )
                    )
                )
        }
    }

    /**
     * A sealed class used as an open enum: the named objects cover the known numbers, and
     * UNRECOGNIZED wraps any other number. Because of that, an unknown value read off the wire is
     * kept and written back unchanged.
     */
    public sealed class CompletionStatus(
        override val `value`: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Equality checks only the type and the number, so a name plays no part. For example,
         * UNRECOGNIZED(1) built by hand would equal MISSING_INFO, whereas fromValue(1) returns
         * MISSING_INFO itself.
         */
        public override fun equals(other: Any?): Boolean = other is
            CompletionStatus && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * UNRECOGNIZED has a null name, so fromValue(9).toString() gives
         * "BusinessLeadProcessedProto.CompletionStatus.UNRECOGNIZED(value=9)".
         */
        public override fun toString(): String =
            "BusinessLeadProcessedProto.CompletionStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0 is the default the message constructor picks through fromValue(0).
         */
        public object COMPLETION_UNKNOWN : CompletionStatus(0, "COMPLETION_UNKNOWN")

        public object MISSING_INFO : CompletionStatus(1, "MISSING_INFO")

        public object NOT_UPLOADED : CompletionStatus(2, "NOT_UPLOADED")

        public object UPLOADED : CompletionStatus(3, "UPLOADED")

        /**
         * Passes no name, so its name stays null and it never appears in values.
         */
        public class UNRECOGNIZED(
            `value`: Int,
        ) : CompletionStatus(value)

        public companion object : Message.Enum.Companion<CompletionStatus> {
            /**
             * The known members in number order, built on first use. fromName and fromValue both
             * search this list linearly.
             */
            public val values: List<CompletionStatus> by lazy { listOf(COMPLETION_UNKNOWN, MISSING_INFO, NOT_UPLOADED, UPLOADED) }

            /**
             * Matches the exact name, so "UPLOADED" returns UPLOADED. Any other string throws
             * IllegalArgumentException, including "UNRECOGNIZED", since no listed member carries
             * that name.
             */
            public override fun fromName(name: String): CompletionStatus =
                values.find { it.name == name } ?: throw IllegalArgumentException("No CompletionStatus with name: $name")

            /**
             * Never throws: fromValue(3) returns UPLOADED, while fromValue(-1) or fromValue(4)
             * returns a new UNRECOGNIZED holding that number.
             */
            public override fun fromValue(`value`: Int): CompletionStatus =
                values.find { it.value == `value` } ?: UNRECOGNIZED(value)
        }
    }

    /**
     * Built the same way as CompletionStatus, with its own four known numbers and an UNRECOGNIZED
     * case for the rest.
     */
    public sealed class SalesGrade(
        override val `value`: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * As in CompletionStatus, two grades are equal exactly when their numbers match.
         */
        public override fun equals(other: Any?): Boolean = other is SalesGrade &&
            other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
            "BusinessLeadProcessedProto.SalesGrade.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0, which is the default salesGrade of a new message.
         */
        public object GRADE_UNKNOWN : SalesGrade(0, "GRADE_UNKNOWN")

        public object UNQUALIFIED : SalesGrade(1, "UNQUALIFIED")

        public object LEAD : SalesGrade(2, "LEAD")

        public object MQL : SalesGrade(3, "MQL")

        /**
         * Holds any grade number outside the range 0 to 3, and toString prints it as UNRECOGNIZED.
         */
        public class UNRECOGNIZED(
            `value`: Int,
        ) : SalesGrade(value)

        public companion object : Message.Enum.Companion<SalesGrade> {
            /**
             * The known grades in number order, built on first use.
             */
            public val values: List<SalesGrade> by lazy { listOf(GRADE_UNKNOWN, UNQUALIFIED, LEAD, MQL) }

            /**
             * Throws IllegalArgumentException for any name outside values, for example "mql",
             * since the match is case-sensitive.
             */
            public override fun fromName(name: String): SalesGrade =
                values.find { it.name == name } ?: throw IllegalArgumentException("No SalesGrade with name: $name")

            /**
             * fromValue(2) returns LEAD, and fromValue(5) returns UNRECOGNIZED(5).
             */
            public override fun fromValue(`value`: Int): SalesGrade =
                values.find { it.value == `value` } ?: UNRECOGNIZED(value)
        }
    }

    /**
     * The same open-enum pattern, with three known numbers from 0 to 2.
     */
    public sealed class EnrichmentStatus(
        override val `value`: Int,
        override val name: String? = null,
    ) : Message.Enum {
        /**
         * Compares only the number, like the other two enums.
         */
        public override fun equals(other: Any?): Boolean = other is
            EnrichmentStatus && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
            "BusinessLeadProcessedProto.EnrichmentStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Number 0, the default enrichmentStatus of a new message.
         */
        public object ENRICHMENT_UNKNOWN : EnrichmentStatus(0, "ENRICHMENT_UNKNOWN")

        public object NOT_ENRICHED : EnrichmentStatus(1, "NOT_ENRICHED")

        public object ENRICHED : EnrichmentStatus(2, "ENRICHED")

        /**
         * Wraps any number other than 0, 1 or 2.
         */
        public class UNRECOGNIZED(
            `value`: Int,
        ) : EnrichmentStatus(value)

        public companion object : Message.Enum.Companion<EnrichmentStatus> {
            /**
             * The known statuses in number order, built on first use.
             */
            public val values: List<EnrichmentStatus> by lazy { listOf(ENRICHMENT_UNKNOWN, NOT_ENRICHED, ENRICHED) }

            /**
             * The match is exact, so any name not listed in values throws
             * IllegalArgumentException.
             */
            public override fun fromName(name: String): EnrichmentStatus =
                values.find { it.name == name } ?: throw IllegalArgumentException("No EnrichmentStatus with name: $name")

            /**
             * fromValue(2) returns ENRICHED, and fromValue(3) returns UNRECOGNIZED(3).
             */
            public override fun fromValue(`value`: Int): EnrichmentStatus =
                values.find { it.value == `value` } ?: UNRECOGNIZED(value)
        }
    }
}
