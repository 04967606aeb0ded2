/*
 * Models a protobuf message with one enum field saying which upstream state change affected tasks,
 * built on the pbandk runtime. The companion's decodeWith hands off to decodeWithImpl, and plus
 * hands off to protoMergeImpl. The descriptor binds field 1 to reason, which the library uses to
 * encode and to map JSON names. Reason is a sealed set of numbered singletons plus an UNRECOGNIZED
 * wrapper, so every integer read off the wire still yields a value.
 */
package com.solveren.contracts.android.events.curriculum.tasks

import pbandk.Export

@Export
data class TasksUpstreamStateChangedProto(
    val reason: Reason = Reason.fromValue(0),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
    override val descriptor: pbandk.MessageDescriptor<TasksUpstreamStateChangedProto> get() = Companion.descriptor
    /**
     * Computed on first access and then reused; every property is a val, so the cached size
     * matches the fields.
     */
    override val protoSize: Int by lazy { super.protoSize }
    sealed class Reason(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
        /**
         * Equality and hashing use only the number, so UNRECOGNIZED(3) equals
         * CAMPAIGN_ACTIVITY_STATE_CHANGED.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is TasksUpstreamStateChangedProto.Reason && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * An UNRECOGNIZED value has no name, so 42 prints as
         * TasksUpstreamStateChangedProto.Reason.UNRECOGNIZED(value=42).
         */
        override fun toString(): String = "TasksUpstreamStateChangedProto.Reason.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : Reason(0, "UNKNOWN")
        object TASK_GENERATION_STATE_CHANGED : Reason(1, "TASK_GENERATION_STATE_CHANGED")
        object PROGRAM_STATE_CHANGED : Reason(2, "PROGRAM_STATE_CHANGED")
        object CAMPAIGN_ACTIVITY_STATE_CHANGED : Reason(3, "CAMPAIGN_ACTIVITY_STATE_CHANGED")
        object COURSE_PROGRESS_FEATURE_STATE_CHANGED : Reason(4, "COURSE_PROGRESS_FEATURE_STATE_CHANGED")
        object DAY_OF_PROGRAM_ACTIVITIES_STATE_CHANGED : Reason(5, "DAY_OF_PROGRAM_ACTIVITIES_STATE_CHANGED")
        object FRONT_LOADING_STATE_CHANGED : Reason(6, "FRONT_LOADING_STATE_CHANGED")
        object PROGRESS_BASED_EXPERIMENT_ELIGIBILITY_FEATURE_STATE_CHANGED : Reason(7, "PROGRESS_BASED_EXPERIMENT_ELIGIBILITY_FEATURE_STATE_CHANGED")
        object SUSTAINABILITY_FEATURE_STATE_CHANGED : Reason(8, "SUSTAINABILITY_FEATURE_STATE_CHANGED")
        object TOOLS_FEATURE_STATE_CHANGED : Reason(9, "TOOLS_FEATURE_STATE_CHANGED")
        object TRACKERS_FEATURE_STATE_CHANGED : Reason(10, "TRACKERS_FEATURE_STATE_CHANGED")
        /**
         * Carries numbers outside 0..10, so decoding an unlisted value returns this instead of
         * failing.
         */
        class UNRECOGNIZED(value: Int) : Reason(value)

        companion object : pbandk.Message.Enum.Companion<Reason> {
            val values: List<Reason> by lazy { listOf(UNKNOWN, TASK_GENERATION_STATE_CHANGED, PROGRAM_STATE_CHANGED, CAMPAIGN_ACTIVITY_STATE_CHANGED, COURSE_PROGRESS_FEATURE_STATE_CHANGED, DAY_OF_PROGRAM_ACTIVITIES_STATE_CHANGED, FRONT_LOADING_STATE_CHANGED, PROGRESS_BASED_EXPERIMENT_ELIGIBILITY_FEATURE_STATE_CHANGED, SUSTAINABILITY_FEATURE_STATE_CHANGED, TOOLS_FEATURE_STATE_CHANGED, TRACKERS_FEATURE_STATE_CHANGED) }
            /**
             * Linear scan of values: 4 gives COURSE_PROGRESS_FEATURE_STATE_CHANGED, while 11 or -1
             * gives a new UNRECOGNIZED carrying that number.
             */
            override fun fromValue(value: Int): Reason = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Unlike fromValue, an unmatched name throws; "UNRECOGNIZED" throws too, because that
             * class is not in values.
             */
            override fun fromName(name: String): Reason = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Reason with name: $name")
        }
    }

    companion object : pbandk.Message.Companion<TasksUpstreamStateChangedProto> {
        /**
         * Built on first use; orDefault returns this instance in place of a null message.
         */
        val defaultInstance by lazy { TasksUpstreamStateChangedProto() }
        override fun decodeWith(u: pbandk.MessageDecoder) = TasksUpstreamStateChangedProto.decodeWithImpl(u)

        override val descriptor: pbandk.MessageDescriptor<TasksUpstreamStateChangedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.curriculum.tasks.TasksUpstreamStateChangedProto",
                messageClass = TasksUpstreamStateChangedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "reason",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Enum(enumCompanion = Reason.Companion),
                        jsonName = "reason",
                        value = TasksUpstreamStateChangedProto::reason
                    )
                )
            )
    }
}
