/*
 * A protobuf message with no fields that groups three enum types. Each enum is a sealed class of
 * singleton objects plus an UNRECOGNIZED class for integers outside the known set. Each enum's
 * companion keeps a lazily built list of its known constants. fromValue scans that list by number
 * and wraps any unmatched number, while fromName throws on an unmatched name. The outer message's
 * companion supplies the descriptor, decoding entry point and default instance.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class NX1EnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    sealed class Tool(override val value: Int, override val name: String? = null) : Message.Enum {
        /**
         * Equality and hashing use only the number, so two UNRECOGNIZED(42) instances are equal,
         * and a directly built UNRECOGNIZED(3) equals LESSONS.
         */
        override fun equals(other: Any?): Boolean = other is Tool && other.value == value
        override fun hashCode(): Int = value.hashCode()
        /**
         * Only UNRECOGNIZED has a null name, so fromValue(42) prints as
         * NX1EnumsProto.Tool.UNRECOGNIZED(value=42).
         */
        override fun toString(): String = "NX1EnumsProto.Tool.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The name string differs from the object name, so fromName("UNKNOWN") throws and only
         * fromName("TOOL_UNKNOWN") returns this object.
         */
        object UNKNOWN : Tool(0, "TOOL_UNKNOWN")
        object DAILY_STEPS : Tool(1, "DAILY_STEPS")
        object EXERCISE : Tool(2, "EXERCISE")
        object LESSONS : Tool(3, "LESSONS")
        object MEAL_LOGGING : Tool(4, "MEAL_LOGGING")
        object MOOD : Tool(5, "MOOD")
        object WATER_LOGGING : Tool(6, "WATER_LOGGING")
        object WEIGH_IN : Tool(7, "WEIGH_IN")
        object MOVE : Tool(8, "MOVE")
        object STRESS : Tool(9, "STRESS")
        object SLEEP : Tool(10, "SLEEP")
        object BODY_SCAN : Tool(11, "BODY_SCAN")
        object MEDICATION : Tool(12, "MEDICATION")
        object BLOOD_GLUCOSE_TRACKING : Tool(13, "BLOOD_GLUCOSE_TRACKING")
        class UNRECOGNIZED(value: Int) : Tool(value)

        companion object : Message.Enum.Companion<Tool> {
            /**
             * Lookups scan this list linearly, so a constant left out of it is never found by
             * number or name.
             */
            val values: List<Tool> by lazy { listOf(UNKNOWN, DAILY_STEPS, EXERCISE, LESSONS, MEAL_LOGGING, MOOD, WATER_LOGGING, WEIGH_IN, MOVE, STRESS, SLEEP, BODY_SCAN, MEDICATION, BLOOD_GLUCOSE_TRACKING) }
            /**
             * Never throws; for example, fromValue(99) returns a new UNRECOGNIZED(99) that keeps
             * 99.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Tool with name: $name")
        }
    }

    sealed class ToolState(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is ToolState && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "NX1EnumsProto.ToolState.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * As with Tool, the zero value's name is prefixed ("TOOL_STATE_UNKNOWN"), and that
         * prefixed name is what fromName matches.
         */
        object UNKNOWN : ToolState(0, "TOOL_STATE_UNKNOWN")
        object LOCKED : ToolState(1, "LOCKED")
        object UNLOCKED : ToolState(2, "UNLOCKED")
        class UNRECOGNIZED(value: Int) : ToolState(value)

        companion object : Message.Enum.Companion<ToolState> {
            val values: List<ToolState> by lazy { listOf(UNKNOWN, LOCKED, UNLOCKED) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No ToolState with name: $name")
        }
    }

    sealed class LevelAbility(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?): Boolean = other is LevelAbility && other.value == value
        override fun hashCode(): Int = value.hashCode()
        override fun toString(): String = "NX1EnumsProto.LevelAbility.${name ?: "UNRECOGNIZED"}(value=$value)"

        /**
         * The zero value's name here is "LEVEL_ABILITY_UNKNOWN", not "UNKNOWN".
         */
        object UNKNOWN : LevelAbility(0, "LEVEL_ABILITY_UNKNOWN")
        object TREAT_DAY : LevelAbility(1, "TREAT_DAY")
        object TRACKER_CONFIGURATION : LevelAbility(2, "TRACKER_CONFIGURATION")
        object NOOMCOIN_REQUIREMENT_CONFIGURATION : LevelAbility(3, "NOOMCOIN_REQUIREMENT_CONFIGURATION")
        object MODULE_SELECTION : LevelAbility(4, "MODULE_SELECTION")
        class UNRECOGNIZED(value: Int) : LevelAbility(value)

        companion object : Message.Enum.Companion<LevelAbility> {
            val values: List<LevelAbility> by lazy { listOf(UNKNOWN, TREAT_DAY, TRACKER_CONFIGURATION, NOOMCOIN_REQUIREMENT_CONFIGURATION, MODULE_SELECTION) }
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No LevelAbility with name: $name")
        }
    }

    /**
     * Merging with another message is delegated to protoMergeImpl.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<NX1EnumsProto> get() = Companion.descriptor
    /**
     * The size is computed once, on first access, and then cached. This holds because the only
     * property, unknownFields, is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<NX1EnumsProto> {
        /**
         * Created once, on first access, with an empty unknownFields map.
         */
        val defaultInstance: NX1EnumsProto by lazy { NX1EnumsProto() }
        override fun decodeWith(u: MessageDecoder) = NX1EnumsProto.decodeWithImpl(u)

        /**
         * The field list is empty, so the message declares no known fields. Its only state is
         * unknownFields.
         */
        override val descriptor: MessageDescriptor<NX1EnumsProto> = MessageDescriptor(
            fullName = "noom_contracts.events.app.nx1.NX1EnumsProto",
            messageClass = NX1EnumsProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )
    }
}
