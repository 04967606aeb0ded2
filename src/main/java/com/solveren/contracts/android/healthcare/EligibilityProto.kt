/*
 * Defines an immutable pbandk protobuf message that holds an optional eligibility status and an
 * optional benefit estimate. The companion's descriptor maps wire fields 1 and 2 to these two
 * properties. Decoding and merging go through decodeWithImpl and protoMergeImpl. The nested status
 * type wraps numeric enum values and keeps numbers it does not know instead of failing.
 */
package com.solveren.contracts.android.healthcare

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class EligibilityProto(
    val benefitEstimate: BenefitEstimateProto? = null,
    val eligibilityStatus: EligibilityStatus? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): EligibilityProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<EligibilityProto> get() = Companion.descriptor
    /**
     * The Message default computes the size on first access, and the lazy delegate reuses it after
     * that; all properties are vals, so the cached size matches the contents.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Known values are singleton objects, and any other number becomes an UNRECOGNIZED instance
     * with a null name.
     */
    sealed class EligibilityStatus(override val value: Int, override val name: String? = null) : Message.Enum {
        // Enum values compare by their numeric value only
        override fun equals(other: Any?): Boolean = other is EligibilityStatus && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * For example, UNRECOGNIZED(7) prints as
         * EligibilityProto.EligibilityStatus.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "EligibilityProto.EligibilityStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        object ELIGIBLE : EligibilityStatus(1, "ELIGIBLE")
        object NOT_ELIGIBLE : EligibilityStatus(2, "NOT_ELIGIBLE")
        object UNKNOWN : EligibilityStatus(0, "UNKNOWN")
        class UNRECOGNIZED(value: Int) : EligibilityStatus(value)

        companion object : Message.Enum.Companion<EligibilityStatus> {
            val values: List<EligibilityStatus> by lazy { listOf(UNKNOWN, ELIGIBLE, NOT_ELIGIBLE) }
            /**
             * A number outside 0 to 2, such as 5, gives UNRECOGNIZED(5) rather than an error, so
             * unexpected wire values survive decoding.
             */
            override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Lookup by name is strict: any unlisted name throws, including "UNRECOGNIZED",
             * because unrecognized values have no name to match.
             */
            override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No EligibilityStatus with name: $name")
        }
    }

    companion object : Message.Companion<EligibilityProto> {
        /**
         * A shared empty instance with both properties null and no unknown fields.
         */
        val defaultInstance: EligibilityProto by lazy { EligibilityProto() }
        override fun decodeWith(u: MessageDecoder): EligibilityProto = decodeWithImpl(u)

        /**
         * The field numbers define the wire format, so changing them breaks compatibility.
         * messageDescriptor takes a property reference because descriptor is still being built.
         * hasPresence on field 1 matches the nullable property, whose default is null rather than
         * UNKNOWN.
         */
        override val descriptor: MessageDescriptor<EligibilityProto> =
            MessageDescriptor(
                fullName = "noom_contracts.healthcare.EligibilityProto",
                messageClass = EligibilityProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligibility_status",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(EligibilityStatus, hasPresence = true),
                        jsonName = "eligibilityStatus",
                        value = EligibilityProto::eligibilityStatus
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "benefit_estimate",
                        number = 2,
                        type = FieldDescriptor.Type.Message(BenefitEstimateProto),
                        jsonName = "benefitEstimate",
                        value = EligibilityProto::benefitEstimate
                    )
                )
            )
    }
}
