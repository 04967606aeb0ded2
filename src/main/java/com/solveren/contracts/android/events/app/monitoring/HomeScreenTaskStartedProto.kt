/*
 * Holds one protobuf message, built on pbandk, that records a home screen task being started: a
 * task type, a shared home screen source and a list of feature strings. The companion's descriptor
 * lists the three fields with their wire numbers and JSON names, and the message's descriptor,
 * merge and decode paths all run through it. TaskType maps wire integers to singleton objects and
 * keeps any other integer as UNRECOGNIZED, so decoding does not fail on it.
 */
package com.solveren.contracts.android.events.app.monitoring

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each field defaults to its proto zero value: TaskType.fromValue(0) gives UNKNOWN, and the list
 * and unknownFields start empty, so HomeScreenTaskStartedProto() with no arguments is the default
 * message.
 */
@Export
data class HomeScreenTaskStartedProto(
    val taskType: TaskType = TaskType.fromValue(0),
    val source: MonitoringSharedEnumsProto.HomeScreenSource = MonitoringSharedEnumsProto.HomeScreenSource.fromValue(0),
    val taskFeatures: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is handed to protoMergeImpl, and the declared return type keeps the concrete class,
     * so chained a + b results need no cast.
     */
    override operator fun plus(other: Message?): HomeScreenTaskStartedProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<HomeScreenTaskStartedProto> get() = Companion.descriptor
    /**
     * The size is computed by the Message default on first read and then reused for later reads of
     * this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * value carries the wire integer, and name is null only for UNRECOGNIZED, which toString then
     * shows as "UNRECOGNIZED".
     */
    sealed class TaskType(override val value: Int, override val name: String? = null) : Message.Enum {
        object UNKNOWN : TaskType(0, "UNKNOWN")
        object ARTICLE : TaskType(1, "ARTICLE")
        object MEDICATION : TaskType(2, "MEDICATION")
        object STEPS : TaskType(3, "STEPS")
        object BLOOD_GLUCOSE : TaskType(4, "BLOOD_GLUCOSE")
        object BLOOD_PRESSURE : TaskType(5, "BLOOD_PRESSURE")
        object WATER : TaskType(6, "WATER")
        object EXERCISE : TaskType(7, "EXERCISE")
        object MOOD : TaskType(8, "MOOD")
        object STRESS : TaskType(9, "STRESS")
        object SLEEP : TaskType(10, "SLEEP")
        object FOOD : TaskType(11, "FOOD")
        object WEIGHT : TaskType(12, "WEIGHT")
        object BODY_SCAN : TaskType(13, "BODY_SCAN")
        object BLOOD_GLUCOSE_TRACKING : TaskType(14, "BLOOD_GLUCOSE_TRACKING")
        /**
         * Holds any integer that fromValue does not map to a named constant, so that value is kept
         * rather than rejected.
         */
        class UNRECOGNIZED(value: Int) : TaskType(value)

        companion object : Message.Enum.Companion<TaskType> {
            /**
             * Lists the 15 named constants in wire order, 0 to 14, and leaves out UNRECOGNIZED.
             */
            val values: List<TaskType> by lazy {
                listOf(
                    UNKNOWN, ARTICLE, MEDICATION, STEPS, BLOOD_GLUCOSE, BLOOD_PRESSURE, WATER, EXERCISE,
                    MOOD, STRESS, SLEEP, FOOD, WEIGHT, BODY_SCAN, BLOOD_GLUCOSE_TRACKING
                )
            }

            /**
             * For example, fromValue(7) returns EXERCISE, while fromValue(15) or fromValue(-1)
             * returns a new UNRECOGNIZED instance on each call.
             */
            override fun fromValue(value: Int): TaskType = when (value) {
                0 -> UNKNOWN
                1 -> ARTICLE
                2 -> MEDICATION
                3 -> STEPS
                4 -> BLOOD_GLUCOSE
                5 -> BLOOD_PRESSURE
                6 -> WATER
                7 -> EXERCISE
                8 -> MOOD
                9 -> STRESS
                10 -> SLEEP
                11 -> FOOD
                12 -> WEIGHT
                13 -> BODY_SCAN
                14 -> BLOOD_GLUCOSE_TRACKING
                else -> UNRECOGNIZED(value)
            }
            /**
             * Unlike fromValue, an unknown name throws IllegalArgumentException, and the match is
             * exact and case-sensitive, so "water" fails.
             */
            override fun fromName(name: String): TaskType = when (name) {
                "UNKNOWN" -> UNKNOWN
                "ARTICLE" -> ARTICLE
                "MEDICATION" -> MEDICATION
                "STEPS" -> STEPS
                "BLOOD_GLUCOSE" -> BLOOD_GLUCOSE
                "BLOOD_PRESSURE" -> BLOOD_PRESSURE
                "WATER" -> WATER
                "EXERCISE" -> EXERCISE
                "MOOD" -> MOOD
                "STRESS" -> STRESS
                "SLEEP" -> SLEEP
                "FOOD" -> FOOD
                "WEIGHT" -> WEIGHT
                "BODY_SCAN" -> BODY_SCAN
                "BLOOD_GLUCOSE_TRACKING" -> BLOOD_GLUCOSE_TRACKING
                else -> throw IllegalArgumentException("No TaskType with name: $name")
            }
        }

        /**
         * Equality and hashing use only value, so two UNRECOGNIZED(20) instances are equal, and
         * any TaskType with value 3 equals STEPS.
         */
        override fun equals(other: Any?): Boolean = other is TaskType && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "HomeScreenTaskStartedProto.TaskType.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    companion object : Message.Companion<HomeScreenTaskStartedProto> {
        /**
         * Built lazily on first use from the all-defaults constructor.
         */
        val defaultInstance: HomeScreenTaskStartedProto by lazy { HomeScreenTaskStartedProto() }
        override fun decodeWith(u: MessageDecoder): HomeScreenTaskStartedProto = decodeWithImpl(u)

        /**
         * buildList reserves room for three entries, and the adds follow field numbers 1, 2 and 3.
         */
        override val descriptor: MessageDescriptor<HomeScreenTaskStartedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.monitoring.HomeScreenTaskStartedProto",
                messageClass = HomeScreenTaskStartedProto::class,
                messageCompanion = this,
                fields = buildList(3) {
                    // A property reference is passed instead of the descriptor itself, because
                    // descriptor is still being built at this point.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "task_type",
                            number = 1,
                            type = FieldDescriptor.Type.Enum(enumCompanion = TaskType.Companion),
                            jsonName = "taskType",
                            value = HomeScreenTaskStartedProto::taskType
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "source",
                            number = 2,
                            type = FieldDescriptor.Type.Enum(enumCompanion = MonitoringSharedEnumsProto.HomeScreenSource.Companion),
                            jsonName = "source",
                            value = HomeScreenTaskStartedProto::source
                        )
                    )
                    // This is a repeated string field, so each element is a separate occurrence of
                    // field 3, and an empty list writes nothing.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "task_features",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated<String>(valueType = FieldDescriptor.Type.Primitive.String()),
                            jsonName = "taskFeatures",
                            value = HomeScreenTaskStartedProto::taskFeatures
                        )
                    )
                }
            )
    }
}
