/*
 * Declares CoursePackAssignedToProgramProto, an immutable message with three optional fields and a
 * map of unknown fields. Its companion holds the shared default instance, decodes through
 * decodeWithImpl and builds a descriptor that maps field numbers 1 to 3 to the properties. plus
 * hands merging to protoMergeImpl.
 */
package com.solveren.contracts.android.events.backend.program

import com.solveren.contracts.android.backend.program.model.CoursePackProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every field defaults to null, so an unset field stays distinguishable from one set to an empty
 * or zero value.
 */
@Suppress("OPT_IN_USAGE")
@Export
public data class CoursePackAssignedToProgramProto(
    @Export
    @JsName("accessCode")
    val accessCode: String? = null,
    @Export
    @JsName("programUuid")
    val programUuid: String? = null,
    @Export
    @JsName("coursePack")
    val coursePack: CoursePackProto.CoursePackSlug.Value? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merge rules live in protoMergeImpl. The result is the receiver itself when other is null or
     * of another type.
     */
    override operator fun plus(other: Message?): CoursePackAssignedToProgramProto =
        protoMergeImpl(other)

    override val descriptor: MessageDescriptor<CoursePackAssignedToProgramProto> get() = Companion.descriptor

    /**
     * Computed on first read and then reused, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<CoursePackAssignedToProgramProto> {
        /**
         * Built on first access with all fields null and no unknown fields. orDefault returns this
         * same instance for a null receiver.
         */
        public val defaultInstance: CoursePackAssignedToProgramProto by lazy { CoursePackAssignedToProgramProto() }

        override fun decodeWith(u: MessageDecoder): CoursePackAssignedToProgramProto =
            decodeWithImpl(u)

        /**
         * Each FieldDescriptor points back through the property reference Companion::descriptor,
         * which is not read while this list is built, so the descriptor can refer to itself.
         */
        override val descriptor: MessageDescriptor<CoursePackAssignedToProgramProto> =
            MessageDescriptor(
                "noom_contracts.events.backend.program.CoursePackAssignedToProgramProto",
                CoursePackAssignedToProgramProto::class,
                this,
                buildList(3) {
                    // access_code is field number 1 and is written under the JSON key accessCode.
                    // value reads the matching property from an instance.
                    add(
                        FieldDescriptor(
                            messageDescriptor = CoursePackAssignedToProgramProto.Companion::descriptor,
                            name = "access_code",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            value = CoursePackAssignedToProgramProto::accessCode,
                            jsonName = "accessCode"
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = CoursePackAssignedToProgramProto.Companion::descriptor,
                            name = "program_uuid",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            value = CoursePackAssignedToProgramProto::programUuid,
                            jsonName = "programUuid"
                        )
                    )
                    // The enum's companion is passed so the descriptor can resolve course pack
                    // values.
                    add(
                        FieldDescriptor(
                            messageDescriptor = CoursePackAssignedToProgramProto.Companion::descriptor,
                            name = "course_pack",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(CoursePackProto.CoursePackSlug.Value.Companion, true),
                            value = CoursePackAssignedToProgramProto::coursePack,
                            jsonName = "coursePack"
                        )
                    )
                }
            )
    }
}
