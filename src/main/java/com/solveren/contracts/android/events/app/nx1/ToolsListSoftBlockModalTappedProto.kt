/*
 * A protobuf message with two enum fields, a tool (field 1) and a button type (field 2), built on
 * the pbandk runtime. Decoding goes through decodeWith to decodeWithImpl, and merging goes through
 * plus to protoMergeImpl. Both rely on the companion descriptor, whose field list maps each
 * property to its wire number and JSON name. Values the enum does not know are kept as
 * UNRECOGNIZED rather than rejected.
 */
package com.solveren.contracts.android.events.app.nx1

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export  
data class ToolsListSoftBlockModalTappedProto(
	val tool: NX1EnumsProto.Tool = NX1EnumsProto.Tool.fromValue(0),
	val buttonType: ToolsListSoftBlockModalTappedProto.ButtonType = ToolsListSoftBlockModalTappedProto.ButtonType.fromValue(0),
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	override operator fun plus(other: Message?): ToolsListSoftBlockModalTappedProto = protoMergeImpl(other)
	/**
	 * The size is computed on first access and then cached, which holds because every property is
	 * a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	override val descriptor: MessageDescriptor<ToolsListSoftBlockModalTappedProto> get() = Companion.descriptor

	sealed class ButtonType(override val value: Int, override val name: String?) : Message.Enum {
		/**
		 * Equality and hashing use only the numeric value, so UNRECOGNIZED(5) equals another
		 * UNRECOGNIZED(5).
		 */
		override fun equals(other: Any?): Boolean = other is ToolsListSoftBlockModalTappedProto.ButtonType && other.value == value
		override fun hashCode(): Int = value.hashCode()
		override fun toString(): String = "ToolsListSoftBlockModalTappedProto.ButtonType.${name ?: "UNRECOGNIZED"}(value=$value)"

		object UNKNOWN : ButtonType(0, "BUTTON_TYPE_UNKNOWN")

		object CLOSE : ButtonType(1, "CLOSE")

		object ILL_COME_BACK_LATER : ButtonType(2, "ILL_COME_BACK_LATER")

		object EXPLORE_NOW : ButtonType(3, "EXPLORE_NOW")

		/**
		 * Holds wire values with no named constant; the null name makes toString print
		 * UNRECOGNIZED.
		 */
		class UNRECOGNIZED(value: Int) : ToolsListSoftBlockModalTappedProto.ButtonType(value, null)

		companion object : Message.Enum.Companion<ToolsListSoftBlockModalTappedProto.ButtonType> {
			/**
			 * Matches the proto names, so "BUTTON_TYPE_UNKNOWN" resolves to UNKNOWN but "UNKNOWN"
			 * throws.
			 */
			override fun fromName(name: String): ToolsListSoftBlockModalTappedProto.ButtonType = values.firstOrNull { it.name == name }
				?: throw IllegalArgumentException("No ButtonType with name: $name")
			/**
			 * Never throws: 2 gives ILL_COME_BACK_LATER, while 7 gives UNRECOGNIZED(7).
			 */
			override fun fromValue(value: Int): ToolsListSoftBlockModalTappedProto.ButtonType = values.firstOrNull { it.value == value }
				?: UNRECOGNIZED(value)
			val values: List<ToolsListSoftBlockModalTappedProto.ButtonType> by lazy { listOf(UNKNOWN, CLOSE, ILL_COME_BACK_LATER, EXPLORE_NOW) }
		}
	}

	companion object : Message.Companion<ToolsListSoftBlockModalTappedProto> {
		val defaultInstance: ToolsListSoftBlockModalTappedProto by lazy { ToolsListSoftBlockModalTappedProto() }
		override fun decodeWith(u: MessageDecoder): ToolsListSoftBlockModalTappedProto = ToolsListSoftBlockModalTappedProto.decodeWithImpl(u)

		/**
		 * Field numbers 1 and 2 set the wire tags, and jsonName gives the camelCase JSON key, such
		 * as buttonType for button_type.
		 */
		override val descriptor: MessageDescriptor<ToolsListSoftBlockModalTappedProto> =
			MessageDescriptor(
				fullName = "noom_contracts.events.app.nx1.ToolsListSoftBlockModalTappedProto",
				messageClass = ToolsListSoftBlockModalTappedProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "tool",
						number = 1,
						type = FieldDescriptor.Type.Enum(NX1EnumsProto.Tool),
						jsonName = "tool",
						value = ToolsListSoftBlockModalTappedProto::tool
					),
					FieldDescriptor(
						messageDescriptor = this@Companion::descriptor,
						name = "button_type",
						number = 2,
						type = FieldDescriptor.Type.Enum(ToolsListSoftBlockModalTappedProto.ButtonType),
						jsonName = "buttonType",
						value = ToolsListSoftBlockModalTappedProto::buttonType
					)
				)
			)
	}
}
