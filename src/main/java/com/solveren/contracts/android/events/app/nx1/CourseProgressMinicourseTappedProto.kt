/*
 * Holds an immutable protobuf event with a course module id and its completion state, and uses
 * pbandk to encode, decode and merge it. The companion's descriptor ties each property to a wire
 * field number and a JSON name. Both the instance descriptor and decodeWith go through that
 * descriptor. The nested CompletionState type maps wire integers to fixed objects and keeps any
 * other number as UNRECOGNIZED instead of failing.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.Message

/** Event message for a tapped mini-course in course progress */
@Export
data class CourseProgressMinicourseTappedProto(
    val courseModuleId: String = "",
    val courseCompletionState: CourseProgressMinicourseTappedProto.CompletionState = CourseProgressMinicourseTappedProto.CompletionState.fromValue(
            0
        ),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : Message {
    /**
     * Returns a new message of this same type built by protoMergeImpl, so a chain of + calls stays
     * typed; other may be null.
     */
    override operator fun plus(other: Message?): CourseProgressMinicourseTappedProto = protoMergeImpl(other)

    override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.nx1.CourseProgressMinicourseTappedProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then cached, which relies on every constructor
     * property being a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    sealed class CompletionState(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality checks only value and ignores name, so UNRECOGNIZED(5) equals any other
         * UNRECOGNIZED(5).
         */
        override fun equals(other: kotlin.Any?): Boolean = other is CourseProgressMinicourseTappedProto.CompletionState && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * An unknown number prints as, for example,
         * CourseProgressMinicourseTappedProto.CompletionState.UNRECOGNIZED(value=7).
         */
        override fun toString(): String = "CourseProgressMinicourseTappedProto.CompletionState.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The wire name is COMPLETION_STATE_UNKNOWN, not UNKNOWN, and fromName matches only that
         * string.
         */
        object UNKNOWN : CompletionState(0, "COMPLETION_STATE_UNKNOWN")
        object COMPLETED : CompletionState(1, "COMPLETED")
        object ACTIVE : CompletionState(2, "ACTIVE")
        object INCOMPLETE : CompletionState(3, "INCOMPLETE")
        /**
         * The name is null and this class is absent from values, so fromName can never return it.
         */
        class UNRECOGNIZED(value: Int) : CompletionState(value)

        companion object : Message.Enum.Companion<CompletionState> {
            val values: List<CompletionState> by lazy { listOf(UNKNOWN, COMPLETED, ACTIVE, INCOMPLETE) }
            /**
             * For example, fromValue(2) gives ACTIVE and fromValue(9) gives UNRECOGNIZED(9); this
             * method never throws.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, this lookup is strict: "UNKNOWN" or any unlisted name throws
             * IllegalArgumentException.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                "No CompletionState with name: $name"
            )
        }
    }

    companion object : Message.Companion<CourseProgressMinicourseTappedProto> {
        /**
         * Built once, with an empty courseModuleId and the UNKNOWN state that fromValue(0)
         * resolves to.
         */
        val defaultInstance by lazy { CourseProgressMinicourseTappedProto() }

        /**
         * Field numbers 1 and 2 identify the fields on the wire. Each field refers back through
         * the property reference Companion::descriptor, so it does not read descriptor while
         * descriptor is still being initialized.
         */
        override val descriptor: pbandk.MessageDescriptor<com.solveren.contracts.android.events.app.nx1.CourseProgressMinicourseTappedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.nx1.CourseProgressMinicourseTappedProto",
                messageClass = CourseProgressMinicourseTappedProto::class,
                messageCompanion = this,
                fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "course_module_id",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "courseModuleId",
                            value = CourseProgressMinicourseTappedProto::courseModuleId
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = Companion::descriptor,
                            name = "course_completion_state",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Enum(CourseProgressMinicourseTappedProto.CompletionState),
                            jsonName = "courseCompletionState",
                            value = CourseProgressMinicourseTappedProto::courseCompletionState
                        )
                    )
            )

        /**
         * pbandk calls this to build the message from a decoder, and decodeWithImpl does the work.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): com.solveren.contracts.android.events.app.nx1.CourseProgressMinicourseTappedProto =
            decodeWithImpl(u)
    }
}
