/*
 * Defines an immutable protobuf message for a user-enrolled-in-program event, built on the pbandk
 * runtime. The data class holds the field values. Its companion publishes a MessageDescriptor
 * whose field list ties each proto field number and wire type to a Kotlin property, and the
 * runtime's generic encoding, decoding and sizing code reads that list. Decoding enters through
 * the companion's decodeWith and merging through plus. Field numbers the descriptor does not list
 * travel in unknownFields.
 */
package com.solveren.contracts.android.backend.platform.pubsub

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions
import pbandk.wkt.Timestamp

/**
 * Constructor parameter order does not set wire numbering; only the descriptor's number values do.
 * Nullable scalars let null mean "not set", which is separate from an empty string or false.
 */
@Export
data class UserEnrolledInProgramEventProto(
    val enrolledTime: Timestamp? = null,
    @Deprecated("Field marked deprecated in noom_contracts/backend/platform/pubsub/event.proto")
    val previousProgramCoursePacks: List<String> = emptyList(),
    val precedingProgramCoursePacks: List<CoursePackProto> = emptyList(),
    val accessCode: String? = null,
    val upid: String? = null,
    val isReup: Boolean? = null,
    val programUuid: String? = null,
    val programConfigurationSlug: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the nullable parameter lets callers merge with an
     * absent message.
     */
    override operator fun plus(other: Message?): UserEnrolledInProgramEventProto = protoMergeImpl(other)
    /**
     * Every instance returns the companion's single descriptor, so the field table is built once
     * and shared.
     */
    override val descriptor: MessageDescriptor<UserEnrolledInProgramEventProto>
        get() = Companion.descriptor
    /**
     * Caching the size is sound because every property is a read-only val. The size is computed
     * once by the default implementation on first access and reused by later encodes.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UserEnrolledInProgramEventProto> {
        /**
         * The default instance has null scalars, empty lists and no unknown fields.
         */
        val defaultInstance: UserEnrolledInProgramEventProto by lazy { UserEnrolledInProgramEventProto() }
        /**
         * Decoding is delegated to decodeWithImpl, which is fed by the supplied MessageDecoder.
         */
        override fun decodeWith(u: MessageDecoder): UserEnrolledInProgramEventProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<UserEnrolledInProgramEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.platform.pubsub.UserEnrolledInProgramEventProto",
                messageClass = UserEnrolledInProgramEventProto::class,
                messageCompanion = this,
                fields = buildList(8) {
                    // Entries are listed by field number 1 through 8, matching the capacity passed
                    // to buildList. Each entry points back through the property reference
                    // this@Companion::descriptor because descriptor is still being initialized
                    // while this list is built.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "accessCode",
                            value = UserEnrolledInProgramEventProto::accessCode,
                            // Custom field option 1024 carried as an unknown field
                            options = FieldOptions(
                                unknownFields = mapOf(
                                    1024 to UnknownField(1024, listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))
                                )
                            )
                        )
                    )
                    // A message-typed field has presence by nature, so null enrolledTime means the
                    // field is absent and no hasPresence flag is needed.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "enrolled_time",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = Timestamp.Companion),
                            jsonName = "enrolledTime",
                            value = UserEnrolledInProgramEventProto::enrolledTime
                        )
                    )
                    // With hasPresence = true, an empty-string upid is still a set value and stays
                    // distinct from null.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "upid",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "upid",
                            value = UserEnrolledInProgramEventProto::upid
                        )
                    )
                    // Presence tracking lets isReup = false be sent as an explicit value, while
                    // null leaves the field out entirely.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "is_reup",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                            jsonName = "isReup",
                            value = UserEnrolledInProgramEventProto::isReup
                        )
                    )
                    // Like the other optional strings, a null programUuid is not written at all.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_uuid",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "programUuid",
                            value = UserEnrolledInProgramEventProto::programUuid
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "program_configuration_slug",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "programConfigurationSlug",
                            value = UserEnrolledInProgramEventProto::programConfigurationSlug
                        )
                    )
                    // The deprecated option mirrors the Kotlin @Deprecated annotation on the
                    // property. The field is still read and written like any other repeated
                    // string, one entry per list element.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "previous_program_course_packs",
                            number = 7,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "previousProgramCoursePacks",
                            value = UserEnrolledInProgramEventProto::previousProgramCoursePacks,
                            options = FieldOptions(deprecated = true)
                        )
                    )
                    // This is the structured counterpart to field 7. Each CoursePackProto element
                    // is encoded as its own nested message under number 8, and an empty list
                    // writes nothing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "preceding_program_course_packs",
                            number = 8,
                            type = FieldDescriptor.Type.Repeated<CoursePackProto>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = CoursePackProto.Companion)
                            ),
                            jsonName = "precedingProgramCoursePacks",
                            value = UserEnrolledInProgramEventProto::precedingProgramCoursePacks
                        )
                    )
                }
            )
    }
}
