/*
 * Defines a key message with a single string value for pbandk serialization. The descriptor ties
 * wire field 1 and JSON name value to the value property. Decoding and merging go through
 * decodeWithImpl and protoMergeImpl, defined beside this type.
 */
package com.solveren.contracts.android.localization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class PhraseKeyProto(
	val value: kotlin.String = "",
	override val unknownFields: Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * Cached after the first read, which is valid because the instance's properties cannot be
	 * reassigned.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<PhraseKeyProto> {
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<PhraseKeyProto> =
			MessageDescriptor(
				fullName = "noom_contracts.localization.PhraseKeyProto",
				messageClass = PhraseKeyProto::class,
				messageCompanion = this,
				fields = buildList(1) {
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "value",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "value",
							value = PhraseKeyProto::value
						)
					)
				}
			)

		/**
		 * Shared instance that orDefault returns for a null receiver.
		 */
		val defaultInstance by lazy { PhraseKeyProto() }
	}
}
