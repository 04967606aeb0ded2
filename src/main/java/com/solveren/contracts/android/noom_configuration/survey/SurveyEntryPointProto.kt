/*
 * Protobuf message type with one string field, url, tied to pbandk through a companion descriptor
 * that lists the field for wire and JSON encoding. Decoding goes through the companion's
 * decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.noom_configuration.survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Defines an entry point for a survey.
 *
 * @property url The URL of the survey.
 */
@Export
public data class SurveyEntryPointProto(
	public val url: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
	override operator fun plus(other: Message?): SurveyEntryPointProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<SurveyEntryPointProto> get() = SurveyEntryPointProto.descriptor

	/**
	 * Computed once per instance; every field is a val, so the cached size stays valid.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	public companion object : Message.Companion<SurveyEntryPointProto> {
		public override val descriptor: MessageDescriptor<SurveyEntryPointProto> =
			MessageDescriptor(
				fullName = "noom_contracts.noom_configuration.survey.SurveyEntryPointProto",
				messageClass = SurveyEntryPointProto::class,
				messageCompanion = this,
				fields = buildList<FieldDescriptor<SurveyEntryPointProto, *>>(1) {
					// Number 1 is the wire tag, and "url" is the JSON key; changing either breaks
					// reading data already encoded.
					add(
						FieldDescriptor(
							messageDescriptor = this@Companion::descriptor,
							name = "url",
							number = 1,
							type = FieldDescriptor.Type.Primitive.String(),
							jsonName = "url",
							value = SurveyEntryPointProto::url
						)
					)
				}
			)

		/**
		 * Built on first use, with an empty url and no unknown fields.
		 */
		public val defaultInstance: SurveyEntryPointProto by lazy { SurveyEntryPointProto() }

		/**
		 * Delegates parsing to decodeWithImpl, which is not shown.
		 */
		public override fun decodeWith(u: MessageDecoder): SurveyEntryPointProto = decodeWithImpl(u)
	}
}
