/*
 * An empty protobuf message whose nested Value enum grades how hard daily tasks feel, with codes 0
 * to 3. The message has no declared fields and carries only unknownFields. The enum's companion
 * maps wire integers and names to objects, and keeps unmatched integers as UNRECOGNIZED instead of
 * rejecting them.
 */
package com.solveren.contracts.android.content.personalization

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class TaskAbilityEnumProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TaskAbilityEnumProto = protoMergeImpl(other)
    /**
     * Evaluated once on first access, then reused, because the instance's only property is
     * immutable.
     */
    override val protoSize: Int by lazy { super<Message>.protoSize }

    public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
        public object UNKNOWN : Value(0, "UNKNOWN")

        public object DAILY_TASKS_OKAY : Value(1, "DAILY_TASKS_OKAY")

        public object DAILY_TASKS_DIFFICULT : Value(2, "DAILY_TASKS_DIFFICULT")

        public object DAILY_TASKS_BIG_CHALLENGE : Value(3, "DAILY_TASKS_BIG_CHALLENGE")

        public class UNRECOGNIZED(value: Int) : Value(value)

        /**
         * Compares by integer alone, so UNRECOGNIZED(3) is equal to DAILY_TASKS_BIG_CHALLENGE and
         * shares its hash code.
         */
        override fun equals(other: kotlin.Any?): Boolean = other is Value && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "TaskAbilityEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

        public companion object : Message.Enum.Companion<Value> {
            public val values: List<Value> by lazy {
                listOf(UNKNOWN, DAILY_TASKS_OKAY, DAILY_TASKS_DIFFICULT, DAILY_TASKS_BIG_CHALLENGE)
            }
            /**
             * Scans the four known entries in turn. 3 returns DAILY_TASKS_BIG_CHALLENGE, while 4
             * yields a new UNRECOGNIZED(4) that keeps the raw code.
             */
            override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            /**
             * Needs an exact, case-sensitive match against the four known names. Anything else,
             * including "UNRECOGNIZED", throws IllegalArgumentException.
             */
            override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
                ?: throw IllegalArgumentException("No Value with name: $name")
        }
    }

    override val descriptor: MessageDescriptor<TaskAbilityEnumProto> get() = Companion.descriptor
    public companion object : Message.Companion<TaskAbilityEnumProto> {
        override fun decodeWith(u: MessageDecoder): TaskAbilityEnumProto = TaskAbilityEnumProto.decodeWithImpl(u)

        /**
         * Built on first use with an empty unknownFields map. Being a data class, it equals any
         * other instance that has no unknown fields.
         */
        public val defaultInstance: TaskAbilityEnumProto by lazy { TaskAbilityEnumProto() }

        /**
         * The empty field list means the descriptor describes no declared fields for this message.
         */
        override val descriptor: MessageDescriptor<TaskAbilityEnumProto> =
            MessageDescriptor(
            fullName = "noom_contracts.content.personalization.TaskAbilityEnumProto",
            messageClass = TaskAbilityEnumProto::class,
            messageCompanion = this,
            fields = listOf()
        )
    }
}
