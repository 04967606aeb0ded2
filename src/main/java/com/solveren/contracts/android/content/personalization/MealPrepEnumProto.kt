/*
 * Defines a pbandk protobuf message with no fields and a nested Value enum that maps the numbers
 * 0–2 to named singletons. Its descriptor lists no fields, so an instance carries nothing but its
 * unknownFields, and merging and decoding go through protoMergeImpl and decodeWithImpl.
 */
package com.solveren.contracts.android.content.personalization

@pbandk.Export
data class MealPrepEnumProto(
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?): MealPrepEnumProto = protoMergeImpl(other)
	override val descriptor: pbandk.MessageDescriptor<MealPrepEnumProto> get() = Companion.descriptor
	/**
	 * The size is computed at most once per instance, which works because every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	sealed class Value(override val value: Int, override val name: String? = null) : pbandk.Message.Enum {
		/**
		 * Equality and hashing use only the number, so UNRECOGNIZED(1) equals COOKS.
		 */
		override fun equals(other: kotlin.Any?): Boolean = other is MealPrepEnumProto.Value && other.value == value
		override fun hashCode(): Int = value.hashCode()
		override fun toString(): String = "MealPrepEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

		object UNKNOWN : Value(0, "UNKNOWN")
		object COOKS : Value(1, "COOKS")
		object NO_COOKING : Value(2, "NO_COOKING")
		class UNRECOGNIZED(value: Int) : Value(value)

		companion object : pbandk.Message.Enum.Companion<Value> {
		    val values: List<Value> by lazy { listOf(UNKNOWN, COOKS, NO_COOKING) }
		    /**
		     * A number that is not listed does not fail: fromValue(7) yields UNRECOGNIZED(7),
		     * which prints as MealPrepEnumProto.Value.UNRECOGNIZED(value=7).
		     */
		    override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
		    /**
		     * Names must match exactly, including case, so "cooks" throws
		     * IllegalArgumentException, and there is no UNRECOGNIZED fallback.
		     */
		    override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
		}
	}

	companion object : pbandk.Message.Companion<MealPrepEnumProto> {
		val defaultInstance: MealPrepEnumProto by lazy { MealPrepEnumProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): MealPrepEnumProto = MealPrepEnumProto.decodeWithImpl(u)

		override val descriptor: pbandk.MessageDescriptor<MealPrepEnumProto> =
					pbandk.MessageDescriptor(
						fullName = "noom_contracts.content.personalization.MealPrepEnumProto",
						messageClass = MealPrepEnumProto::class,
						messageCompanion = this,
						fields = listOf()
					)
	}
}
