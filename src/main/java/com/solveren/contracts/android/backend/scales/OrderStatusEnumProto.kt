/*
 * Wraps an order-status enumeration in a protobuf message that declares no fields of its own and
 * holds only the unknown fields kept from decoding. The nested Value type is the enumeration.
 * fromValue maps wire integers to the named objects and wraps any other integer in UNRECOGNIZED.
 * fromName accepts only the listed names. Decoding and merging go through the pbandk companion and
 * its descriptor.
 */
package com.solveren.contracts.android.backend.scales

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class OrderStatusEnumProto(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * The size is computed once on first access, and because the data class is immutable the
	 * cached value cannot go stale.
	 */
	override val protoSize by lazy { super.protoSize }
	override val descriptor get() = Companion.descriptor

	sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
		object UNKNOWN : Value(0, "UNKNOWN")
		object DEFERRED : Value(1, "DEFERRED")
		object PROCESSING : Value(2, "PROCESSING")
		object SHIPPED : Value(3, "SHIPPED")
		object DELIVERED : Value(4, "DELIVERED")
		object CANCELLED : Value(5, "CANCELLED")
		object FAILED : Value(6, "FAILED")
		class UNRECOGNIZED(value: Int) : Value(value)

		/**
		 * Equality and hashing use only the number, so an UNRECOGNIZED(3) built directly equals
		 * SHIPPED.
		 */
		override fun equals(other: Any?) = other is Value && other.value == value
		override fun hashCode() = value.hashCode()
		override fun toString() = "OrderStatusEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

		companion object : Message.Enum.Companion<Value> {
			val values: List<Value> by lazy {
				listOf(
					UNKNOWN,
					DEFERRED,
					PROCESSING,
					SHIPPED,
					DELIVERED,
					CANCELLED,
					FAILED
				)
			}

			/**
			 * This is a linear search over values, so fromValue(9) gives UNRECOGNIZED(9), which
			 * prints as OrderStatusEnumProto.Value.UNRECOGNIZED(value=9).
			 */
			override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
			override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
		}
	}

	companion object : Message.Companion<OrderStatusEnumProto> {
		val defaultInstance by lazy { OrderStatusEnumProto() }
		override fun decodeWith(u: MessageDecoder) = OrderStatusEnumProto.decodeWithImpl(u)
		override val descriptor: MessageDescriptor<OrderStatusEnumProto> = MessageDescriptor<OrderStatusEnumProto>(
			fullName = "noom_contracts.backend.scales.OrderStatusEnumProto",
			messageClass = OrderStatusEnumProto::class,
			messageCompanion = this,
			fields = buildList(0) {
			}
		)
	}
}
