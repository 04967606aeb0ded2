/*
 * Defines a second immutable pbandk message with the same layout as the confirmation message: an
 * optional module recommendation at field 1, plus unknownFields. Its companion descriptor drives
 * generic decoding, merging and sizing. The two classes share no state, so each keeps its own
 * lazily built default instance and descriptor.
 */
package com.solveren.contracts.android.events.app.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DynamicSurveyMinicourseStartTappedProto(
 val moduleRecommendation: DynamicSurveyModuleRecommendationProto? = null,
 override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
 /**
  * Merging builds a fresh instance and leaves both inputs unchanged.
  */
 override operator fun plus(other: Message?): DynamicSurveyMinicourseStartTappedProto = protoMergeImpl(other)
 override val descriptor: MessageDescriptor<DynamicSurveyMinicourseStartTappedProto> get() = Companion.descriptor
 /**
  * Cached per instance after the first read. This holds because the encoded content is fixed at
  * construction.
  */
 override val protoSize: Int by lazy { super.protoSize }
 public companion object : Message.Companion<DynamicSurveyMinicourseStartTappedProto> {
  val defaultInstance: DynamicSurveyMinicourseStartTappedProto by lazy { DynamicSurveyMinicourseStartTappedProto() }
  /**
   * Decoding goes through the descriptor-driven helper, so adding a field means adding it to the
   * descriptor below.
   */
  override fun decodeWith(u: MessageDecoder): DynamicSurveyMinicourseStartTappedProto = DynamicSurveyMinicourseStartTappedProto.decodeWithImpl(u)

  override val descriptor: MessageDescriptor<DynamicSurveyMinicourseStartTappedProto> =
   MessageDescriptor(
    fullName = "noom_contracts.events.app.dynamic_survey.DynamicSurveyMinicourseStartTappedProto",
    messageClass = DynamicSurveyMinicourseStartTappedProto::class,
    messageCompanion = this,
    fields = listOf(
     FieldDescriptor(
      messageDescriptor = this@Companion::descriptor,
      name = "module_recommendation",
      number = 1,
      type = FieldDescriptor.Type.Message<DynamicSurveyModuleRecommendationProto>(messageCompanion = DynamicSurveyModuleRecommendationProto)
      ,
      jsonName = "moduleRecommendation",
      value = DynamicSurveyMinicourseStartTappedProto::moduleRecommendation
     )
    )
   )
 }
}
