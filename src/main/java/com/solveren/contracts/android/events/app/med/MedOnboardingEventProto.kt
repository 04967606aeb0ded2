/*
 * Defines a protobuf message with two enum fields, task and action, that pbandk encodes, decodes
 * and merges. The companion's descriptor ties each field number and JSON name to its property
 * getter and enum companion, and decodeWith hands the decoder to decodeWithImpl. Task and Action
 * are sealed classes of fixed objects, each carrying a wire value and a name. fromValue maps any
 * integer, keeping unknown numbers as UNRECOGNIZED so they survive a round trip.
 */
package com.solveren.contracts.android.events.app.med

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both fields default to wire value 0, which fromValue resolves to the UNKNOWN object of each
 * enum.
 */
@Export
data class MedOnboardingEventProto(
    val task: Task = MedOnboardingEventProto.Task.fromValue(0),
    val action: Action = MedOnboardingEventProto.Action.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): MedOnboardingEventProto = protoMergeImpl(other)
    /**
     * The size is computed once on first access, which holds because every property of the data
     * class is immutable.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<MedOnboardingEventProto> {
        /**
         * Built lazily on first use; it equals a message with both fields at value 0 and no
         * unknown fields.
         */
        val defaultInstance: MedOnboardingEventProto by lazy { MedOnboardingEventProto() }
        override fun decodeWith(u: MessageDecoder): MedOnboardingEventProto =
            MedOnboardingEventProto.decodeWithImpl(u)
        /**
         * Field numbers 1 and 2 are the wire tags, so renumbering them makes already encoded data
         * decode into the wrong field; this::descriptor is passed as a reference because the
         * descriptor is still being built.
         */
        override val descriptor: MessageDescriptor<MedOnboardingEventProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.app.med.MedOnboardingEventProto",
                messageClass = MedOnboardingEventProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "task",
                        number = 1,
                        type = FieldDescriptor.Type.Enum<MedOnboardingEventProto.Task>(
                            MedOnboardingEventProto.Task.Companion
                        ),
                        jsonName = "task",
                        value = MedOnboardingEventProto::task
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "action",
                        number = 2,
                        type = FieldDescriptor.Type.Enum<MedOnboardingEventProto.Action>(
                            MedOnboardingEventProto.Action.Companion
                        ),
                        jsonName = "action",
                        value = MedOnboardingEventProto::action
                    )
                )
            )
    }

    sealed class Task(override val value: Int, override val name: String?) : Message.Enum {
        object UNKNOWN : Task(0, "TASK_UNKNOWN")

        object MEDICAL_HISTORY : Task(1, "MEDICAL_HISTORY")

        object COMPLETE_INSURANCE : Task(2, "COMPLETE_INSURANCE")

        object ORDER_LABS : Task(3, "ORDER_LABS")

        object COMPLETE_LABS : Task(4, "COMPLETE_LABS")

        object SCHEDULE_VISIT : Task(5, "SCHEDULE_VISIT")

        object PHARMACY : Task(6, "PHARMACY")

        object SCHEDULE_LABS : Task(7, "SCHEDULE_LABS")

        class UNRECOGNIZED(value: Int) : Task(value, null)
        companion object Companion : Message.Enum.Companion<Task> {
            /**
             * Every value in this list is distinct, so firstOrNull finds at most one match; for
             * example, fromValue(9) finds none and returns UNRECOGNIZED(9).
             */
            val values: List<Task> by lazy {
                listOf(UNKNOWN, MEDICAL_HISTORY, COMPLETE_INSURANCE, ORDER_LABS, COMPLETE_LABS, SCHEDULE_VISIT, PHARMACY, SCHEDULE_LABS)
            }

            override fun fromValue(value: Int): Task = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Matches the wire names, so fromName("TASK_UNKNOWN") returns UNKNOWN, while
             * fromName("UNKNOWN") throws.
             */
            override fun fromName(name: String): Task = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Task with name: $name")
        }

        /**
         * Only the number is compared, so a hand-built UNRECOGNIZED(3) equals ORDER_LABS.
         */
        override fun equals(other: Any?): Boolean = other is Task && other.value == value

        override fun hashCode(): Int = value.hashCode()

        /**
         * An unnamed value prints as, for example,
         * MedOnboardingEventProto.Task.UNRECOGNIZED(value=9).
         */
        override fun toString(): String = "MedOnboardingEventProto.Task.${name ?: "UNRECOGNIZED"}(value=$value)"
    }

    sealed class Action(override val value: Int, override val name: String?) : Message.Enum {
        object UNKNOWN : Action(0, "ACTION_UNKNOWN")

        object OPENED : Action(1, "OPENED")

        object COMPLETED : Action(2, "COMPLETED")

        class UNRECOGNIZED(value: Int) : Action(value, null)
        companion object Companion : Message.Enum.Companion<Action> {
            val values: List<Action> by lazy {
                listOf(UNKNOWN, OPENED, COMPLETED)
            }

            override fun fromValue(value: Int): Action = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * As with Task, "ACTION_UNKNOWN" resolves, but "UNKNOWN" throws.
             */
            override fun fromName(name: String): Action = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Action with name: $name")
        }

        /**
         * Equality and hashCode both rest on the value alone, so they stay consistent in sets and
         * maps.
         */
        override fun equals(other: Any?): Boolean = other is Action && other.value == value

        override fun hashCode(): Int = value.hashCode()

        override fun toString(): String = "MedOnboardingEventProto.Action.${name ?: "UNRECOGNIZED"}(value=$value)"
    }
}
