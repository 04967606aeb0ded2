/*
 * Defines an immutable protobuf message with an access code, a lab review type and an optional
 * integer id, built on the pbandk runtime. The companion's descriptor maps each property to its
 * wire field number, type and JSON name, and the Message interface works from that descriptor.
 * Fields not in the descriptor are kept in unknownFields.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LabsReadyProto(
    val accessCode: String = "",
    val labReviewType: LabReviewType = LabReviewType.fromValue(0),
    val b2bPartnerId: Int? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): LabsReadyProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LabsReadyProto> get() = Companion.descriptor
    /**
     * Computed once per instance on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    sealed class LabReviewType(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality looks only at value, so UNRECOGNIZED(5) equals any other UNRECOGNIZED(5) and
         * the name plays no part.
         */
        override fun equals(other: Any?) = other is LabsReadyProto.LabReviewType && other.value == value
        override fun hashCode() = value.hashCode()
        override fun toString() = "LabsReadyProto.LabReviewType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : LabReviewType(0, "UNKNOWN")
        object VIDEO_VISIT : LabReviewType(1, "VIDEO_VISIT")
        object ASYNC_VISIT : LabReviewType(2, "ASYNC_VISIT")
        /**
         * Carries any number other than 0, 1 or 2 with a null name, so toString prints
         * UNRECOGNIZED.
         */
        class UNRECOGNIZED(value: Int) : LabReviewType(value)

        companion object : Message.Enum.Companion<LabReviewType> {
            val values: List<LabReviewType> by lazy { listOf(UNKNOWN, VIDEO_VISIT, ASYNC_VISIT) }
            /**
             * For example, fromValue(2) gives ASYNC_VISIT and fromValue(7) gives UNRECOGNIZED(7),
             * so this never throws, unlike fromName.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No LabReviewType with name: $name")
        }
    }

    companion object : Message.Companion<LabsReadyProto> {
        val defaultInstance by lazy { LabsReadyProto() }
        override fun decodeWith(u: MessageDecoder): LabsReadyProto = LabsReadyProto.decodeWithImpl(u)

        /**
         * Each field refers back through the property reference this@Companion::descriptor, not
         * the value, because the descriptor is still being built here.
         */
        override val descriptor: MessageDescriptor<LabsReadyProto> =
            MessageDescriptor(
                "noom_contracts.events.telehealth.LabsReadyProto", LabsReadyProto::class,
                LabsReadyProto.Companion,
                listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = LabsReadyProto::accessCode
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "lab_review_type",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(
                            enumCompanion = LabsReadyProto.LabReviewType.Companion
                        ),
                        jsonName = "labReviewType",
                        value = LabsReadyProto::labReviewType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "b2b_partner_id",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
                        jsonName = "b2bPartnerId",
                        value = LabsReadyProto::b2bPartnerId
                    )
                )
            )
    }
}
