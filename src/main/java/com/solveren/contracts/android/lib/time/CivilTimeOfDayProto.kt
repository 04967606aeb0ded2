/*
 * Models an optional-part time of day as a pbandk protobuf message: each component is a nullable
 * Int, and null means the field was not set. The companion's descriptor lists the four fields with
 * presence tracking, and the binary or JSON mapping is driven from it. Decoding and merging are
 * handed to the helpers decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.lib.time

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/**
 * A time of day made of optional component parts: hour, minute, second and nanosecond.
 * A component that is not set is left unspecified.
 */
@Export
data class CivilTimeOfDayProto(

		// FIELD #1: hour
		val hour: Int? = null,

		// FIELD #2: minute
		val minute: Int? = null,

		// FIELD #3: second
		val second: Int? = null,

		// FIELD #4: nanosecond
		val nanosecond: Int? = null,

		override val unknownFields: Map<Int, UnknownField> = emptyMap()

) : Message {

	/**
	 * Merging is delegated to protoMergeImpl, which receives the possibly null other message.
	 */
	override operator fun plus(other: Message?): CivilTimeOfDayProto =
			protoMergeImpl(other)

	/**
	 * Every instance returns the single descriptor held by the companion.
	 */
	override val descriptor: MessageDescriptor<CivilTimeOfDayProto>
		get() = Companion.descriptor

	/**
	 * The size is computed once per instance on first access and then cached, which holds because
	 * all properties are read-only.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<CivilTimeOfDayProto> {
		/**
		 * Decoding is delegated to decodeWithImpl with the given decoder.
		 */
		override fun decodeWith(u: MessageDecoder): CivilTimeOfDayProto = decodeWithImpl(u)

		/**
		 * Created lazily on first use and then shared.
		 */
		val defaultInstance: CivilTimeOfDayProto by lazy {
			// All four components are null, and unknownFields keeps its empty default.
			CivilTimeOfDayProto(
					hour = null,
					minute = null,
					second = null,
					nanosecond = null
			)
		}

/**
 * Fields point back through a property reference to this descriptor while it is being built. Hour,
 * minute and second are typed UInt32 and carry an extra option that nanosecond, typed Int32,
 * lacks.
 */
override val descriptor: MessageDescriptor<CivilTimeOfDayProto> = MessageDescriptor(
	fullName = "noom_contracts.lib.time.CivilTimeOfDayProto",
	messageClass = CivilTimeOfDayProto::class,
	messageCompanion = this,
	fields = listOf(
		FieldDescriptor(
			messageDescriptor = this@Companion::descriptor,
			name = "hour",
			number = 1,
			type = FieldDescriptor.Type.Primitive.UInt32(hasPresence = true),
			jsonName = "hour",
			value = CivilTimeOfDayProto::hour,
			options = FieldOptions(
				unknownFields = mapOf(
					20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
				)
			)
		),
		FieldDescriptor(
			messageDescriptor = this@Companion::descriptor,
			name = "minute",
			number = 2,
			type = FieldDescriptor.Type.Primitive.UInt32(hasPresence = true),
			jsonName = "minute",
			value = CivilTimeOfDayProto::minute,
			options = FieldOptions(
				unknownFields = mapOf(
					20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
				)
			)
		),
		FieldDescriptor(
			messageDescriptor = this@Companion::descriptor,
			name = "second",
			number = 3,
			type = FieldDescriptor.Type.Primitive.UInt32(hasPresence = true),
			jsonName = "second",
			value = CivilTimeOfDayProto::second,
			options = FieldOptions(
				unknownFields = mapOf(
					20210608 to UnknownField(20210608, listOf(UnknownField.Value(2, byteArrayOf())))
				)
			)
		),
		FieldDescriptor(
			messageDescriptor = this@Companion::descriptor,
			name = "nanosecond",
			number = 4,
			type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
			jsonName = "nanosecond",
			value = CivilTimeOfDayProto::nanosecond
		)
	)
)

	}

}
