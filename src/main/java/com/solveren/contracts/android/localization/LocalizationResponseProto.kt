/*
 * Defines the response message that carries one localized phrase string for pbandk serialization.
 * The companion's descriptor maps wire field 1 and JSON name phrase to the phrase property.
 * Decoding and merging are delegated to decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.localization

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class LocalizationResponseProto(
	val phrase: kotlin.String = "",
	override val unknownFields: Map<kotlin.Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?) = protoMergeImpl(other)
	/**
	 * The size is computed once, on first access. Caching it holds because every constructor
	 * property is a read-only val.
	 */
	override val protoSize by lazy { super.protoSize }

	companion object : Message.Companion<LocalizationResponseProto> {
		override fun decodeWith(u: MessageDecoder) = decodeWithImpl(u)

		override val descriptor: MessageDescriptor<LocalizationResponseProto> =
			MessageDescriptor(
				fullName = "noom_contracts.localization.LocalizationResponseProto",
				messageClass = LocalizationResponseProto::class,
				messageCompanion = this,
				fields = buildList(1) {
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "phrase",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "phrase",
							value = LocalizationResponseProto::phrase
						)
					)
				}
			)

		/**
		 * Built once on first use, with every field at its default.
		 */
		val defaultInstance by lazy { LocalizationResponseProto() }
	}
}
