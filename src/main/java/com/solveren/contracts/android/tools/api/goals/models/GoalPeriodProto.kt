/*
 * Defines a protobuf message for one goal period, built on pbandk, with optional start and end
 * date-times, an optional target, a goal id and an optional evaluation that is either Completed or
 * Incomplete. The constructor holds the values, and each companion's descriptor maps them to wire
 * field numbers and JSON names. The pbandk runtime uses that descriptor for encoding, for decoding
 * through decodeWith and for merging through plus. The completed and incomplete getters expose the
 * evaluation oneof as two separate fields, so the descriptor can bind field numbers 3 and 4 to
 * them.
 */
package com.solveren.contracts.android.tools.api.goals.models

import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.tools.goals.GoalIdEnumProto
import com.solveren.contracts.android.tools.goals.GoalTargetProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
public data class GoalPeriodProto(
	public val fromCivilDateTime: CivilDateTimeProto? = null,
	public val toCivilDateTime: CivilDateTimeProto? = null,
	public val target: GoalTargetProto? = null,
	public val goalId: GoalIdEnumProto.Value = GoalIdEnumProto.Value.fromValue(0),
	public val evaluation: Evaluation<*>? = null,
	public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is delegated to pbandk's protoMergeImpl, which works from the descriptor's field
	 * list; a null or empty other can be passed in.
	 */
	public override operator fun plus(other: Message?): GoalPeriodProto = protoMergeImpl(other)

	public override val descriptor: MessageDescriptor<GoalPeriodProto>
		get() = Companion.descriptor

	// Computed once on first access
	public override val protoSize: Int by lazy { super.protoSize }

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is GoalPeriodProto) return false
		return fromCivilDateTime == other.fromCivilDateTime &&
			toCivilDateTime == other.toCivilDateTime &&
			target == other.target &&
			goalId == other.goalId &&
			evaluation == other.evaluation &&
			unknownFields == other.unknownFields
	}

	/**
	 * A null field adds 0, and an empty unknownFields map hashes to 0. With all defaults the
	 * result works out to goalId.hashCode() * 961: g, then 31g after evaluation, then 961g after
	 * unknownFields.
	 */
	override fun hashCode() = (((((fromCivilDateTime?.hashCode() ?: 0) * 31 +
	        (toCivilDateTime?.hashCode() ?: 0)) * 31 +
	        (target?.hashCode() ?: 0)) * 31 +
	        goalId.hashCode()) * 31 +
	        (evaluation?.hashCode() ?: 0)) * 31 +
	        unknownFields.hashCode()

	/**
	 * Returns null unless the evaluation oneof holds the Completed case, so at most one of
	 * completed and incomplete is non-null at a time.
	 */
	public val completed: Completed?
		get() = (evaluation as? Evaluation.Completed)?.value

	public val incomplete: Incomplete?
		get() = (evaluation as? Evaluation.Incomplete)?.value

	/**
	 * Holds the oneof for field numbers 3 and 4. The sealed hierarchy keeps the two cases
	 * exclusive, and a null evaluation means neither case was set.
	 */
	public sealed class Evaluation<V>(value: V) : Message.OneOf<V>(value) {
		public class Completed(completed: GoalPeriodProto.Completed) : Evaluation<GoalPeriodProto.Completed>(completed)

		public class Incomplete(incomplete: GoalPeriodProto.Incomplete) : Evaluation<GoalPeriodProto.Incomplete>(incomplete)
	}

	/**
	 * Marks the evaluation as completed. Its only field, the completion date-time, is deprecated
	 * both by the annotation and by the descriptor option below.
	 */
	public data class Completed(
		@Deprecated(message = "Field marked deprecated in noom_contracts/tools/api/goals/models/goal_period.proto")
		public val completedAtCivilDateTime: CivilDateTimeProto? = null,
		public override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		public override operator fun plus(other: Message?): Completed = protoMergeImpl(other)

		public override val descriptor: MessageDescriptor<Completed>
			get() = Companion.descriptor

		public override val protoSize: Int by lazy { super.protoSize }

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Completed) return false
			return completedAtCivilDateTime == other.completedAtCivilDateTime &&
				unknownFields == other.unknownFields
		}

		/**
		 * Same 31-multiplier scheme as the outer message, with a null date-time adding 0.
		 */
		override fun hashCode() = (completedAtCivilDateTime?.hashCode() ?: 0) * 31 + unknownFields.hashCode()

		public companion object : Message.Companion<Completed> {
			public override val descriptor: MessageDescriptor<Completed> =
				MessageDescriptor(
					fullName = "noom_contracts.tools.api.goals.models.GoalPeriodProto.Completed",
					messageClass = Completed::class,
					messageCompanion = this,
						fields = listOf(
						FieldDescriptor(
							messageDescriptor = Completed.Companion::descriptor,
							name = "completed_at_civil_date_time",
							number = 1,
							type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
							value = Completed::completedAtCivilDateTime,
							jsonName = "completedAtCivilDateTime",
							options = FieldOptions(
							deprecated = true
						)
						)
					)
			)

			// Created lazily and shared, so every caller that asks for the default gets the same
			// empty instance.
			public val defaultInstance: Completed by lazy { Completed() }

			public override fun decodeWith(u: MessageDecoder): Completed = decodeWithImpl(u)
		}
	}

	/**
	 * Has no declared fields. Its presence in the evaluation oneof is the whole signal, and only
	 * unknown fields carried over from the wire can set two instances apart.
	 */
	public data class Incomplete(
		public override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		public override operator fun plus(other: Message?): Incomplete = protoMergeImpl(other)

		public override val descriptor: MessageDescriptor<Incomplete>
			get() = Companion.descriptor

		public override val protoSize: Int by lazy { super.protoSize }

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Incomplete) return false
			// With no declared fields, any two instances that carry no unknown fields are equal.
			return unknownFields == other.unknownFields
		}

		override fun hashCode() = unknownFields.hashCode()

		/**
		 * The field list is empty, so while decoding every field that arrives goes into
		 * unknownFields.
		 */
		public companion object : Message.Companion<Incomplete> {
			public override val descriptor: MessageDescriptor<Incomplete> =
				MessageDescriptor(
					fullName = "noom_contracts.tools.api.goals.models.GoalPeriodProto.Incomplete",
					messageClass = Incomplete::class,
					messageCompanion = this,
						fields = listOf(
					)
			)

			public val defaultInstance: Incomplete by lazy { Incomplete() }

			public override fun decodeWith(u: MessageDecoder): Incomplete = decodeWithImpl(u)
		}
	}

	/**
	 * The descriptor lists fields in field-number order, not constructor order: target is number 5
	 * even though it is the third constructor parameter. Fields 3 and 4 are flagged as oneof
	 * members and are read through the completed and incomplete getters, not through evaluation.
	 * goal_id is decoded as an enum through GoalIdEnumProto.Value.Companion.
	 */
	public companion object : Message.Companion<GoalPeriodProto> {
		public override val descriptor: MessageDescriptor<GoalPeriodProto> =
			MessageDescriptor(
				fullName = "noom_contracts.tools.api.goals.models.GoalPeriodProto",
				messageClass = GoalPeriodProto::class,
				messageCompanion = this,
					fields = listOf(
				FieldDescriptor(
					messageDescriptor = GoalPeriodProto.Companion::descriptor,
					name = "from_civil_date_time",
					number = 1,
					type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
					value = GoalPeriodProto::fromCivilDateTime,
					jsonName = "fromCivilDateTime",
					oneofMember = false
				),
				FieldDescriptor(
					messageDescriptor = GoalPeriodProto.Companion::descriptor,
					name = "to_civil_date_time",
					number = 2,
					type = FieldDescriptor.Type.Message(messageCompanion = CivilDateTimeProto.Companion),
					value = GoalPeriodProto::toCivilDateTime,
					jsonName = "toCivilDateTime",
					oneofMember = false
				),
				FieldDescriptor(
					messageDescriptor = GoalPeriodProto.Companion::descriptor,
					name = "completed",
					number = 3,
					type = FieldDescriptor.Type.Message(messageCompanion = GoalPeriodProto.Completed.Companion),
					value = GoalPeriodProto::completed,
					jsonName = "completed",
					oneofMember = true),
				FieldDescriptor(
					messageDescriptor = GoalPeriodProto.Companion::descriptor,
					name = "incomplete",
					number = 4,
					type = FieldDescriptor.Type.Message(messageCompanion = GoalPeriodProto.Incomplete.Companion),
					value = GoalPeriodProto::incomplete,
					jsonName = "incomplete",
					oneofMember = true),
				FieldDescriptor(
					messageDescriptor = GoalPeriodProto.Companion::descriptor,
					name = "target",
					number = 5,
					type = FieldDescriptor.Type.Message(messageCompanion = GoalTargetProto.Companion),
					value = GoalPeriodProto::target,
					jsonName = "target",
					oneofMember = false
				),
				FieldDescriptor(
					messageDescriptor = GoalPeriodProto.Companion::descriptor,
					name = "goal_id",
					number = 6,
					type = FieldDescriptor.Type.Enum(enumCompanion = GoalIdEnumProto.Value.Companion),
					value = GoalPeriodProto::goalId,
					jsonName = "goalId"
				)
			)
		)

		/**
		 * Equal to a message with every field unset: null date-times and target, no evaluation,
		 * and the goal id whose numeric value is 0.
		 */
		public val defaultInstance: GoalPeriodProto by lazy { GoalPeriodProto() }

		/**
		 * Decoding runs through pbandk's decodeWithImpl, which fills fields by number from this
		 * companion's descriptor.
		 */
		public override fun decodeWith(u: MessageDecoder): GoalPeriodProto = decodeWithImpl(u)
	}
}
