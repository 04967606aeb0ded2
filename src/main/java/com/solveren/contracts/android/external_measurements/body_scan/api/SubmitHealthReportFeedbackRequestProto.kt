/*
 * Defines a protocol buffer request message, built on the pbandk runtime, that wraps an optional
 * nested Body holding two identifier strings, an Int32 rating and optional free text. Each
 * message's companion holds a MessageDescriptor that lists every field's number, name, wire type,
 * JSON name and property getter. The pbandk generic encode, decode and merge routines are driven
 * by that descriptor. The outer descriptor names Body's companion for field 1, so nested bytes are
 * decoded through Body's own descriptor.
 */
package com.solveren.contracts.android.external_measurements.body_scan.api

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.FieldOptions

@Export
data class SubmitHealthReportFeedbackRequestProto(
  val body: SubmitHealthReportFeedbackRequestProto.Body? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Returns a new message built by protoMergeImpl from this one and other, following protobuf
   * merge rules as implemented by pbandk.
   */
  override operator fun plus(other: Message?): SubmitHealthReportFeedbackRequestProto = protoMergeImpl(other)

  /**
   * Every instance returns the single companion descriptor, so all of them share one field table.
   */
  override val descriptor: MessageDescriptor<SubmitHealthReportFeedbackRequestProto> get() = Companion.descriptor

  /**
   * The Message default computes the encoded size on first access, and the result is then cached
   * for this instance.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * The first three fields have no presence, so an empty string or a zero rating cannot be told
   * apart from unset, and such values are left off the wire. Only feedbackText has presence: null
   * means absent, and an empty string is a sent value.
   */
  data class Body(
    val accessCode: String = "",
    val scanUuid: String = "",
    val rating: Int = 0,
    val feedbackText: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Body = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<Body> get() = Companion.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Companion through which pbandk decodes Body wherever it appears as a nested field.
     */
    companion object : Message.Companion<Body> {
      /**
       * Instance with every field at its default, built once on first use.
       */
      val defaultInstance: Body by lazy { Body() }

      /**
       * decodeWithImpl reads tags from u and uses the descriptor to assign values to matching
       * fields, keeping unmatched tags in unknownFields.
       */
      override fun decodeWith(u: MessageDecoder): Body = decodeWithImpl(u)

      /**
       * Fields 1 to 3 each carry the same custom option, stored as unknown field 1052 because
       * FieldOptions has no typed member for it. Field 4 carries no options.
       */
      override val descriptor: MessageDescriptor<Body> = MessageDescriptor(
        fullName = "noom_contracts.external_measurements.body_scan.api.SubmitHealthReportFeedbackRequestProto.Body",
        messageClass = Body::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = Body.Companion::descriptor,
            name = "access_code",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
            jsonName = "accessCode",
            value = Body::accessCode,
            options = FieldOptions(
              unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
            )
          ),
          FieldDescriptor(
            messageDescriptor = Body.Companion::descriptor,
            name = "scan_uuid",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
            jsonName = "scanUuid",
            value = Body::scanUuid,
            options = FieldOptions(
              unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
            )
          ),
          FieldDescriptor(
            messageDescriptor = Body.Companion::descriptor,
            name = "rating",
            number = 3,
            type = FieldDescriptor.Type.Primitive.Int32(hasPresence = false),
            jsonName = "rating",
            value = Body::rating,
            options = FieldOptions(
              unknownFields = mapOf(1052 to UnknownField(1052, listOf(UnknownField.Value(0, byteArrayOf(2)))))
            )
          ),
          FieldDescriptor(
            messageDescriptor = Body.Companion::descriptor,
            name = "feedback_text",
            number = 4,
            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
            jsonName = "feedbackText",
            value = Body::feedbackText
          )
        )
      )
    }
  }

  companion object : Message.Companion<SubmitHealthReportFeedbackRequestProto> {
    val defaultInstance: SubmitHealthReportFeedbackRequestProto by lazy { SubmitHealthReportFeedbackRequestProto() }

    override fun decodeWith(u: MessageDecoder): SubmitHealthReportFeedbackRequestProto = decodeWithImpl(u)

    /**
     * The single field is a nested message with presence, so a null body is not encoded at all.
     */
    override val descriptor: MessageDescriptor<SubmitHealthReportFeedbackRequestProto> =
        MessageDescriptor(
      fullName = "noom_contracts.external_measurements.body_scan.api.SubmitHealthReportFeedbackRequestProto",
      messageClass = SubmitHealthReportFeedbackRequestProto::class,
      messageCompanion = this,
      fields = listOf(
        FieldDescriptor(
          messageDescriptor = SubmitHealthReportFeedbackRequestProto.Companion::descriptor,
          name = "body",
          number = 1,
          type = FieldDescriptor.Type.Message(messageCompanion = SubmitHealthReportFeedbackRequestProto.Body.Companion),
          jsonName = "body",
          value = SubmitHealthReportFeedbackRequestProto::body
        )
      )
    )
  }
}
