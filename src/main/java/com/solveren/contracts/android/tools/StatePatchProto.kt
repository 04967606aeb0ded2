/*
 * Holds at most one of two state patches, a tool state patch or a goal state patch, in a single
 * oneof value so that setting one case replaces the other. The companion's descriptor maps field 1
 * to toolStatePatch and field 2 to goalStatePatch, and decoding, merging and size computation read
 * the message through that mapping. plus and decodeWith hand off to the merge and decode extension
 * functions.
 */
package com.solveren.contracts.android.tools

import com.solveren.contracts.android.tools.goals.GoalStatePatchProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class StatePatchProto(
	val patchType: PatchType<*>? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * The two fields stay exclusive because patchType holds one PatchType value, and each subclass
	 * wraps one payload.
	 */
	sealed class PatchType<V> (value: V) : Message.OneOf<V>(value) {
		class ToolStatePatch(toolStatePatch: ToolStatePatchProto) : PatchType<ToolStatePatchProto>(toolStatePatch)
		class GoalStatePatch(goalStatePatch: GoalStatePatchProto) : PatchType<GoalStatePatchProto>(goalStatePatch)
	}

	override operator fun plus(other: Message?): StatePatchProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<StatePatchProto> get() = Companion.descriptor
	/**
	 * This returns null unless the active case is ToolStatePatch, so reading the inactive case
	 * gives null instead of failing a cast.
	 */
	val toolStatePatch: ToolStatePatchProto? get() = patchType.let { it as? PatchType.ToolStatePatch }?.value
	val goalStatePatch: GoalStatePatchProto? get() = patchType.let { it as? PatchType.GoalStatePatch }?.value
	/**
	 * The size is computed on first access and then reused, which holds only because every
	 * property of this data class is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	companion object : Message.Companion<StatePatchProto> {
		/**
		 * orDefault returns this shared empty instance when given null.
		 */
		val defaultInstance: StatePatchProto by lazy { StatePatchProto() }
		override fun decodeWith(u: MessageDecoder): StatePatchProto = decodeWithImpl(u)
		override val descriptor: MessageDescriptor<StatePatchProto> = MessageDescriptor(
			fullName = "noom_contracts.tools.StatePatchProto",
			messageClass = StatePatchProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "tool_state_patch",
					number = 1,
					type = FieldDescriptor.Type.Message(messageCompanion = ToolStatePatchProto.Companion),
					oneofMember = true,
					jsonName = "toolStatePatch",
					value = StatePatchProto::toolStatePatch
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "goal_state_patch",
					number = 2,
					type = FieldDescriptor.Type.Message(messageCompanion = GoalStatePatchProto.Companion),
					oneofMember = true,
					jsonName = "goalStatePatch",
					value = StatePatchProto::goalStatePatch
				)
			)
		)
	}
}
