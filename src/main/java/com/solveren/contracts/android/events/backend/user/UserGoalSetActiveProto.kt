/*
 * Holds a goal type and a string payload as a pbandk message, with a descriptor that maps wire
 * fields 1 and 2 onto those two properties. Decoding goes from the companion's decodeWith, and
 * merging from plus, to extension functions in the same package. The nested UserGoalType turns
 * wire integers into named constants and keeps unknown integers as UNRECOGNIZED, so the number is
 * not lost.
 */
package com.solveren.contracts.android.events.backend.user

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Both properties default to proto3 zero values, UNKNOWN (value 0) and the empty string.
 * unknownFields carries wire fields that match no descriptor entry.
 */
@Export
data class UserGoalSetActiveProto(
    val userGoalType: UserGoalSetActiveProto.UserGoalType = UserGoalSetActiveProto.UserGoalType.fromValue(0),
    val goalPayload: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<UserGoalSetActiveProto> get() = Companion.descriptor

    /**
     * Computed on first access and then reused, which stays correct only because every property is
     * a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<UserGoalSetActiveProto> {
        /**
         * Built lazily once and shared by every orDefault call on a null receiver.
         */
        val defaultInstance by lazy { UserGoalSetActiveProto() }

        override fun decodeWith(u: MessageDecoder) = UserGoalSetActiveProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UserGoalSetActiveProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.backend.user.UserGoalSetActiveProto",
                messageClass = UserGoalSetActiveProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_goal_type",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(UserGoalSetActiveProto.UserGoalType),
                        jsonName = "userGoalType",
                        value = UserGoalSetActiveProto::userGoalType
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "goal_payload",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "goalPayload",
                        value = UserGoalSetActiveProto::goalPayload
                    )
                )
            )
    }

    /**
     * Equality and hashing use only value, so two UNRECOGNIZED(42) instances are equal, and an
     * UNRECOGNIZED built directly with 3 equals MOVE_GOAL. A null name prints as UNRECOGNIZED,
     * e.g. UserGoalSetActiveProto.UserGoalType.UNRECOGNIZED(value=42).
     */
    sealed class UserGoalType private constructor(override val value: Int, override val name: String? = null) : Message.Enum {
        override fun equals(other: Any?) = other is UserGoalSetActiveProto.UserGoalType && other.value == value

        override fun hashCode() = value.hashCode()

        override fun toString() = "UserGoalSetActiveProto.UserGoalType.${name ?: "UNRECOGNIZED"}(value=$value)"

        object UNKNOWN : UserGoalSetActiveProto.UserGoalType(0, "UNKNOWN")

        object ARTICLES_READ_MINUTES : UserGoalSetActiveProto.UserGoalType(1, "ARTICLES_READ_MINUTES")

        object CALORIE_BUDGET_GOAL : UserGoalSetActiveProto.UserGoalType(2, "CALORIE_BUDGET_GOAL")

        object MOVE_GOAL : UserGoalSetActiveProto.UserGoalType(3, "MOVE_GOAL")

        object WATER_LOGGING_GOAL : UserGoalSetActiveProto.UserGoalType(4, "WATER_LOGGING_GOAL")

        object WEIGHTLOSS_CALORIE_GOAL : UserGoalSetActiveProto.UserGoalType(5, "WEIGHTLOSS_CALORIE_GOAL")

        object WEIGHT_LOSS_GOAL : UserGoalSetActiveProto.UserGoalType(6, "WEIGHT_LOSS_GOAL")

        object NOOMCOIN_STREAK_GOAL : UserGoalSetActiveProto.UserGoalType(7, "NOOMCOIN_STREAK_GOAL")

        object WEIGHT_MAINTENANCE_GOAL : UserGoalSetActiveProto.UserGoalType(8, "WEIGHT_MAINTENANCE_GOAL")

        /**
         * Wraps an integer with no named constant, and its name stays null.
         */
        class UNRECOGNIZED(value: Int) : UserGoalSetActiveProto.UserGoalType(value)

        companion object : Message.Enum.Companion<UserGoalSetActiveProto.UserGoalType> {
            /**
             * fromValue and fromName search only this list, so a constant added above but left out
             * here decodes as UNRECOGNIZED and cannot be found by name.
             */
            val values: List<UserGoalSetActiveProto.UserGoalType> by lazy {
                listOf(
                    UNKNOWN,
                    ARTICLES_READ_MINUTES,
                    CALORIE_BUDGET_GOAL,
                    MOVE_GOAL,
                    WATER_LOGGING_GOAL,
                    WEIGHTLOSS_CALORIE_GOAL,
                    WEIGHT_LOSS_GOAL,
                    NOOMCOIN_STREAK_GOAL,
                    WEIGHT_MAINTENANCE_GOAL
                )
            }

            /**
             * Never throws: 3 returns MOVE_GOAL, while 42 returns a new UNRECOGNIZED(42) that
             * keeps the number.
             */
            override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)

            /**
             * Matches the exact constant name. Because UNRECOGNIZED is not in the list, both
             * "UNRECOGNIZED" and any unknown name throw.
             */
            override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException(
                "No UserGoalType with name: $name"
            )
        }
    }
}
