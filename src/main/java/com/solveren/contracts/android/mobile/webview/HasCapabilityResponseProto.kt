/*
 * Defines a pbandk protobuf message that carries a map from capability name strings to boolean
 * flags. The outer companion's descriptor declares field 1 as a string-to-bool map. The nested
 * entry message describes each pair as key field 1 and value field 2, which is how protobuf
 * encodes map fields on the wire. Decoding goes through each companion's decodeWith, and merging
 * goes through plus.
 */
package com.solveren.contracts.android.mobile.webview

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class HasCapabilityResponseProto(
	public val capabilities: Map<String, Boolean> = emptyMap(),
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override val descriptor: MessageDescriptor<HasCapabilityResponseProto>
		get() = Companion.descriptor

	override operator fun plus(other: Message?): HasCapabilityResponseProto = protoMergeImpl(other)

	/**
	 * The size is computed on first access and then reused; the cached value stays correct because
	 * every property is an immutable val.
	 */
	override val protoSize by lazy { super.protoSize }

	public data class CapabilitiesEntry(
		override val key: String = "",
		override val `value`: Boolean = false,
		override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message, Map.Entry<String, Boolean> {
		override val descriptor: MessageDescriptor<CapabilitiesEntry>
			get() = Companion.descriptor

		override operator fun plus(other: Message?): CapabilitiesEntry = protoMergeImpl(other)

		override val protoSize by lazy { super.protoSize }

		public companion object : Message.Companion<CapabilitiesEntry> {
			override val descriptor: MessageDescriptor<CapabilitiesEntry> =
					MessageDescriptor(fullName =
						"noom_contracts.mobile.webview.HasCapabilityResponseProto.CapabilitiesEntry", messageClass =
						CapabilitiesEntry::class, messageCompanion = this, fields = buildList(2) {
				// Field numbers 1 and 2 are the wire tags, so renumbering them would stop
				// previously encoded data from decoding correctly.
				add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "key", number = 1,
						type = FieldDescriptor.Type.Primitive.String(), jsonName = "key",
						value = CapabilitiesEntry::key))
				add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "value", number = 2,
						type = FieldDescriptor.Type.Primitive.Bool(), jsonName = "value",
						value = CapabilitiesEntry::value))
			})

			/**
			 * The default entry has an empty key and a false value.
			 */
			public val defaultInstance: CapabilitiesEntry by lazy { CapabilitiesEntry() }

			override fun decodeWith(u: MessageDecoder): CapabilitiesEntry =
					decodeWithImpl(u)
		}
	}

	public companion object : Message.Companion<HasCapabilityResponseProto> {
		override val descriptor: MessageDescriptor<HasCapabilityResponseProto> =
				MessageDescriptor(fullName =
					"noom_contracts.mobile.webview.HasCapabilityResponseProto", messageClass =
					HasCapabilityResponseProto::class, messageCompanion = this, fields = buildList(1) {
			add(FieldDescriptor(messageDescriptor = this@Companion::descriptor, name = "capabilities", number = 1,
					type = FieldDescriptor.Type.Map<String, Boolean>(
						FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Primitive.Bool()),
					jsonName = "capabilities", value = HasCapabilityResponseProto::capabilities))
		})

		/**
		 * The default response holds an empty capabilities map.
		 */
		public val defaultInstance: HasCapabilityResponseProto by lazy { HasCapabilityResponseProto() }

		override fun decodeWith(u: MessageDecoder): HasCapabilityResponseProto =
				decodeWithImpl(u)
	}
}
