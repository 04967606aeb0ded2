/*
 * Defines an immutable protobuf request for fetching documents in a batch: an optional Body
 * wrapping a list of per-document request parameters, plus an index name and a version string.
 * Each companion holds a descriptor of field numbers, wire types and JSON names that the pbandk
 * runtime reads to encode and decode. Decoding and merging hand off to decodeWithImpl and
 * protoMergeImpl.
 */
package com.solveren.contracts.android.data_eng.ml_platform

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class GetDocumentsBatchV1RequestProto(
	public val body: Body? = null,
	public val indexName: String = "",
	public val version: String = "",
	public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merges other into this message via protoMergeImpl and returns the result typed as this
	 * class.
	 */
	override operator fun plus(other: Message?): GetDocumentsBatchV1RequestProto = protoMergeImpl(other)

	override val descriptor: MessageDescriptor<GetDocumentsBatchV1RequestProto> get() = Companion.descriptor

	/**
	 * Cached on first read, which stays valid because every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }


	/**
	 * Wrapper whose only declared field, number 1, is a repeated message list; the empty default
	 * encodes no elements.
	 */
	public data class Body(
		public val getDocumentsBatchInput: List<GetDocumentRequestParametersProto> = emptyList(),
		public override val unknownFields: Map<Int, UnknownField> = emptyMap()
	) : Message {
		override operator fun plus(other: Message?): Body = protoMergeImpl(other)

		override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

		override val protoSize: Int by lazy { super.protoSize }


		public companion object : Message.Companion<Body> {
			public val defaultInstance: Body by lazy { Body() }

		override fun decodeWith(u: MessageDecoder): Body = Body.decodeWithImpl(u)

			/**
			 * Field number 1 and the Repeated(Message) type must match the schema, or existing
			 * encoded bytes decode wrongly.
			 */
			override val descriptor: MessageDescriptor<Body> =
				MessageDescriptor(
					fullName = "noom_contracts.data_eng.ml_platform.GetDocumentsBatchV1RequestProto.Body",
					messageClass = Body::class,
					messageCompanion = this,
					fields = listOf(
						FieldDescriptor(
							messageDescriptor = this::descriptor,
							name = "get_documents_batch_input",
							number = 1,
							type = FieldDescriptor.Type.Repeated<GetDocumentRequestParametersProto>(FieldDescriptor.Type.Message(GetDocumentRequestParametersProto.Companion)),
							value = Body::getDocumentsBatchInput,
							jsonName = "getDocumentsBatchInput"
						)
					)
				)
		}
	}

	public companion object : Message.Companion<GetDocumentsBatchV1RequestProto> {
		/**
		 * Lazily built all-default instance: body null, both strings empty, no unknown fields.
		 */
		public val defaultInstance: GetDocumentsBatchV1RequestProto by lazy { GetDocumentsBatchV1RequestProto() }

		override fun decodeWith(u: MessageDecoder): GetDocumentsBatchV1RequestProto =
			GetDocumentsBatchV1RequestProto.decodeWithImpl(u)

		/**
		 * Field numbers 1 to 3 identify values on the wire and jsonName covers JSON, so
		 * renumbering breaks existing data while renaming a Kotlin property does not.
		 */
		override val descriptor: MessageDescriptor<GetDocumentsBatchV1RequestProto> =
			MessageDescriptor(
				fullName = "noom_contracts.data_eng.ml_platform.GetDocumentsBatchV1RequestProto",
				messageClass = GetDocumentsBatchV1RequestProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "body",
						number = 1,
						type = FieldDescriptor.Type.Message(Body.Companion),
						value = GetDocumentsBatchV1RequestProto::body,
						jsonName = "body"
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "index_name",
						number = 2,
						type = FieldDescriptor.Type.Primitive.String(),
						value = GetDocumentsBatchV1RequestProto::indexName,
						jsonName = "indexName"
					),
					FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "version",
						number = 3,
						type = FieldDescriptor.Type.Primitive.String(),
						value = GetDocumentsBatchV1RequestProto::version,
						jsonName = "version"
					)
				)
			)
	}
}
