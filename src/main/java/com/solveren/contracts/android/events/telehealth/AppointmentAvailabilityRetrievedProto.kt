/*
 * Defines an immutable event message that carries appointment availability results and connects it
 * to the pbandk protobuf runtime. The companion's descriptor lists the six fields with their wire
 * numbers, types and JSON names. Decoding is handed to decodeWithImpl and merging to
 * protoMergeImpl, and both depend on those same field numbers. Properties take proto3 zero values,
 * so a field that is absent on the wire reads as an empty string, zero or false.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property defaults to its proto3 zero value, so the no-argument constructor gives the same
 * message the decoder returns for empty input. unknownFields holds field numbers this class does
 * not declare, so they are kept when the message is encoded again.
 */
@Export
data class AppointmentAvailabilityRetrievedProto(
    val accessCode: String = "",
    val appointmentCount: Int = 0,
    val state: String = "",
    val hasPreferredClinician: Boolean = false,
    val appointmentCountWithinThreeDays: Int = 0,
    val consultType: String = "",
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Delegates to protoMergeImpl, which returns this unchanged when other is null or a different
     * message type.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor get() = Companion.descriptor

    /**
     * The size is computed on first access and then cached, which holds because every property is
     * a val, so the encoded size cannot change afterwards.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<AppointmentAvailabilityRetrievedProto> {
        /**
         * A shared empty instance, built once on first use, which orDefault returns for null
         * receivers.
         */
        val defaultInstance by lazy { AppointmentAvailabilityRetrievedProto() }

        override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

        /**
         * The field numbers here must match the when branches in decodeWithImpl, or a field would
         * be decoded into the wrong property or kept as unknown.
         */
        override val descriptor: MessageDescriptor<AppointmentAvailabilityRetrievedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.AppointmentAvailabilityRetrievedProto",
                messageClass = AppointmentAvailabilityRetrievedProto::class,
                messageCompanion = this,
                fields = buildList(6) {
                    // The descriptor is passed as a property reference rather than read directly,
                    // because this list is built while descriptor itself is still being
                    // initialized.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "accessCode",
                            value = AppointmentAvailabilityRetrievedProto::accessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "appointment_count",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "appointmentCount",
                            value = AppointmentAvailabilityRetrievedProto::appointmentCount
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "state",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "state",
                            value = AppointmentAvailabilityRetrievedProto::state
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "has_preferred_clinician",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "hasPreferredClinician",
                            value = AppointmentAvailabilityRetrievedProto::hasPreferredClinician
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "appointment_count_within_three_days",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.Int32(),
                            jsonName = "appointmentCountWithinThreeDays",
                            value = AppointmentAvailabilityRetrievedProto::appointmentCountWithinThreeDays
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "consult_type",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "consultType",
                            value = AppointmentAvailabilityRetrievedProto::consultType
                        )
                    )
                }
            )
    }
}
