/*
 * Describes one immutable coaching event message, a finished coach task, in the pbandk protobuf
 * library: three access-code strings, a total time, the dashboard view in use, and two string
 * lists. The companion's descriptor ties each property to its field number, wire type and JSON
 * name. Decoding enters through decodeWith, and the descriptor is what the library's generic code
 * reads. The only cached state is the lazy size and default instance.
 */
package com.solveren.contracts.android.events.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each default is the proto3 zero value: empty strings, 0, the view with value 0 (UNKNOWN_VIEW)
 * and empty lists.
 */
@Export
data class CoachTaskFinishedProto(
    val cduAccessCode: String = "",
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    val totalTimeSpent: Int = 0,
    val currentView: DashboardView = DashboardView.fromValue(0),
    val eventIds: List<String> = emptyList(),
    val eventTypes: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * A sealed class rather than a Kotlin enum, so numbers outside the five known ones are kept
     * instead of rejected; for example, 9 becomes UNRECOGNIZED(9) with its raw value intact.
     */
    sealed class DashboardView(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN_VIEW : DashboardView(0, "UNKNOWN_VIEW")
        object LEGACY : DashboardView(1, "LEGACY")
        object CARE_TEAM : DashboardView(2, "CARE_TEAM")
        object GOAL_SPECIALIST : DashboardView(3, "GOAL_SPECIALIST")
        object GUIDE : DashboardView(4, "GUIDE")
        /**
         * Has a null name, so toString prints "UNRECOGNIZED" for it and fromName can never return
         * it.
         */
        class UNRECOGNIZED(value: Int) : DashboardView(value)

        /**
         * Equality and hashCode use only the number, so UNRECOGNIZED(2) equals CARE_TEAM and two
         * UNRECOGNIZED(7) instances are equal.
         */
        override fun equals(other: Any?): Boolean = other is DashboardView && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "CoachTaskFinishedProto.DashboardView.${name ?: "UNRECOGNIZED"}(value=$value)"

        companion object : Message.Enum.Companion<DashboardView> {
            /**
             * Holds only the named constants. It is the lookup table for both fromValue and
             * fromName.
             */
            val values: List<DashboardView> by lazy { listOf(UNKNOWN_VIEW, LEGACY, CARE_TEAM, GOAL_SPECIALIST, GUIDE) }
            /**
             * Never fails: fromValue(3) finds GOAL_SPECIALIST, while fromValue(-1) matches nothing
             * and yields a fresh UNRECOGNIZED(-1).
             */
            override fun fromValue(value: Int): DashboardView = values.find { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Stricter than fromValue: an unknown name throws IllegalArgumentException instead of
             * falling back to UNRECOGNIZED.
             */
            override fun fromName(name: String): DashboardView =
                values.find { it.name == name } ?: throw IllegalArgumentException("No DashboardView with name: $name")
        }
    }

    /**
     * Merging hands off to protoMergeImpl and returns a new message; the receiver is not changed.
     */
    override operator fun plus(other: Message?): CoachTaskFinishedProto = protoMergeImpl(other)

    /**
     * Computed on first access and then reused, which holds only because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Each instance returns the one descriptor object held by the companion.
     */
    override val descriptor: MessageDescriptor<CoachTaskFinishedProto>
        get() = CoachTaskFinishedProto.descriptor

    companion object : Message.Companion<CoachTaskFinishedProto> {
        /**
         * Built only when first used; it equals a constructor call with no arguments.
         */
        val defaultInstance: CoachTaskFinishedProto by lazy { CoachTaskFinishedProto() }

        /**
         * Decoding goes through decodeWithImpl, which reads fields by the numbers declared in the
         * descriptor below.
         */
        override fun decodeWith(u: MessageDecoder): CoachTaskFinishedProto = CoachTaskFinishedProto.decodeWithImpl(u)

        /**
         * Fields are listed in ascending number order, 1 to 7. name is the snake_case proto field
         * name, and jsonName is the camelCase form.
         */
        override val descriptor: MessageDescriptor<CoachTaskFinishedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.coaching.CoachTaskFinishedProto",
            messageClass = CoachTaskFinishedProto::class,
            messageCompanion = this,
            fields = buildList(7) {
                // Every entry passes messageDescriptor as a property reference, so it can point
                // back to this descriptor while the descriptor is still being built.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "cdu_access_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "cduAccessCode",
                        value = CoachTaskFinishedProto::cduAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "ufc_access_code",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "ufcAccessCode",
                        value = CoachTaskFinishedProto::ufcAccessCode
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "user_access_code",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "userAccessCode",
                        value = CoachTaskFinishedProto::userAccessCode
                    )
                )
                // Int32, so a negative or overflowed time is carried as is, with no range check
                // here.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "total_time_spent",
                        number = 4,
                        type = FieldDescriptor.Type.Primitive.Int32(),
                        jsonName = "totalTimeSpent",
                        value = CoachTaskFinishedProto::totalTimeSpent
                    )
                )
                // Uses the DashboardView companion, so numbers read from the wire go through
                // fromValue and unknown values become UNRECOGNIZED.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "current_view",
                        number = 5,
                        type = FieldDescriptor.Type.Enum(enumCompanion = CoachTaskFinishedProto.DashboardView.Companion),
                        jsonName = "currentView",
                        value = CoachTaskFinishedProto::currentView
                    )
                )
                // Both list fields (6 and 7) are repeated strings; an empty list is the default.
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "event_ids",
                        number = 6,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "eventIds",
                        value = CoachTaskFinishedProto::eventIds
                    )
                )
                add(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "event_types",
                        number = 7,
                        type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                        jsonName = "eventTypes",
                        value = CoachTaskFinishedProto::eventTypes
                    )
                )
            }
        )
    }
}
