/*
 * Wraps a scale job type enumeration as a protobuf message with no declared fields, keeping only
 * unknown fields. Its nested Value follows the same pattern: the known numbers 0 to 2 map to named
 * objects, and any other number becomes UNRECOGNIZED.
 */
package com.solveren.contracts.android.backend.scales

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ScaleJobTypeProto(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	override val protoSize by lazy { super.protoSize }
	override val descriptor get() = Companion.descriptor

	sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
		object UNKNOWN : Value(0, "UNKNOWN")
		object MED : Value(1, "MED")
		object NMPBA : Value(2, "NMPBA")
		class UNRECOGNIZED(value: Int) : Value(value)

		override fun equals(other: Any?) = other is Value && other.value == value
		override fun hashCode() = value.hashCode()
		override fun toString() = "ScaleJobTypeProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

		companion object : Message.Enum.Companion<Value> {
			val values: List<Value> by lazy {
				listOf(
					UNKNOWN,
					MED,
					NMPBA
				)
			}

			override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
			/**
			 * Names must match exactly and case-sensitively, and UNRECOGNIZED has a null name, so
			 * an input such as "med" throws IllegalArgumentException instead of falling back.
			 */
			override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
		}
	}

	companion object : Message.Companion<ScaleJobTypeProto> {
		/**
		 * The shared empty instance is created on first use.
		 */
		val defaultInstance by lazy { ScaleJobTypeProto() }
		override fun decodeWith(u: MessageDecoder) = ScaleJobTypeProto.decodeWithImpl(u)
		override val descriptor: MessageDescriptor<ScaleJobTypeProto> = MessageDescriptor<ScaleJobTypeProto>(
			fullName = "noom_contracts.backend.scales.ScaleJobTypeProto",
			messageClass = ScaleJobTypeProto::class,
			messageCompanion = this,
			fields = buildList(0) {
			}
		)
	}
}
