/*
 * Models a celebration message whose content is a oneof with a single case, a goal-achieved
 * payload. The sealed CelebrationType wraps the chosen case, and goalAchieved reads it back as a
 * nullable property. The descriptor registers field 1 as a oneof member that is read through that
 * property, and decoding goes to decodeWithImpl.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.rewards

import pbandk.Export

@Export
data class DomainCelebrationProto(
	val celebrationType: CelebrationType<*>? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * A null celebrationType means that no case is set. A new case needs a subclass here and a
	 * matching descriptor entry.
	 */
	sealed class CelebrationType<T>(value: T) : pbandk.Message.OneOf<T>(value) {
		class GoalAchieved(goalAchieved: com.solveren.contracts.android.rewards.GoalAchievedCelebrationProto) : CelebrationType<com.solveren.contracts.android.rewards.GoalAchievedCelebrationProto>(goalAchieved)
	}

	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	override val protoSize: Int by lazy { super.protoSize }
	/**
	 * Null when no case is set or when another case is chosen.
	 */
	val goalAchieved get() = (celebrationType as? CelebrationType.GoalAchieved)?.value

	companion object : pbandk.Message.Companion<DomainCelebrationProto> {
		/**
		 * Built on first use, with no case set and no unknown fields.
		 */
		val defaultInstance: DomainCelebrationProto by lazy { DomainCelebrationProto() }

		override val descriptor: pbandk.MessageDescriptor<DomainCelebrationProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.rewards.DomainCelebrationProto",
			messageClass = DomainCelebrationProto::class,
			messageCompanion = this,
			fields = buildList<pbandk.FieldDescriptor<DomainCelebrationProto, *>>(1) {
				// The value is read through goalAchieved, so the descriptor reports null for this
				// field unless the GoalAchieved case is the one set.
				add(
					pbandk.FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "goal_achieved",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Message(messageCompanion = com.solveren.contracts.android.rewards.GoalAchievedCelebrationProto.Companion),
						oneofMember = true,
						jsonName = "goalAchieved",
						value = DomainCelebrationProto::goalAchieved
					)
				)
			}
		)

		override fun decodeWith(u: pbandk.MessageDecoder): DomainCelebrationProto = decodeWithImpl(u)
	}
}
