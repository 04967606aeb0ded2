/*
 * Defines a pbandk protobuf message for a tapped course in a course library, carrying a course
 * module id, a course type and an optional screen. The companion's descriptor lists the three
 * fields with their wire numbers, JSON names and types. Decoding, merging and size computation are
 * routed through that descriptor. Each nested enum turns wire numbers it doesn't list into an
 * UNRECOGNIZED instance that keeps the raw number, so unknown values don't cause an error.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class CourseLibraryCourseTappedProto(
    public val courseModuleId: String = "",
    public val courseType: CourseType = CourseType.fromValue(0),
    public val screen: Screen? = null,
    public override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    public override operator fun plus(other: Message?): CourseLibraryCourseTappedProto = protoMergeImpl(other)

    public override val descriptor: MessageDescriptor<CourseLibraryCourseTappedProto>
        get() = Companion.descriptor

    /**
     * Computed on first access and then reused for this instance instead of being recalculated on
     * each call.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public sealed class CourseType(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        /**
         * Equality looks only at the numeric value, so two separately built UNRECOGNIZED(7)
         * instances compare equal and share a hash code.
         */
        public override fun equals(other: Any?): Boolean = other is CourseType && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        /**
         * A null name prints as UNRECOGNIZED, so UNRECOGNIZED(7) renders as
         * CourseLibraryCourseTappedProto.CourseType.UNRECOGNIZED(value=7).
         */
        public override fun toString(): String =
            "CourseLibraryCourseTappedProto.CourseType.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The wire name is COURSE_TYPE_UNKNOWN rather than UNKNOWN, so fromName needs that longer
         * string to find this member.
         */
        public object UNKNOWN : CourseType(0, "COURSE_TYPE_UNKNOWN")

        public object MINICOURSE : CourseType(1, "MINICOURSE")

        public object RECOMMENDED_COURSE : CourseType(2, "RECOMMENDED_COURSE")

        /**
         * Has no name, so fromName can never return it.
         */
        public class UNRECOGNIZED(value: Int) : CourseType(value)

        public companion object : Message.Enum.Companion<CourseType> {
            public val values: List<CourseType> by lazy { listOf(UNKNOWN, MINICOURSE, RECOMMENDED_COURSE) }

            /**
             * Linear search of the known members: 2 gives RECOMMENDED_COURSE, while 5 gives a new
             * UNRECOGNIZED(5).
             */
            public override fun fromValue(value: Int): CourseType = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Unlike fromValue, an unmatched name throws IllegalArgumentException instead of
             * falling back.
             */
            public override fun fromName(name: String): CourseType = values.find { it.name == name }
                    ?: throw IllegalArgumentException("No CourseType with name: $name")
        }
    }

    public sealed class Screen(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        public override fun equals(other: Any?): Boolean = other is Screen && other.value == value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String = "CourseLibraryCourseTappedProto.Screen.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * Here the wire name is plain UNKNOWN, unlike CourseType's COURSE_TYPE_UNKNOWN.
         */
        public object UNKNOWN : Screen(0, "UNKNOWN")

        public object LIBRARY : Screen(1, "LIBRARY")

        public object CATEGORY : Screen(2, "CATEGORY")

        public class UNRECOGNIZED(value: Int) : Screen(value)

        public companion object : Message.Enum.Companion<Screen> {
            public val values: List<Screen> by lazy { listOf(UNKNOWN, LIBRARY, CATEGORY) }

            public override fun fromValue(value: Int): Screen = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            public override fun fromName(name: String): Screen = values.find { it.name == name }
                    ?: throw IllegalArgumentException("No Screen with name: $name")
        }
    }

    public companion object : Message.Companion<CourseLibraryCourseTappedProto> {
        /**
         * Holds an empty module id, CourseType.UNKNOWN and a null screen.
         */
        public val defaultInstance: CourseLibraryCourseTappedProto by lazy { CourseLibraryCourseTappedProto() }

        public override fun decodeWith(u: MessageDecoder): CourseLibraryCourseTappedProto =
            CourseLibraryCourseTappedProto.decodeWithImpl(u)

        public override val descriptor: MessageDescriptor<CourseLibraryCourseTappedProto> =
            MessageDescriptor<CourseLibraryCourseTappedProto>(
                fullName = "noom_contracts.events.app.nx1.CourseLibraryCourseTappedProto",
                messageClass = CourseLibraryCourseTappedProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "course_module_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "courseModuleId",
                            value = CourseLibraryCourseTappedProto::courseModuleId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "course_type",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(CourseType),
                            jsonName = "courseType",
                            value = CourseLibraryCourseTappedProto::courseType
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "screen",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(Screen, hasPresence = true),
                            jsonName = "screen",
                            value = CourseLibraryCourseTappedProto::screen
                        )
                    )
                }
            )
    }
}
