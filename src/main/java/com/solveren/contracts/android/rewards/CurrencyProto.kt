/*
 * Defines a protobuf message with no declared fields, which carries only unknown fields, plus a
 * nested enum of currency kinds. The enum companion maps wire numbers and names to its named
 * constants. The message companion's descriptor lists no fields and passes merging and decoding to
 * protoMergeImpl and decodeWithImpl.
 */
@file:OptIn(pbandk.PublicForGeneratedCode::class)

package com.solveren.contracts.android.rewards

import pbandk.Export

@Export
data class CurrencyProto(
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?) = protoMergeImpl(other)
	/**
	 * Computed on first access and then reused, which works because every property of the message
	 * is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
		override fun equals(other: kotlin.Any?): Boolean {
			// Equality and hashing use only the numeric value, so UNRECOGNIZED(1) equals SEEDS
			// even though its name is null.
			return other is Value && other.value == value
		}

		override fun hashCode(): Int {
			return value.hashCode()
		}

		override fun toString(): kotlin.String {
			// For example, UNRECOGNIZED(7) prints as CurrencyProto.Value.UNRECOGNIZED(value=7).
			return "CurrencyProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"
		}

		object UNKNOWN : Value(0, "UNKNOWN")

		object SEEDS : Value(1, "SEEDS")

		// Wraps a wire value that has no named constant
		class UNRECOGNIZED(value: Int) : Value(value)

		companion object : pbandk.Message.Enum.Companion<Value> {
			val values: List<Value> by lazy { listOf(UNKNOWN, SEEDS) }
			/**
			 * Unknown numbers never throw: fromValue(5) yields UNRECOGNIZED(5), so the wire number
			 * is kept.
			 */
			override fun fromValue(value: Int) = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
			/**
			 * Names must match exactly, and an unknown name throws instead of falling back to
			 * UNRECOGNIZED.
			 */
			override fun fromName(name: String) = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
		}
	}

	companion object : pbandk.Message.Companion<CurrencyProto> {
		val defaultInstance: CurrencyProto by lazy { CurrencyProto() }
		override val descriptor: pbandk.MessageDescriptor<CurrencyProto> = pbandk.MessageDescriptor(
			fullName = "noom_contracts.rewards.CurrencyProto",
			messageClass = CurrencyProto::class,
			messageCompanion = this,
			fields = buildList<pbandk.FieldDescriptor<CurrencyProto, *>>(0) {
			}
		)
		override fun decodeWith(u: pbandk.MessageDecoder): CurrencyProto = decodeWithImpl(u)
	}
}
