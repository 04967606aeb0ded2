/*
 * A protobuf message with a single enum field, tool (field 1), built on the pbandk runtime.
 * Decoding goes through decodeWith to decodeWithImpl, and merging goes through plus to
 * protoMergeImpl, both driven by the companion descriptor.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export  
data class ToolsListSoftBlockModalViewedProto(
	val tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0),
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	/**
	 * Merges the other message into this one and returns the merged result.
	 */
	override operator fun plus(other: Message?): ToolsListSoftBlockModalViewedProto = protoMergeImpl(other)
	/**
	 * The size is computed once on first access and then cached, since no property can change
	 * after construction.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	override val descriptor: MessageDescriptor<ToolsListSoftBlockModalViewedProto> get() = Companion.descriptor

	companion object : Message.Companion<ToolsListSoftBlockModalViewedProto> {
		val defaultInstance: ToolsListSoftBlockModalViewedProto by lazy { ToolsListSoftBlockModalViewedProto() }
		override fun decodeWith(u: MessageDecoder): ToolsListSoftBlockModalViewedProto = ToolsListSoftBlockModalViewedProto.decodeWithImpl(u)

		/**
		 * The single field entry binds wire number 1 and the JSON name "tool" to the tool
		 * property.
		 */
		override val descriptor: MessageDescriptor<ToolsListSoftBlockModalViewedProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.app.nx1.ToolsListSoftBlockModalViewedProto",
				messageClass = ToolsListSoftBlockModalViewedProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "tool",
						number = 1,
						type = FieldDescriptor.Type.Enum(NX1EnumsProto.Tool),
						jsonName = "tool",
						value = ToolsListSoftBlockModalViewedProto::tool
					)
				)
			)
	}
}
