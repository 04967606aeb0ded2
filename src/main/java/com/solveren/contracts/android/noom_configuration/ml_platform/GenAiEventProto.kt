/*
 * Carries one optional Jinja-template message as an event's template, plus any unrecognized
 * decoded fields. The companion's descriptor maps wire field 1, named template in both proto and
 * JSON, to the template property, and pbandk's generic decode, merge and size code reads that
 * mapping.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export

@Export
data class GenAiEventProto(
	val template: com.solveren.contracts.android.noom_configuration.ml_platform.GenAiJinjaTemplateProto? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * Merging is left to protoMergeImpl; the result is typed as this message even though other may
	 * be any message or null.
	 */
	override operator fun plus(other: pbandk.Message?): GenAiEventProto = protoMergeImpl(other)
	override val protoSize: Int by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<GenAiEventProto> {
		val defaultInstance: GenAiEventProto by lazy { GenAiEventProto() }
		/**
		 * Decoding is delegated to decodeWithImpl, which builds the instance from the fields the
		 * descriptor lists.
		 */
		override fun decodeWith(u: pbandk.MessageDecoder): GenAiEventProto = decodeWithImpl(u)

		/**
		 * The nested field's type comes from GenAiJinjaTemplateProto.Companion, which tells pbandk
		 * how to decode and encode the template.
		 */
		override val descriptor: pbandk.MessageDescriptor<GenAiEventProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.noom_configuration.ml_platform.GenAiEventProto",
				messageClass = GenAiEventProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "template",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Message(
							messageCompanion = com.solveren.contracts.android.noom_configuration.ml_platform.GenAiJinjaTemplateProto.Companion
						),
						jsonName = "template",
						value = GenAiEventProto::template
					)
				)
			)
	}
}
