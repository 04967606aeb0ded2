/*
 * Defines a field-less message whose nested Value type is the protobuf enum for a macronutrient
 * name. fromValue and fromName look up the four known constants, and any other number is wrapped
 * rather than rejected. The companion supplies the descriptor, a lazily built default instance and
 * decoding.
 */
package com.solveren.contracts.android.food

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class MacroNameProto(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Computed once on first use, since the data class is immutable.
	 */
	public override val protoSize: Int by lazy { super.protoSize }

	public sealed class Value(override val `value`: Int, override val name: String? = null) : Message.Enum {
		public object UNKNOWN : Value(0, "UNKNOWN")

		public object PROTEIN : Value(1, "PROTEIN")

		public object CARB : Value(2, "CARB")

		public object FAT : Value(3, "FAT")

		public class UNRECOGNIZED(`value`: Int) : Value(`value`)

		public companion object : Message.Enum.Companion<Value> {
			public val values: List<Value> by lazy { listOf(
					UNKNOWN,
					PROTEIN,
					CARB,
					FAT
				) }

			/**
			 * fromValue(7) finds no match among the four constants and returns UNRECOGNIZED(7)
			 * instead of throwing.
			 */
			public override fun fromValue(`value`: Int): Value = values.find { it.value == `value`
				} ?: UNRECOGNIZED(value)

			/**
			 * @throws IllegalArgumentException if there is no enum value associated with [name]
			 */
			public override fun fromName(name: String): Value = values.find { it.name == name } ?:
				throw IllegalArgumentException("No Value with name: $name")
		}

		/**
		 * Compares numbers only, so UNRECOGNIZED(2) equals CARB and shares its hash code.
		 */
		public override fun equals(other: Any?): Boolean = other is Value && other.value == value

		public override fun hashCode(): Int = value.hashCode()

		public override fun toString(): String = "MacroNameProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
	}

	public override val descriptor: MessageDescriptor<MacroNameProto>
		get() = Companion.descriptor

	public override fun plus(other: Message?): MacroNameProto = protoMergeImpl(other)

	public companion object : Message.Companion<MacroNameProto> {
		// The descriptor lists no fields, so this message only carries unknownFields.
		public override val descriptor: MessageDescriptor<MacroNameProto> =
				MessageDescriptor(
					fullName = "noom_contracts.food.MacroNameProto",
					messageClass = MacroNameProto::class,
					messageCompanion = this,
					fields = buildList(0) { }
				)

		public val defaultInstance: MacroNameProto by lazy { MacroNameProto() }

		public override fun decodeWith(u: MessageDecoder): MacroNameProto = decodeWithImpl(u)
	}
}
