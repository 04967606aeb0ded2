/*
 * Defines an immutable billing interval message: a unit enum plus an integer count, along with any
 * unknown wire fields. The companion's descriptor maps field 1 to unit and field 2 to count.
 * Decoding and merging delegate to extension functions, which build new instances rather than
 * changing an existing one.
 */
package com.solveren.contracts.android.billing

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class BillingIntervalProto(
	val unit: Unit = Unit.fromValue(0),
	val count: Int = 0,
	override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
	override operator fun plus(other: Message?): BillingIntervalProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<BillingIntervalProto> get() = BillingIntervalProto.descriptor
	/**
	 * Computed once on first access, which works because every property is a val, so the size
	 * cannot change afterward.
	 */
	override val protoSize: Int by lazy { super.protoSize }
	sealed class Unit(override val value: Int, override val name: String? = null) : Message.Enum {
		object UNKNOWN : Unit(0, "UNKNOWN")
		object MINUTES : Unit(1, "MINUTES")
		object HOURS : Unit(2, "HOURS")
		object DAYS : Unit(3, "DAYS")
		object WEEKS : Unit(4, "WEEKS")
		object MONTHS : Unit(5, "MONTHS")
		object YEARS : Unit(6, "YEARS")
		/**
		 * Holds any number outside 0–6, so that value survives decoding and re-encoding; it has no
		 * name.
		 */
		class UNRECOGNIZED(value: Int) : Unit(value)

		/**
		 * Equality uses only the number, so a hand-built UNRECOGNIZED(3) equals DAYS.
		 */
		override fun equals(other: kotlin.Any?): Boolean = other is Unit && other.value == value
		override fun hashCode(): Int = value.hashCode()
		override fun toString(): kotlin.String = "BillingIntervalProto.Unit.${name ?: "UNRECOGNIZED"}(value=$value)"

		companion object : Message.Enum.Companion<Unit> {
			val values: List<Unit> by lazy { listOf(UNKNOWN, MINUTES, HOURS, DAYS, WEEKS, MONTHS, YEARS) }
			/**
			 * For example, 4 yields WEEKS, while 9 yields UNRECOGNIZED(9) instead of failing.
			 */
			override fun fromValue(value: Int) = values.find { it.value == value } ?: UNRECOGNIZED(value)
			/**
			 * Only the seven named constants are searched, so any other name, including
			 * "UNRECOGNIZED", throws.
			 */
			override fun fromName(name: String) = values.find { it.name == name } ?: throw IllegalArgumentException("No Unit with name: $name")
		}
	}

	companion object : Message.Companion<BillingIntervalProto> {
		val defaultInstance: BillingIntervalProto by lazy { BillingIntervalProto() }
		override fun decodeWith(u: MessageDecoder): BillingIntervalProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<BillingIntervalProto> =
			MessageDescriptor(
				fullName = "noom_contracts.billing.BillingIntervalProto",
				messageClass = BillingIntervalProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "unit",
						number = 1,
						type = FieldDescriptor.Type.Enum(enumCompanion = Unit),
						jsonName = "unit",
						value = BillingIntervalProto::unit
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "count",
						number = 2,
						type = FieldDescriptor.Type.Primitive.Int32(),
						jsonName = "count",
						value = BillingIntervalProto::count
					)
				)
			)
	}
}
