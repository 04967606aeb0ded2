/*
 * Holds one optional URL string as an immutable protobuf message. The pbandk runtime encodes,
 * decodes, merges and sizes it through the descriptor in the companion object.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.UnknownField

@Export
data class S3PresignedUrlProto(
    val url: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
	/**
	 * Merging is delegated to protoMergeImpl and returns a new instance, because every property of
	 * this data class is a val.
	 */
	override operator fun plus(other: pbandk.Message?): S3PresignedUrlProto = protoMergeImpl(other)
	/**
	 * The encoded size is computed on first read and then cached, which holds only because the
	 * message cannot change after it is built.
	 */
	override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<S3PresignedUrlProto> {
        val defaultInstance: S3PresignedUrlProto by lazy { S3PresignedUrlProto() }

		override fun decodeWith(u: pbandk.MessageDecoder): S3PresignedUrlProto = S3PresignedUrlProto.decodeWithImpl(u)

		/**
		 * The field refers to this property, not to its value, because the descriptor is still
		 * being built when the field list is created. hasPresence keeps a null url apart from an
		 * empty string. The custom field option is kept as an unknown field.
		 */
		override val descriptor: pbandk.MessageDescriptor<S3PresignedUrlProto> =
			pbandk.MessageDescriptor(
				fullName = "noom_contracts.privacy.dsar.S3PresignedUrlProto",
				messageCompanion = this,
				messageClass = S3PresignedUrlProto::class,
				fields = listOf(
					pbandk.FieldDescriptor(
						messageDescriptor = this::descriptor,
						name = "url",
						number = 1,
						type = pbandk.FieldDescriptor.Type.Primitive.String(
							hasPresence = true
						),
						jsonName = "url",
						value = S3PresignedUrlProto::url,
					options = pbandk.wkt.FieldOptions(
					unknownFields = mapOf(20210608 to UnknownField(20210608,listOf(UnknownField.Value(2,byteArrayOf()))))
					)
					)
            )
        )
	}
}
