/*
 * Declares a field-less protobuf message that keeps only unknown fields and serves as the
 * namespace for the activity-level Value enum. Value equality and hashing use the number alone, so
 * any two Values with the same number are equal whatever their name. Decoding and merging go
 * through decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.goals

import pbandk.Export
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ActivityLevelNameEnumProto(
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	sealed class Value(override val value: Int, override val name: String? = null) : Message.Enum {
		override fun equals(other: Any?): Boolean = other is Value && other.value == value
		override fun hashCode(): Int = value.hashCode()
		override fun toString(): String = "ActivityLevelNameEnumProto.Value.${name ?: "UNRECOGNIZED"}(value=$value)"

		object UNKNOWN : Value(0, "UNKNOWN")
		object DYNAMIC : Value(1, "DYNAMIC")
		object SOMEWHAT_ACTIVE : Value(2, "SOMEWHAT_ACTIVE")
		object VERY_ACTIVE : Value(3, "VERY_ACTIVE")
		/**
		 * Carries a number with no named constant, such as 7, so it is kept rather than rejected;
		 * its null name makes toString print UNRECOGNIZED.
		 */
		class UNRECOGNIZED(value: Int) : Value(value)

		companion object : Message.Enum.Companion<Value> {
			val values: List<Value> by lazy { listOf(UNKNOWN, DYNAMIC, SOMEWHAT_ACTIVE, VERY_ACTIVE) }
			/**
			 * fromValue(3) gives VERY_ACTIVE and fromValue(9) gives UNRECOGNIZED(9), while
			 * fromName throws on an unknown name.
			 */
			override fun fromValue(value: Int): Value = values.firstOrNull { it.value == value } ?: UNRECOGNIZED(value)
			override fun fromName(name: String): Value = values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No Value with name: $name")
		}
	}

	override operator fun plus(other: Message?): ActivityLevelNameEnumProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<ActivityLevelNameEnumProto> get() = Companion.descriptor
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<ActivityLevelNameEnumProto> {
		val defaultInstance: ActivityLevelNameEnumProto by lazy { ActivityLevelNameEnumProto() }
		override fun decodeWith(u: MessageDecoder): ActivityLevelNameEnumProto = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<ActivityLevelNameEnumProto> =
			MessageDescriptor(
				fullName = "noom_contracts.goals.ActivityLevelNameEnumProto",
				messageClass = ActivityLevelNameEnumProto::class,
				messageCompanion = this,
				fields = buildList(0) {
				}
			)
	}
}
