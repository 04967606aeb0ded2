/*
 * Defines a pbandk message with no fields that groups four meal-logging enum types: goal position,
 * meal slot, meal slot status and zone position. Each enum is a sealed class of singleton objects
 * plus an UNRECOGNIZED class that wraps any other integer, so fromValue never throws on an unknown
 * number. Lookups by number or name search each companion's lazily built values list. Equality and
 * hashing use only the integer value. The outer message holds nothing but unknown fields.
 */
package com.solveren.contracts.android.events.app.meal_logging

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Because the descriptor declares no fields, every field present in decoded input is held in
 * unknownFields.
 */
@Export
public data class MealLoggingEnumsProto(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Compare with equals, not identity: UNRECOGNIZED(1) equals GOAL_UNDER because both carry
     * value 1, though fromValue itself would return GOAL_UNDER for 1.
     */
    public sealed class GoalPosition(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        public object UNKNOWN : GoalPosition(0, "GOAL_POSITION_UNKNOWN")

        public object GOAL_UNDER : GoalPosition(1, "GOAL_UNDER")

        public object GOAL_OVER : GoalPosition(2, "GOAL_OVER")

        /**
         * Its name is null, so toString for value 7 gives
         * MealLoggingEnumsProto.GoalPosition.UNRECOGNIZED(value=7).
         */
        public class UNRECOGNIZED(value: Int) : GoalPosition(value)

        public companion object : Message.Enum.Companion<GoalPosition> {
            /**
             * This list drives both lookups, so a new constant must be added here as well;
             * otherwise fromValue wraps its number as UNRECOGNIZED and fromName throws for its
             * name.
             */
            public val values: List<GoalPosition> by lazy { listOf(UNKNOWN, GOAL_UNDER, GOAL_OVER) }

            /**
             * Linear search: 2 returns GOAL_OVER, while 5 builds a new UNRECOGNIZED(5) on every
             * call, equal to earlier ones but not the same object.
             */
            public override fun fromValue(value: Int): GoalPosition = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            /**
             * Matches the exact, case-sensitive wire name, so GOAL_POSITION_UNKNOWN succeeds but
             * UNKNOWN throws IllegalArgumentException; UNRECOGNIZED values have no name and can
             * never be found this way.
             */
            public override fun fromName(name: String): GoalPosition = values.find { it.name == name } ?: throw
                    IllegalArgumentException("No GoalPosition with name: " + name)
        }

        public override fun equals(other: Any?): Boolean = other is GoalPosition && other.value == this.value

        /**
         * Hashes the same value that equals compares, so equal instances land in the same hash
         * bucket.
         */
        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
                "MealLoggingEnumsProto.GoalPosition." + (name ?: "UNRECOGNIZED") + "(value=" + value + ")"
    }

    /**
     * The numbers are the wire values; renaming a constant keeps its number but changes which
     * string fromName accepts.
     */
    public sealed class MealSlot(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        public object UNKNOWN : MealSlot(0, "MEAL_SLOT_UNKNOWN")

        public object BREAKFAST : MealSlot(1, "BREAKFAST")

        public object MORNING_SNACK : MealSlot(2, "MORNING_SNACK")

        public object LUNCH : MealSlot(3, "LUNCH")

        public object AFTERNOON_SNACK : MealSlot(4, "AFTERNOON_SNACK")

        public object DINNER : MealSlot(5, "DINNER")

        public object ENVEING_SNACK : MealSlot(6, "ENVEING_SNACK")

        /**
         * Produced by fromValue for any number outside 0 to 6, including negatives.
         */
        public class UNRECOGNIZED(value: Int) : MealSlot(value)

        public companion object : Message.Enum.Companion<MealSlot> {
            public val values: List<MealSlot> by lazy {
                listOf(UNKNOWN, BREAKFAST, MORNING_SNACK, LUNCH, AFTERNOON_SNACK, DINNER, ENVEING_SNACK)
            }

            public override fun fromValue(value: Int): MealSlot = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            public override fun fromName(name: String): MealSlot = values.find { it.name == name } ?:
                    throw IllegalArgumentException("No MealSlot with name: " + name)
        }

        public override fun equals(other: Any?): Boolean = other is MealSlot && other.value == this.value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
                "MealLoggingEnumsProto.MealSlot." + (name ?: "UNRECOGNIZED") + "(value=" + value + ")"
    }

    /**
     * The zero constant here is named MEAL_STATUS_UNKNOWN, not UNKNOWN as in the other three
     * enums, so code must refer to it by that name.
     */
    public sealed class MealSlotStatus(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        public object MEAL_STATUS_UNKNOWN : MealSlotStatus(0, "MEAL_STATUS_UNKNOWN")

        public object NOT_LOGGED : MealSlotStatus(1, "NOT_LOGGED")

        public object HAS_LOGGED : MealSlotStatus(2, "HAS_LOGGED")

        public object SKIPPED : MealSlotStatus(3, "SKIPPED")

        public class UNRECOGNIZED(value: Int) : MealSlotStatus(value)

        public companion object : Message.Enum.Companion<MealSlotStatus> {
            public val values: List<MealSlotStatus> by lazy {
                listOf(MEAL_STATUS_UNKNOWN, NOT_LOGGED, HAS_LOGGED, SKIPPED)
            }

            public override fun fromValue(value: Int): MealSlotStatus = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            public override fun fromName(name: String): MealSlotStatus = values.find { it.name == name } ?: throw
                    IllegalArgumentException("No MealSlotStatus with name: " + name)
        }

        public override fun equals(other: Any?): Boolean = other is MealSlotStatus && other.value == this.value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
                "MealLoggingEnumsProto.MealSlotStatus." + (name ?: "UNRECOGNIZED") + "(value=" + value + ")"
    }

    /**
     * Unlike GoalPosition, this enum adds ZONE_INSIDE at 2, so ZONE_OVER is 3 and a GoalPosition
     * number cannot be reused as a ZonePosition number.
     */
    public sealed class ZonePosition(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        public object UNKNOWN : ZonePosition(0, "ZONE_POSITION_UNKNOWN")

        public object ZONE_UNDER : ZonePosition(1, "ZONE_UNDER")

        public object ZONE_INSIDE : ZonePosition(2, "ZONE_INSIDE")

        public object ZONE_OVER : ZonePosition(3, "ZONE_OVER")

        public class UNRECOGNIZED(value: Int) : ZonePosition(value)

        public companion object : Message.Enum.Companion<ZonePosition> {
            public val values: List<ZonePosition> by lazy { listOf(UNKNOWN, ZONE_UNDER, ZONE_INSIDE,
                    ZONE_OVER) }

            public override fun fromValue(value: Int): ZonePosition = values.find { it.value == value } ?:
                    UNRECOGNIZED(value)

            public override fun fromName(name: String): ZonePosition = values.find { it.name == name } ?: throw
                    IllegalArgumentException("No ZonePosition with name: " + name)
        }

        public override fun equals(other: Any?): Boolean = other is ZonePosition && other.value == this.value

        public override fun hashCode(): Int = value.hashCode()

        public override fun toString(): String =
                "MealLoggingEnumsProto.ZonePosition." + (name ?: "UNRECOGNIZED") + "(value=" + value + ")"
    }

    /**
     * Merges another message through pbandk's helper; with no declared fields, only unknown fields
     * can be combined.
     */
    public override operator fun plus(other: Message?): MealLoggingEnumsProto = protoMergeImpl(other)

    /**
     * Computed once on first access and then cached, which works because every property of this
     * data class is a val.
     */
    public override val protoSize: Int by lazy { super.protoSize }

    public override val descriptor: MessageDescriptor<MealLoggingEnumsProto>
        get() = MealLoggingEnumsProto.descriptor

    public companion object : Message.Companion<MealLoggingEnumsProto> {
        /**
         * The fullName is the protobuf type name that identifies this message, and buildList(0)
         * yields the empty field list.
         */
        public override val descriptor: MessageDescriptor<MealLoggingEnumsProto> =
                MessageDescriptor(
            fullName = "noom_contracts.events.app.meal_logging.MealLoggingEnumsProto",
            messageClass = MealLoggingEnumsProto::class,
            messageCompanion = this,
            fields = buildList(0) {
            }
        )

        /**
         * A single shared empty instance, created on first use.
         */
        public val defaultInstance: MealLoggingEnumsProto by lazy { MealLoggingEnumsProto() }

        /**
         * Delegates to decodeWithImpl, which decodes according to the descriptor above.
         */
        public override fun decodeWith(u: MessageDecoder): MealLoggingEnumsProto = MealLoggingEnumsProto.decodeWithImpl(u)
    }
}
