/*
 * Defines an immutable protobuf message recording a completed telehealth enrollment: an access
 * code, the new program version, and the cause as a Trigger enum. The companion's descriptor lists
 * the three fields by number and wire type, and pbandk uses it to encode, decode, size and merge
 * instances. Wire fields that match none of the three are kept in unknownFields, so they survive a
 * decode-encode round trip.
 */
package com.solveren.contracts.android.events.telehealth

import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TelehealthEnrollmentCompletedProto(
    val userAccessCode: String = "",
    val newEntitlementVersion: TelehealthProgramVersionProto.Values = TelehealthProgramVersionProto.Values.fromValue(0),
    val trigger: Trigger = Trigger.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Open enum: known numbers map to singleton objects, and any other number becomes an
     * UNRECOGNIZED instance carrying it, so decoding never fails on a new value.
     */
    sealed class Trigger(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hash use only the number, so UNRECOGNIZED(1) would equal
         * SUBSCRIPTION_STARTED.
         */
        override fun equals(other: Any?): Boolean = other is Trigger && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Unknown entries have no name, so fromValue(7) prints as
         * TelehealthEnrollmentCompletedProto.Trigger.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "TelehealthEnrollmentCompletedProto.Trigger.${name ?: "UNRECOGNIZED"}(value=$value)"


        object UNKNOWN : Trigger(0, "UNKNOWN")

        object SUBSCRIPTION_STARTED : Trigger(1, "SUBSCRIPTION_STARTED")

        object SUBSCRIPTION_MODIFIED : Trigger(2, "SUBSCRIPTION_MODIFIED")

        class UNRECOGNIZED(value: Int) : Trigger(value)

        companion object : Message.Enum.Companion<Trigger> {
            val values: List<Trigger> by lazy { listOf(UNKNOWN, SUBSCRIPTION_STARTED, SUBSCRIPTION_MODIFIED) }

            /**
             * Scans the three known entries in order: fromValue(2) returns SUBSCRIPTION_MODIFIED,
             * while fromValue(9) returns a new UNRECOGNIZED(9).
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Only the three listed names match, so "UNRECOGNIZED" or any other string throws.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Trigger with name: $name")
        }
    }

    override fun plus(other: Message?): TelehealthEnrollmentCompletedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TelehealthEnrollmentCompletedProto> get() = Companion.descriptor


    /**
     * Computed once on first access and then cached, which stays correct because every property is
     * a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TelehealthEnrollmentCompletedProto> {
        override val descriptor: MessageDescriptor<TelehealthEnrollmentCompletedProto> =
            MessageDescriptor<TelehealthEnrollmentCompletedProto>(
                fullName = "noom_contracts.events.telehealth.TelehealthEnrollmentCompletedProto",
                messageClass = TelehealthEnrollmentCompletedProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                            jsonName = "userAccessCode",
                            value = TelehealthEnrollmentCompletedProto::userAccessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "new_entitlement_version",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = TelehealthProgramVersionProto.Values, hasPresence = false),
                            jsonName = "newEntitlementVersion",
                            value = TelehealthEnrollmentCompletedProto::newEntitlementVersion
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "trigger",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(enumCompanion = Trigger, hasPresence = false),
                            jsonName = "trigger",
                            value = TelehealthEnrollmentCompletedProto::trigger
                        )
                    )
                }
            )

        /**
         * Shared all-default instance: an empty code, the version and trigger entries numbered 0,
         * and no unknown fields.
         */
        val defaultInstance: TelehealthEnrollmentCompletedProto by lazy { TelehealthEnrollmentCompletedProto() }

        override fun decodeWith(u: MessageDecoder): TelehealthEnrollmentCompletedProto = decodeWithImpl(u)
    }
}
