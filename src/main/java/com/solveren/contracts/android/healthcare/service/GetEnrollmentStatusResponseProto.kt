/*
 * Models a protobuf response with three fields: whether enrollment is completed, an optional
 * clinician vendor and an optional program version. It is an immutable pbandk Message. The
 * companion's descriptor binds each property to its wire number and JSON key, and decoding and
 * merging work from that field list. With all defaults the response reads as not completed, with
 * both enums null.
 */
package com.solveren.contracts.android.healthcare.service

import com.solveren.contracts.android.healthcare.model.ClinicianVendorEnumProto
import com.solveren.contracts.android.usermodel.baselined.features.TelehealthProgramVersionProto
import kotlin.collections.emptyMap
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetEnrollmentStatusResponseProto(
    public val enrollmentCompleted: Boolean = false,
    public val clinicianVendor: ClinicianVendorEnumProto.Value? = null,
    public val programVersion: TelehealthProgramVersionProto.Values? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl and returns a new merged message; this instance is left
     * untouched.
     */
    override operator fun plus(other: Message?): GetEnrollmentStatusResponseProto =
        protoMergeImpl(other)

    /**
     * Cached after the first read, which is sound only because the class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object :
        Message.Companion<GetEnrollmentStatusResponseProto> {
        /**
         * Built on first use; every field keeps its default, so it equals what decoding an empty
         * input yields.
         */
        public val defaultInstance: GetEnrollmentStatusResponseProto by lazy {
            GetEnrollmentStatusResponseProto()
        }

        override fun decodeWith(u: MessageDecoder): GetEnrollmentStatusResponseProto =
            decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are the wire identity of the fields. Renaming a Kotlin property
         * leaves encoded data readable, but changing a number breaks compatibility with already
         * encoded messages.
         */
        override val descriptor: MessageDescriptor<GetEnrollmentStatusResponseProto> =
            MessageDescriptor(
                fullName =
                    "noom_contracts.healthcare.service.GetEnrollmentStatusResponseProto",
                messageClass = GetEnrollmentStatusResponseProto::class,
                messageCompanion = this,
                fields =
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "enrollment_completed",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.Bool(),
                            jsonName = "enrollmentCompleted",
                            value = GetEnrollmentStatusResponseProto::enrollmentCompleted
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "clinician_vendor",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion =
                                    ClinicianVendorEnumProto.Value,
                                hasPresence = true
                                ),
                            jsonName = "clinicianVendor",
                            value = GetEnrollmentStatusResponseProto::clinicianVendor
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "program_version",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(
                                enumCompanion =
                                    TelehealthProgramVersionProto.Values,
                                hasPresence = true
                                ),
                            jsonName = "programVersion",
                            value = GetEnrollmentStatusResponseProto::programVersion
                        )
                    )
            )
    }
}
