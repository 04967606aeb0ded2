/*
 * Defines an immutable pbandk protobuf request message that asks for a pre-signed S3 URL, keyed by
 * a job UUID string and an optional filename. The data class holds the field values along with any
 * unrecognized wire fields. Its companion supplies the descriptor that pbandk's generic encoding,
 * decoding, merging and sizing read to map each property to its field number, type and JSON name.
 */
package com.solveren.contracts.android.privacy.dsar

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.FieldDescriptor.Type
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

/** Get S3 Pre-signed URL  */
@Export
public data class GetS3PresignedUrlRequestProto(
  public val jobUuid: String = "",
  public val filename: String? = null,
  public override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Combining with another message is delegated to protoMergeImpl, which returns a new instance
   * rather than changing this one.
   */
  public override operator fun plus(other: Message?): GetS3PresignedUrlRequestProto = protoMergeImpl(
      other
  )

  /**
   * The size is computed on first access and then cached, which holds only because every property
   * is a val.
   */
  public override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<GetS3PresignedUrlRequestProto> {
    /**
     * A lazily built instance with an empty jobUuid, a null filename and no unknown fields.
     */
    public val defaultInstance: GetS3PresignedUrlRequestProto by lazy {
        GetS3PresignedUrlRequestProto() }

    public override fun decodeWith(u: MessageDecoder): GetS3PresignedUrlRequestProto = decodeWithImpl(
        u
    )

    /**
     * job_uuid has no presence, so an empty string counts as unset. filename has presence, so null
     * (absent) stays distinct from "". Each field's custom option is kept as a raw unknown field
     * inside FieldOptions.
     */
    public override val descriptor: MessageDescriptor<GetS3PresignedUrlRequestProto> =
        MessageDescriptor(
      fullName = "noom_contracts.privacy.dsar.GetS3PresignedUrlRequestProto",
      messageClass = GetS3PresignedUrlRequestProto::class,
      messageCompanion = this,
      fields = listOf(
          FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "job_uuid",
          number = 1,
          type = Type.Primitive.String(hasPresence = false),
          jsonName = "jobUuid",
          value = GetS3PresignedUrlRequestProto::jobUuid,
          options = FieldOptions(
            unknownFields = mapOf(1052 to UnknownField(
                1052,
                    listOf(UnknownField.Value(0, byteArrayOf(2))))) )
        )
          , FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "filename",
          number = 2,
          type = Type.Primitive.String(hasPresence = true),
          jsonName = "filename",
          value = GetS3PresignedUrlRequestProto::filename,
          options = FieldOptions(
            unknownFields = mapOf(20210608 to UnknownField(
                20210608,
                    listOf(UnknownField.Value(2, byteArrayOf(2, 8, 1))))) )
        )
        )
    )
  }
}
