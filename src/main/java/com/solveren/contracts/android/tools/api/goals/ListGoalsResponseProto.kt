/*
 * Defines the response message for a goal listing: one repeated field of UserGoalProto messages,
 * with unread wire fields kept in unknownFields. Its companion decodes instances and exposes the
 * descriptor that encoding, decoding and merging read.
 */
package com.solveren.contracts.android.tools.api.goals

import com.solveren.contracts.android.tools.api.goals.models.UserGoalProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class ListGoalsResponseProto(
	public val userGoals: List<UserGoalProto> = emptyList(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): ListGoalsResponseProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<ListGoalsResponseProto>
		get() = ListGoalsResponseProto.descriptor
	/**
	 * Cached per instance on first access, because the properties are vals and are not reassigned.
	 */
	override val protoSize by lazy { super.protoSize }

	public companion object : Message.Companion<ListGoalsResponseProto> {
		public val defaultInstance: ListGoalsResponseProto by lazy { ListGoalsResponseProto() }
		override fun decodeWith(u: MessageDecoder): ListGoalsResponseProto = ListGoalsResponseProto.decodeWithImpl(u)

		/**
		 * user_goals is field 1, a repeated field whose elements are described by
		 * UserGoalProto.Companion, so each element is encoded and decoded as a nested message. An
		 * empty list is the default and matches defaultInstance.
		 */
		override val descriptor: MessageDescriptor<ListGoalsResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.tools.api.goals.ListGoalsResponseProto",
				messageClass = ListGoalsResponseProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "user_goals",
						number = 1,
						type = FieldDescriptor.Type.Repeated<UserGoalProto>(
                              valueType = FieldDescriptor.Type.Message(
                                  messageCompanion = UserGoalProto.Companion
                              )
                          ),
						jsonName = "userGoals",
						value = ListGoalsResponseProto::userGoals
					)
				)
			)
	}
}
