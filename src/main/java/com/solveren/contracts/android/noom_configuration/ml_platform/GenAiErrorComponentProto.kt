/*
 * Wraps one optional nested Jinja-template message as an error template, and keeps any decoded
 * fields it doesn't recognize in unknownFields by field number. pbandk does the decoding, merging
 * and size work, guided by the companion's descriptor, which binds wire field 1 to errorTemplate.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import pbandk.Export

@Export
data class GenAiErrorComponentProto(
	val errorTemplate: com.solveren.contracts.android.noom_configuration.ml_platform.GenAiJinjaTemplateProto? = null,
	override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	override operator fun plus(other: pbandk.Message?): GenAiErrorComponentProto = protoMergeImpl(other)
	/**
	 * Computed on first read and then cached; the instance is immutable, so the cached size stays
	 * valid.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : pbandk.Message.Companion<GenAiErrorComponentProto> {
		/**
		 * Built on first use, with a null errorTemplate and no unknown fields.
		 */
		val defaultInstance: GenAiErrorComponentProto by lazy { GenAiErrorComponentProto() }
		override fun decodeWith(u: pbandk.MessageDecoder): GenAiErrorComponentProto = decodeWithImpl(u)

		/**
		 * Passing this::descriptor as a reference lets each field point back at this descriptor
		 * while it is still being built.
		 */
		override val descriptor: pbandk.MessageDescriptor<GenAiErrorComponentProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.noom_configuration.ml_platform.GenAiErrorComponentProto",
				messageClass = GenAiErrorComponentProto::class,
				messageCompanion = this,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "error_template",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Message(
							messageCompanion = com.solveren.contracts.android.noom_configuration.ml_platform.GenAiJinjaTemplateProto.Companion
						),
						jsonName = "errorTemplate",
						value = GenAiErrorComponentProto::errorTemplate
					)
				)
			)
	}
}
