/*
 * Holds a protobuf message pairing a version string with an optional Jinja template message, using
 * the pbandk runtime. The companion's descriptor lists each field with its number and JSON name,
 * and decoding, merging and sizing are all driven by it.
 */
package com.solveren.contracts.android.noom_configuration.ml_platform

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GenAiPromptProto(
	public val version: String = "",
	public val promptTemplate: GenAiJinjaTemplateProto? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is delegated to protoMergeImpl, and other may be null.
	 */
	override operator fun plus(other: Message?): GenAiPromptProto = protoMergeImpl(other)

	public override val descriptor: MessageDescriptor<GenAiPromptProto>
		get() = Companion.descriptor

	/**
	 * The size is computed once, on first use, and every property here is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<GenAiPromptProto> {
		/**
		 * A shared instance with all fields at their defaults, created on first access.
		 */
		public val defaultInstance: GenAiPromptProto by lazy { GenAiPromptProto() }

		override fun decodeWith(u: MessageDecoder): GenAiPromptProto = decodeWithImpl(u)

		/**
		 * Field numbers 1 and 2 are the wire tags, so changing them would stop already encoded
		 * data from being read back into these fields.
		 */
		override val descriptor: MessageDescriptor<GenAiPromptProto> = MessageDescriptor(
			fullName = "noom_contracts.noom_configuration.ml_platform.GenAiPromptProto",
			messageClass = GenAiPromptProto::class,
			messageCompanion = this,
			fields = listOf(
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "version",
					number = 1,
					type = FieldDescriptor.Type.Primitive.String(),
					jsonName = "version",
					value = GenAiPromptProto::version
				),
				FieldDescriptor(
					messageDescriptor = this::descriptor,
					name = "prompt_template",
					number = 2,
					type = FieldDescriptor.Type.Message(GenAiJinjaTemplateProto),
					jsonName = "promptTemplate",
					value = GenAiPromptProto::promptTemplate
				)
			)
		)
	}
}
