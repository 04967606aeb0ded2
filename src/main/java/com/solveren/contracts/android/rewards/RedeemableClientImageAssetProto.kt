/*
 * Declares a pbandk message with no fields of its own, only unknownFields, and a nested Value enum
 * of image asset kinds numbered 0 to 6. A number outside that range becomes an UNRECOGNIZED
 * instance instead of failing. An unmatched name throws.
 */
package com.solveren.contracts.android.rewards

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class RedeemableClientImageAssetProto(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override fun plus(other: Message?): RedeemableClientImageAssetProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<RedeemableClientImageAssetProto> get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<RedeemableClientImageAssetProto> {
		val defaultInstance: RedeemableClientImageAssetProto by lazy { RedeemableClientImageAssetProto() }
		override fun decodeWith(u: MessageDecoder): RedeemableClientImageAssetProto =
			RedeemableClientImageAssetProto.decodeWithImpl(u)

		/**
		 * The fields list is empty, so this descriptor maps no field numbers to properties.
		 */
		override val descriptor: MessageDescriptor<RedeemableClientImageAssetProto> =
			MessageDescriptor(
				fullName = "noom_contracts.rewards.RedeemableClientImageAssetProto",
				messageClass = RedeemableClientImageAssetProto::class,
				messageCompanion = this,
				fields = emptyList()
			)
	}
	/**
	 * Equality and hashing use only the number, so UNRECOGNIZED(3) equals GREEN_GEMSTONE, and two
	 * UNRECOGNIZED instances with the same number are equal.
	 */
	public sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
		override fun equals(other: Any?): Boolean = other is Value && other.value == value
		override fun hashCode(): Int = value.hashCode()
		/**
		 * UNRECOGNIZED has a null name, so it prints as, for example,
		 * RedeemableClientImageAssetProto.Value.UNRECOGNIZED(value=9).
		 */
		override fun toString(): String = "RedeemableClientImageAssetProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

		public object UNKNOWN : Value(0, "UNKNOWN")

		public object BLUE_GEMSTONE : Value(1, "BLUE_GEMSTONE")

		public object PINK_GEMSTONE : Value(2, "PINK_GEMSTONE")

		public object GREEN_GEMSTONE : Value(3, "GREEN_GEMSTONE")

		public object PURPLE_GEMSTONE : Value(4, "PURPLE_GEMSTONE")

		public object RED_GEMSTONE : Value(5, "RED_GEMSTONE")

		public object RED_GEMSTONE_HEART : Value(6, "RED_GEMSTONE_HEART")

		/**
		 * Keeps a number that matches no named constant, and its name stays null.
		 */
		public class UNRECOGNIZED(value: Int) : Value(value)

		public companion object : Message.Enum.Companion<Value> {
			/**
			 * Both lookups below scan this list. A new constant left out of it makes fromValue
			 * return UNRECOGNIZED for its number.
			 */
			public val values: List<Value> by lazy { listOf(UNKNOWN, BLUE_GEMSTONE, PINK_GEMSTONE, GREEN_GEMSTONE, PURPLE_GEMSTONE, RED_GEMSTONE, RED_GEMSTONE_HEART) }

			/**
			 * For example, fromValue(6) gives RED_GEMSTONE_HEART, and fromValue(7) gives a new
			 * UNRECOGNIZED(7).
			 */
			override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value }
				?: UNRECOGNIZED(value)

			/**
			 * The match is case-sensitive, and "UNRECOGNIZED" itself throws because that class is
			 * not in values.
			 */
			override fun fromName(name: String): Value = values.firstOrNull { it.name == name }
				?: throw IllegalArgumentException("No Value with name: $name")
		}
	}
}
