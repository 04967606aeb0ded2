/*
 * Models a program-enrollment event as an immutable protobuf message handled by the pbandk
 * runtime. The companion's descriptor links each protobuf field number, wire type and JSON name to
 * a Kotlin property, and pbandk uses that table to encode, decode and size the message. Decoding
 * goes through decodeWithImpl, merging through protoMergeImpl, and both read this same descriptor.
 * Constructor defaults make an empty instance equal to defaultInstance.
 */
package com.solveren.contracts.android.events.backend.program

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * As a data class, equality and copy cover every property, including unknownFields, so two events
 * with the same known fields but different unknown data are not equal.
 */
@Export
data class UserEnrolledInProgramProto(
    val accessCode: String = "",
    val enrolledTime: Timestamp? = null,
    @Deprecated(message = "Field marked deprecated in noom_contracts/events/backend/program/user_enrolled_in_program.proto")
    val previousProgramCoursePacks: List<String> = emptyList(),
    val precedingProgramCoursePacks: List<CoursePackProto> = emptyList(),
    val upid: String? = null,
    val isReup: Boolean? = null,
    val programUuid: String? = null,
    val programConfigurationSlug: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Lets callers write a + b; the other message, which may be null, is handed unchanged to
     * protoMergeImpl, which builds the result.
     */
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    /**
     * Returns the companion's single descriptor, so every instance shares one field table instead
     * of building its own.
     */
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is computed on first access and then cached, so later reads skip the walk
     * over the fields.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * Companion members are reached through the class name, for example
     * UserEnrolledInProgramProto.decodeWith(decoder).
     */
    companion object : pbandk.Message.Companion<UserEnrolledInProgramProto> {
        /**
         * Built on first use with all constructor defaults: accessCode is "", both lists are
         * empty, and upid, isReup, programUuid and programConfigurationSlug are null.
         */
        val defaultInstance by lazy { UserEnrolledInProgramProto() }
        /**
         * Turns decoder input into an instance by delegating to decodeWithImpl.
         */
        override fun decodeWith(u: pbandk.MessageDecoder) = UserEnrolledInProgramProto.decodeWithImpl(u)
        /**
         * Fields are listed by field number, not constructor order, so the deprecated string list
         * is number 7 even though it is declared third. accessCode has no presence, so an empty
         * string cannot be told apart from an unset field. The four nullable fields have presence,
         * and null means absent. Both lists are unpacked, which fits protobuf, because strings and
         * messages are length-delimited. messageDescriptor uses a property reference, so each
         * field can point back to this descriptor while it is still being built.
         */
        override val descriptor: pbandk.MessageDescriptor<UserEnrolledInProgramProto> = pbandk.MessageDescriptor(
            fullName = "noom_contracts.events.backend.program.UserEnrolledInProgramProto",
            messageClass = UserEnrolledInProgramProto::class,
            messageCompanion = this,
            fields = listOf(
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "access_code",
                    number = 1,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                    jsonName = "accessCode",
                    value = UserEnrolledInProgramProto::accessCode
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "enrolled_time",
                    number = 2,
                    type = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = pbandk.wkt.Timestamp.Companion
                    ),
                    jsonName = "enrolledTime",
                    value = UserEnrolledInProgramProto::enrolledTime
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "upid",
                    number = 3,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "upid",
                    value = UserEnrolledInProgramProto::upid
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "is_reup",
                    number = 4,
                    type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                    jsonName = "isReup",
                    value = UserEnrolledInProgramProto::isReup
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "program_uuid",
                    number = 5,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "programUuid",
                    value = UserEnrolledInProgramProto::programUuid
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "program_configuration_slug",
                    number = 6,
                    type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "programConfigurationSlug",
                    value = UserEnrolledInProgramProto::programConfigurationSlug
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "previous_program_course_packs",
                    number = 7,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        packed = false
                    ),
                    jsonName = "previousProgramCoursePacks",
                    value = UserEnrolledInProgramProto::previousProgramCoursePacks,
                    options = pbandk.wkt.FieldOptions(deprecated = true)
                ),
                pbandk.FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "preceding_program_course_packs",
                    number = 8,
                    type = pbandk.FieldDescriptor.Type.Repeated(
                        valueType = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = com.solveren.contracts.android.backend.`program`.model.CoursePackProto.Companion
                        ),
                        packed = false
                    ),
                    jsonName = "precedingProgramCoursePacks",
                    value = UserEnrolledInProgramProto::precedingProgramCoursePacks
                )
            )
        )
    }
}
