/*
 * Defines an immutable protobuf message for a goals event, read and written through the pbandk
 * runtime, with a nested shared-properties message and two oneof groups. Each companion object
 * holds a MessageDescriptor that maps field numbers and JSON names to Kotlin properties. Decoding
 * reaches decodeWith and then decodeWithImpl, and merging reaches plus and then protoMergeImpl,
 * with both working from that descriptor. Oneof fields are stored as a single sealed-class value,
 * and per-case getters expose them so the descriptor can read each field number separately.
 */
package com.solveren.contracts.android.events.goals

import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class UserGoalsEventProto(
    public val sharedProperties: com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto? = null,
    public val eventType: com.solveren.contracts.android.events.goals.UserGoalsEventProto.EventType<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges other into this message by delegating to protoMergeImpl, and narrows the return type
     * so that chained merges keep the concrete class.
     */
    override operator fun plus(other: Message?): com.solveren.contracts.android.events.goals.UserGoalsEventProto = protoMergeImpl(other)

    /**
     * Yields the wrapped message only while eventType holds the UserGoalCompleted case, and null
     * for any other case or when eventType is null. For example, with eventType =
     * UserGoalsStateUpdated(x), this returns null and userGoalsStateUpdated returns x. The
     * descriptor for field 3 reads through this getter.
     */
    public val userGoalCompleted: UserGoalCompletedProto?
        get() = (eventType as? com.solveren.contracts.android.events.goals.UserGoalsEventProto.EventType.UserGoalCompleted)?.value

    public val userGoalsStateUpdated: UserGoalsStateUpdatedProto?
        get() = (eventType as? com.solveren.contracts.android.events.goals.UserGoalsEventProto.EventType.UserGoalsStateUpdated)?.value

    /**
     * Computed on first access and then cached for the instance; copy() makes a new instance with
     * its own cache.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Holds at most one event case at a time; setting a case replaces the previous one, and a null
     * eventType means no case is set.
     */
    public sealed class EventType<V>(value: V) : Message.OneOf<V>(value) {
        public class UserGoalsStateUpdated(userGoalsStateUpdated: UserGoalsStateUpdatedProto) :
                com.solveren.contracts.android.events.goals.UserGoalsEventProto.EventType<UserGoalsStateUpdatedProto>(userGoalsStateUpdated)
        public class UserGoalCompleted(userGoalCompleted: UserGoalCompletedProto) :
                com.solveren.contracts.android.events.goals.UserGoalsEventProto.EventType<UserGoalCompletedProto>(userGoalCompleted)
    }

    /**
     * programUuid has no presence tracking, so an empty string cannot be told apart from an unset
     * field. goalId and the userId oneof are nullable and do track presence.
     */
    public data class SharedPropertiesProto(
        public val programUuid: String = "",
        public val userId: com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto.UserId<*>? = null,
        public val goalId: GoalIdEnumProto.Value? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override operator fun plus(other: Message?): com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto = protoMergeImpl(other)

        /**
         * Unwraps the AccessCode case of userId and returns null when userId is null; the
         * descriptor's access_code field reads through this getter.
         */
        public val accessCode: String?
            get() = (userId as?
                    com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto.UserId.AccessCode)?.value

        override val protoSize: Int by lazy { super.protoSize }

        public sealed class UserId<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * The only case of the userId oneof. Wrapping a value here marks field 1 as present,
             * even when the value equals the default.
             */
            public class AccessCode(accessCode: String = "") : com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto.UserId<String>(accessCode)
        }

        /**
         * Gives the runtime this message's descriptor, an empty default instance and a decode
         * entry point.
         */
        public companion object : Message.Companion<com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto> {
            /**
             * The capacity of 3 matches the three fields added below. Fields are listed by field
             * number, not in constructor order.
             */
            override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto> =
                    MessageDescriptor(
                        fullName = "noom_contracts.events.goals.UserGoalsEventProto.SharedPropertiesProto",
                        messageClass = com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto::class,
                        messageCompanion = this,
                        fields = buildList<FieldDescriptor<com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto, *>>(3) {
                            // Field 1 is a oneof member with presence, so it is written whenever
                            // userId holds AccessCode and skipped when userId is null.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "access_code",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                                    value = com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto::accessCode,
                                    oneofMember = true,
                                    jsonName = "accessCode"
                                )
                            )
                            // Field 2 is a plain proto3 string without presence, so its empty
                            // default is not distinguished from an unset field.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "program_uuid",
                                    number = 2,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    value = com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto::programUuid,
                                    jsonName = "programUuid"
                                )
                            )
                            // The enum companion converts between wire numbers and
                            // GoalIdEnumProto.Value, and hasPresence lets a null goalId stay
                            // distinct from a set value.
                            add(
                                FieldDescriptor(
                                    messageDescriptor = this@Companion::descriptor,
                                    name = "goal_id",
                                    number = 3,
                                    type = FieldDescriptor.Type.Enum(
                                        enumCompanion = GoalIdEnumProto.Value.Companion,
                                        hasPresence = true
                                    ),
                                    value = com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto::goalId,
                                    jsonName = "goalId"
                                )
                            )
                        }
                    )
            /**
             * Built lazily from the constructor defaults: a null userId and goalId, and an empty
             * programUuid and unknownFields.
             */
            public val defaultInstance: com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto by lazy { com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto() }

            /**
             * Delegates to decodeWithImpl, which builds the instance from the fields read through
             * the decoder.
             */
            override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto = decodeWithImpl(u)
        }
    }

    /**
     * Same role as the nested companion, for the outer event message.
     */
    public companion object : Message.Companion<com.solveren.contracts.android.events.goals.UserGoalsEventProto> {
        override val descriptor: MessageDescriptor<com.solveren.contracts.android.events.goals.UserGoalsEventProto> =
                MessageDescriptor(
                    fullName = "noom_contracts.events.goals.UserGoalsEventProto",
                    messageClass = com.solveren.contracts.android.events.goals.UserGoalsEventProto::class,
                    messageCompanion = this,
                    fields = buildList<FieldDescriptor<com.solveren.contracts.android.events.goals.UserGoalsEventProto, *>>(3) {
                        // Field 1 is the nested message, and it is encoded or decoded through
                        // SharedPropertiesProto's companion.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "shared_properties",
                                number = 1,
                                type = FieldDescriptor.Type.Message(com.solveren.contracts.android.events.goals.UserGoalsEventProto.SharedPropertiesProto),
                                value = com.solveren.contracts.android.events.goals.UserGoalsEventProto::sharedProperties,
                                jsonName = "sharedProperties"
                            )
                        )
                        // Fields 2 and 3 belong to the same oneof. Each reads through its getter,
                        // which returns null unless its case is active, so at most one of them is
                        // written.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "user_goals_state_updated",
                                number = 2,
                                type = FieldDescriptor.Type.Message(UserGoalsStateUpdatedProto),
                                value = com.solveren.contracts.android.events.goals.UserGoalsEventProto::userGoalsStateUpdated,
                                oneofMember = true,
                                jsonName = "userGoalsStateUpdated"
                            )
                        )
                        // Field 3 holds the completed-goal case of eventType.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "user_goal_completed",
                                number = 3,
                                type = FieldDescriptor.Type.Message(UserGoalCompletedProto),
                                value = com.solveren.contracts.android.events.goals.UserGoalsEventProto::userGoalCompleted,
                                oneofMember = true,
                                jsonName = "userGoalCompleted"
                            )
                        )
                    }
                )
        /**
         * Built lazily with a null sharedProperties, a null eventType and empty unknownFields.
         */
        public val defaultInstance: com.solveren.contracts.android.events.goals.UserGoalsEventProto by lazy { com.solveren.contracts.android.events.goals.UserGoalsEventProto() }

        /**
         * Entry point the runtime uses to decode this message; it delegates to decodeWithImpl.
         */
        override fun decodeWith(u: MessageDecoder): com.solveren.contracts.android.events.goals.UserGoalsEventProto = decodeWithImpl(u)
    }
}
