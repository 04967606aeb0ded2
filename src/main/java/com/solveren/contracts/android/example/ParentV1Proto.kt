/*
 * Defines a pbandk protobuf message that holds one optional DataV1Proto, a list of them and a
 * string-keyed map of them, plus any fields the decoder did not recognize. The companion's
 * descriptor gives each property a field number, wire type and JSON name, and pbandk uses this to
 * encode, decode and convert the message. MappedNestedEntry describes one map entry as a key/value
 * message, the form a protobuf map takes on the wire.
 */
package com.solveren.contracts.android.example

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class ParentV1Proto(
	val nested: DataV1Proto? = null,
	val repeatedNested: List<DataV1Proto> = emptyList(),
	val mappedNested: Map<String, DataV1Proto> = emptyMap(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is delegated to pbandk's protoMergeImpl, which reads the field layout from the
	 * descriptor.
	 */
	override operator fun plus(other: Message?): ParentV1Proto = protoMergeImpl(other)
	/**
	 * Every instance returns the single descriptor held by the companion.
	 */
	override val descriptor: MessageDescriptor<ParentV1Proto> get() = Companion.descriptor
	/**
	 * The encoded size is computed on first access and then cached for this instance.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<ParentV1Proto> {
		/**
		 * Built lazily with every field at its default: no nested message, an empty list and an
		 * empty map.
		 */
		val defaultInstance: ParentV1Proto by lazy { ParentV1Proto() }
		override fun decodeWith(u: MessageDecoder): ParentV1Proto = decodeWithImpl(u)

		/**
		 * Field numbers 1 to 3 fix the wire format, so changing one makes previously encoded data
		 * decode into the wrong field. Each field gets the property reference this::descriptor
		 * rather than its value, because the descriptor is still being built here.
		 */
		override val descriptor: MessageDescriptor<ParentV1Proto> =
			MessageDescriptor(
				fullName = "noom_contracts.example.ParentV1Proto",
				messageClass = ParentV1Proto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "nested",
						number = 1,
						type = FieldDescriptor.Type.Message(
							messageCompanion = DataV1Proto
						),
						jsonName = "nested",
						value = ParentV1Proto::nested
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "repeated_nested",
						number = 2,
						type = FieldDescriptor.Type.Repeated(
							FieldDescriptor.Type.Message(
								messageCompanion = DataV1Proto
							)
						),
						jsonName = "repeatedNested",
						value = ParentV1Proto::repeatedNested
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "mapped_nested",
						number = 3,
						type = FieldDescriptor.Type.Map(
							FieldDescriptor.Type.Primitive.String(),
							FieldDescriptor.Type.Message(
								messageCompanion = DataV1Proto
							)
						),
						jsonName = "mappedNested",
						value = ParentV1Proto::mappedNested
					)
				)
			)
	}

	/**
	 * Also implements Map.Entry, so a decoded entry can be used directly as a map entry; the key
	 * defaults to an empty string and the value to null.
	 */
	data class MappedNestedEntry(
		override val key: String = "",
		override val value: DataV1Proto? = null,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message, Map.Entry<String, DataV1Proto?> {
		override operator fun plus(other: Message?): MappedNestedEntry = protoMergeImpl(other)
		override val descriptor: MessageDescriptor<MappedNestedEntry> get() = Companion.descriptor
		override val protoSize: Int by lazy { super.protoSize }

		companion object : Message.Companion<MappedNestedEntry> {
			val defaultInstance: MappedNestedEntry by lazy { MappedNestedEntry() }
			override fun decodeWith(u: MessageDecoder): MappedNestedEntry = decodeWithImpl(u)

			/**
			 * The key is field 1 and the value is field 2, the layout protobuf uses for map
			 * entries.
			 */
			override val descriptor: MessageDescriptor<MappedNestedEntry> =
				MessageDescriptor(
					fullName = "noom_contracts.example.ParentV1Proto.MappedNestedEntry",
					messageClass = MappedNestedEntry::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "key",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "key",
							value = MappedNestedEntry::key
						),
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "value",
							number = 2,
							type = FieldDescriptor.Type.Message(
								messageCompanion = DataV1Proto
							),
							jsonName = "value",
							value = MappedNestedEntry::value
						)
					)
				)
		}
	}
}
