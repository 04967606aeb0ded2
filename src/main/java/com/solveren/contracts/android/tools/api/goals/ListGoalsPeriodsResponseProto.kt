/*
 * Represents one page of a goals listing as an immutable protobuf message: the user goals, the
 * goal periods in this page, and an optional token for the next page. The companion's descriptor
 * maps each property to its wire field number and JSON name, and each instance's descriptor getter
 * returns it. Decoding goes through the companion's decodeWith and merging through plus, both
 * delegating to helpers defined elsewhere.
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
@Suppress("NAME_SHADOWING")
data class ListGoalsPeriodsResponseProto(
	val userGoals: List<UserGoalProto> = emptyList(),
	val goalPeriodsInPage: List<GoalPeriodProto> = emptyList(),
	val nextPageToken: String? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Computed on first access and then cached, which stays correct because every property is a
	 * val and cannot change afterwards.
	 */
	override val protoSize by lazy { super.protoSize }

	override fun plus(other: Message?) = protoMergeImpl(other)

	override val descriptor get() = Companion.descriptor

	companion object : Message.Companion<ListGoalsPeriodsResponseProto> {
		/**
		 * Built once on first use, with every field at its default: empty lists, a null token and
		 * no unknown fields.
		 */
		val defaultInstance by lazy { ListGoalsPeriodsResponseProto() }

		/**
		 * Numbers 1 to 3 are the wire identifiers and must stay fixed for encoded data to stay
		 * readable. The token field is declared with presence, so null means the field is absent
		 * rather than an empty string.
		 */
		override val descriptor: MessageDescriptor<ListGoalsPeriodsResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.tools.api.goals.ListGoalsPeriodsResponseProto",
				messageClass = ListGoalsPeriodsResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "user_goals",
						number = 1,
						type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(messageCompanion = UserGoalProto.Companion)),
						jsonName = "userGoals",
						value = ListGoalsPeriodsResponseProto::userGoals
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "goal_periods_in_page",
						number = 2,
						type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(messageCompanion = GoalPeriodProto.Companion)),
						jsonName = "goalPeriodsInPage",
						value = ListGoalsPeriodsResponseProto::goalPeriodsInPage
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "next_page_token",
						number = 3,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "nextPageToken",
						value = ListGoalsPeriodsResponseProto::nextPageToken
					)
				)
			)
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)
	}
}
