/*
 * Defines a pbandk protobuf message with three optional fields (a program UUID, a course-pack enum
 * value and an access code), each tracking whether it was set. The companion's descriptor lists
 * the fields by wire number and JSON name, and pbandk reads and writes each one through the
 * property reference given there. Decoding starts at decodeWith and merging at plus; both hand off
 * to helper functions.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class CoursePackAssignedToProgramEventProto(
    val programUuid: String? = null,
    val coursePack: CoursePackProto.CoursePackSlug.Value? = null,
    val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl; the parameter is nullable, so a null other is allowed
     * here.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * Computed on first access and then cached, which holds only because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    /**
     * A single descriptor is shared by every instance of this message.
     */
    companion object : Message.Companion<CoursePackAssignedToProgramEventProto> {
        /**
         * A lazily built instance with all fields null and no unknown fields.
         */
        val defaultInstance by lazy { CoursePackAssignedToProgramEventProto() }
        /**
         * Each field points back through the reference Companion::descriptor rather than its
         * value, since that value is still being built. Field numbers 1 to 3 fix the wire
         * encoding. hasPresence = true lets null mean unset, distinct from an empty string.
         */
        override val descriptor: MessageDescriptor<CoursePackAssignedToProgramEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.CoursePackAssignedToProgramEventProto",
                messageClass = CoursePackAssignedToProgramEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "program_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programUuid",
                        value = CoursePackAssignedToProgramEventProto::programUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "course_pack",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CoursePackProto.CoursePackSlug.Value, hasPresence = true),
                        jsonName = "coursePack",
                        value = CoursePackAssignedToProgramEventProto::coursePack
                    ),
                    FieldDescriptor(
                        messageDescriptor = Companion::descriptor,
                        name = "access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = CoursePackAssignedToProgramEventProto::accessCode
                    ))
            )

        /**
         * Decoding is handed to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder) = CoursePackAssignedToProgramEventProto.decodeWithImpl(u)
    }
}
