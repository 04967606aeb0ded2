/*
 * Defines a protobuf message in pbandk's runtime form that carries a program UUID, a course pack
 * enum value and an access code. Each field is nullable, so a field that was never set can be told
 * apart from an empty one. pbandk reads the companion's descriptor to encode, decode and merge the
 * message, while decodeWith and plus hand off to generated helpers. Field numbers that the
 * descriptor does not list are kept in unknownFields, so they survive a decode followed by a
 * re-encode.
 */
package com.solveren.contracts.android.events.backend.pubsub.legacy

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * All properties are val, so the data class supplies equality, hashing and copy, and the cached
 * size stays valid.
 */
@Export
public data class CoursePackUnassignedFromProgramEventProto(
    public val programUuid: String? = null,
    public val coursePack: com.solveren.contracts.android.backend.program.model.CoursePackProto.CoursePackSlug.Value? = null,
    public val accessCode: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    /**
     * Combines this message with other through protoMergeImpl and returns the result typed as this
     * class.
     */
    override operator fun plus(other: Message?): CoursePackUnassignedFromProgramEventProto = protoMergeImpl(other)

    /**
     * Computed on first access and then cached, which is sound because no property can be
     * reassigned. A copy computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CoursePackUnassignedFromProgramEventProto> {
        /**
         * Has every field null and no unknown fields, and is built only on first use.
         */
        public val defaultInstance: CoursePackUnassignedFromProgramEventProto by lazy { CoursePackUnassignedFromProgramEventProto() }

        override fun decodeWith(u: MessageDecoder): CoursePackUnassignedFromProgramEventProto = decodeWithImpl(u)

        /**
         * messageDescriptor is a property reference rather than a value because descriptor is
         * still under construction here. hasPresence = true matches the nullable properties, so
         * null encodes as an absent field.
         */
        override val descriptor: MessageDescriptor<CoursePackUnassignedFromProgramEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.pubsub.legacy.CoursePackUnassignedFromProgramEventProto",
                messageClass = CoursePackUnassignedFromProgramEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "program_uuid",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "programUuid",
                        value = CoursePackUnassignedFromProgramEventProto::programUuid
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "course_pack",
                        number = 2,
                        type = FieldDescriptor.Type.Enum(enumCompanion = com.solveren.contracts.android.backend.program.model.CoursePackProto.CoursePackSlug.Value, hasPresence = true),
                        jsonName = "coursePack",
                        value = CoursePackUnassignedFromProgramEventProto::coursePack
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "accessCode",
                        value = CoursePackUnassignedFromProgramEventProto::accessCode
                    ),
                )
            )
    }
}
