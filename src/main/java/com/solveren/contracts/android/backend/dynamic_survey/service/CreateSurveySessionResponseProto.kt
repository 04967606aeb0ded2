/*
 * Holds a protobuf message built on pbandk with a string session id (field 1) and an optional
 * embedded DynamicSurveyPageProto (field 2). The companion's descriptor maps each property to its
 * wire number, type and JSON name, and decoding and merging go through it.
 */
package com.solveren.contracts.android.backend.dynamic_survey.service

import com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Default values, an empty string and null, stand for absent fields, and unknownFields keeps
 * decoded fields whose numbers are not 1 or 2.
 */
@Export
data class CreateSurveySessionResponseProto(
  val surveySessionId: String = "",
  val nextPage: DynamicSurveyPageProto? = null,
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): CreateSurveySessionResponseProto = protoMergeImpl(other)
  override val descriptor: MessageDescriptor<CreateSurveySessionResponseProto>
    get() = Companion.descriptor
  /**
   * Computed once on first access and then cached, which holds because every property is a val.
   */
  override val protoSize by lazy { super.protoSize }
  companion object : Message.Companion<CreateSurveySessionResponseProto> {
    val defaultInstance: CreateSurveySessionResponseProto by lazy { CreateSurveySessionResponseProto() }
    override fun decodeWith(u: MessageDecoder): CreateSurveySessionResponseProto = decodeWithImpl(u)
    /**
     * Each field passes this::descriptor as a property reference, so it is not read while the
     * descriptor is still being built. Changing a number or type would break compatibility with
     * data already encoded.
     */
    override val descriptor: MessageDescriptor<CreateSurveySessionResponseProto> =
        MessageDescriptor(
      fullName = "noom_contracts.backend.dynamic_survey.service.CreateSurveySessionResponseProto",
      messageClass = CreateSurveySessionResponseProto::class,
      messageCompanion = this,
      fields = listOf(
FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "survey_session_id",
          number = 1,
          type = FieldDescriptor.Type.Primitive.String(),
          jsonName = "surveySessionId",
          value = CreateSurveySessionResponseProto::surveySessionId
        ),FieldDescriptor(
          messageDescriptor = this::descriptor,
          name = "next_page",
          number = 2,
          type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyPageProto),
          jsonName = "nextPage",
          value = CreateSurveySessionResponseProto::nextPage
        )
      )
    )
  }
}
