/*
 * Holds one page of goal periods belonging to a user goal, as a pbandk protobuf message, together
 * with a token for fetching the next page. The companion's descriptor links each property to its
 * wire field number and JSON name. Decoding, merging and size calculation all work from that
 * descriptor through pbandk's Message machinery.
 */
package com.solveren.contracts.android.tools.api.goals

import com.solveren.contracts.android.tools.api.goals.models.GoalPeriodProto
import com.solveren.contracts.android.tools.api.goals.models.UserGoalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ListGoalPeriodResponseProto(
    val userGoal: UserGoalProto? = null,
    val goalPeriodsInPage: List<GoalPeriodProto> = emptyList(),
    val nextPageToken: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and other is allowed to be null.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    /**
     * The encoded size is worked out on first access and then cached for this instance, which is
     * possible because every property is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<ListGoalPeriodResponseProto> {
        /**
         * The default instance has a null goal, an empty period list and a null token, and it is
         * created on first use.
         */
        val defaultInstance by lazy { ListGoalPeriodResponseProto() }

        /**
         * Field numbers 1 to 3 identify the fields on the wire, so changing them would break
         * reading of data that is already encoded. Setting hasPresence on next_page_token lets an
         * unset token stay null.
         */
        override val descriptor: MessageDescriptor<ListGoalPeriodResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.tools.api.goals.ListGoalPeriodResponseProto",
                messageClass = ListGoalPeriodResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "user_goal",
                        number = 1,
                        type = FieldDescriptor.Type.Message(
                            messageCompanion = UserGoalProto.Companion
                        ),
                        jsonName = "userGoal",
                        value = ListGoalPeriodResponseProto::userGoal
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "goal_periods_in_page",
                        number = 2,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(
                                messageCompanion = GoalPeriodProto.Companion
                            )
                        ),
                        jsonName = "goalPeriodsInPage",
                        value = ListGoalPeriodResponseProto::goalPeriodsInPage
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "next_page_token",
                        number = 3,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "nextPageToken",
                        value = ListGoalPeriodResponseProto::nextPageToken
                    )
                )
            )

        /**
         * Decoding is delegated to decodeWithImpl, which is given this companion's descriptor.
         */
        override fun decodeWith(u: MessageDecoder): ListGoalPeriodResponseProto =
            decodeWithImpl(u)
    }
}
