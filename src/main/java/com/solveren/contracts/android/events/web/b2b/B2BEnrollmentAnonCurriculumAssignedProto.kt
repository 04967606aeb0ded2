/*
 * Declares a pbandk protobuf message with one enum field, the assigned B2B curriculum, sent as
 * field 1. The companion's descriptor ties that property to its wire number, JSON name and enum
 * companion, and the instance members defer to it.
 */
package com.solveren.contracts.android.events.web.b2b

import pbandk.Export

/**
 * @param b2bCurriculum Assigned b2b curriculum.
 */
@Export
data class B2BEnrollmentAnonCurriculumAssignedProto(
    val b2bCurriculum: B2BCurriculumEnumProto.Value = B2BCurriculumEnumProto.Value.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): B2BEnrollmentAnonCurriculumAssignedProto = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonCurriculumAssignedProto>
        get() = Companion.descriptor
    /**
     * Cached after the first read, which is sound because both properties are read-only vals.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<B2BEnrollmentAnonCurriculumAssignedProto> {
        /**
         * Its curriculum is the enum value numbered 0, the protobuf default for an unset enum.
         */
        val defaultInstance: B2BEnrollmentAnonCurriculumAssignedProto by lazy { B2BEnrollmentAnonCurriculumAssignedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): B2BEnrollmentAnonCurriculumAssignedProto = B2BEnrollmentAnonCurriculumAssignedProto.decodeWithImpl(u)

        /**
         * Giving B2BCurriculumEnumProto.Value as the enum companion lets numbers read from the
         * wire map back to enum values; field number 1 must stay fixed for existing data to
         * decode.
         */
        override val descriptor: pbandk.MessageDescriptor<B2BEnrollmentAnonCurriculumAssignedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.web.b2b.B2BEnrollmentAnonCurriculumAssignedProto",
                messageClass = B2BEnrollmentAnonCurriculumAssignedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "b2b_curriculum",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = B2BCurriculumEnumProto.Value),
                        jsonName = "b2bCurriculum",
                        value = B2BEnrollmentAnonCurriculumAssignedProto::b2bCurriculum
                    )
                )
            )
    }
}
