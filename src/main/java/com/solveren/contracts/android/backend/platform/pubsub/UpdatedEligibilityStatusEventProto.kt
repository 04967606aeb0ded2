/*
 * Defines a protobuf message for the pbandk runtime that carries an access code, partner
 * eligibility data and an eligibility status. Each of these is nullable, so an unset field stays
 * distinct from an empty one. The companion's descriptor lists the three fields by number and
 * proto name and binds each one to its property; the instance descriptor getter returns that same
 * object. Decoding goes through decodeWithImpl and merging through protoMergeImpl. The nested
 * EligibilityStatus keeps four named values and wraps any other number, so unknown wire values are
 * kept.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class UpdatedEligibilityStatusEventProto(
    val accessCode: String? = null,
    val partnerEligibilityData: String? = null,
    val eligibilityStatus: EligibilityStatus? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached; every property is a val, so the size cannot change
     * after construction.
     */
    override val protoSize by lazy { super.protoSize }

    sealed class EligibilityStatus(override val value: Int, override val name: String? = null) : Message.Enum {
        companion object : Message.Enum.Companion<EligibilityStatus> {
            val values by lazy { listOf(UNKNOWN, ELIGIBLE, INELIGIBLE, UNENROLL) }
            /**
             * Linear search over the four known values; an unknown number such as 7 yields
             * UNRECOGNIZED(7) instead of failing, so the raw number survives decoding.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unknown name throws; UNRECOGNIZED carries a null name, so it
             * never matches here.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("No EligibilityStatus with name: $name")
        }

        /**
         * Equality uses only the number, so UNRECOGNIZED(1) equals ELIGIBLE; hashCode uses the
         * same number to stay consistent in hashed collections.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is EligibilityStatus && other.value == value
        override fun hashCode(): kotlin.Int = value.hashCode()
        override fun toString() = "UpdatedEligibilityStatusEventProto.EligibilityStatus.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : EligibilityStatus(0, "UNKNOWN")
        object ELIGIBLE : EligibilityStatus(1, "ELIGIBLE")
        object INELIGIBLE : EligibilityStatus(2, "INELIGIBLE")
        object UNENROLL : EligibilityStatus(3, "UNENROLL")
        class UNRECOGNIZED(value: Int) : EligibilityStatus(value)
    }

    companion object : Message.Companion<UpdatedEligibilityStatusEventProto> {
        /**
         * Built lazily, with all three fields null and unknownFields empty.
         */
        val defaultInstance by lazy { UpdatedEligibilityStatusEventProto() }
        override fun decodeWith(u: MessageDecoder) = UpdatedEligibilityStatusEventProto.decodeWithImpl(u)

        /**
         * The numbers 1 to 3 are the wire tags and jsonName is the JSON key; changing either
         * breaks reading of already encoded messages. hasPresence is true to match the nullable
         * properties.
         */
        override val descriptor: MessageDescriptor<UpdatedEligibilityStatusEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.UpdatedEligibilityStatusEventProto",
                messageClass = UpdatedEligibilityStatusEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = UpdatedEligibilityStatusEventProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "partner_eligibility_data",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "partnerEligibilityData",
                        value = UpdatedEligibilityStatusEventProto::partnerEligibilityData
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "eligibility_status",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = EligibilityStatus,
                            hasPresence = true
                        ),
                        jsonName = "eligibilityStatus",
                        value = UpdatedEligibilityStatusEventProto::eligibilityStatus
                    )
                )
            )
    }
}
