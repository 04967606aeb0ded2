/*
 * Defines an immutable protobuf message for the pbandk runtime that carries one optional nested
 * module recommendation as field 1. The companion's descriptor lists that field with its wire
 * number, JSON name and getter. Decoding, merging and size calculation go through pbandk helpers
 * that work from this descriptor. Fields the descriptor does not know are kept in unknownFields,
 * keyed by field number.
 */
package com.solveren.contracts.android.events.app.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class DynamicSurveyMinicourseStartConfirmationTappedProto(
 val moduleRecommendation: DynamicSurveyModuleRecommendationProto? = null,
 override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
 /**
  * Returns a new merged instance instead of changing this one, because every property is a val.
  */
 override operator fun plus(other: Message?): DynamicSurveyMinicourseStartConfirmationTappedProto = protoMergeImpl(other)
 override val descriptor: MessageDescriptor<DynamicSurveyMinicourseStartConfirmationTappedProto> get() = Companion.descriptor
 /**
  * Worked out on first access and then cached. The cache stays correct because no property can
  * change after construction.
  */
 override val protoSize: Int by lazy { super.protoSize }
 public companion object : Message.Companion<DynamicSurveyMinicourseStartConfirmationTappedProto> {
  /**
   * Created once, on first use, with no recommendation and no unknown fields.
   */
  val defaultInstance: DynamicSurveyMinicourseStartConfirmationTappedProto by lazy { DynamicSurveyMinicourseStartConfirmationTappedProto() }
  override fun decodeWith(u: MessageDecoder): DynamicSurveyMinicourseStartConfirmationTappedProto = DynamicSurveyMinicourseStartConfirmationTappedProto.decodeWithImpl(u)

  override val descriptor: MessageDescriptor<DynamicSurveyMinicourseStartConfirmationTappedProto> =
   MessageDescriptor(
    fullName = "noom_contracts.events.app.dynamic_survey.DynamicSurveyMinicourseStartConfirmationTappedProto",
    messageClass = DynamicSurveyMinicourseStartConfirmationTappedProto::class,
    messageCompanion = this,
    fields = listOf(
     FieldDescriptor(
      messageDescriptor = this@Companion::descriptor,
      name = "module_recommendation",
      number = 1,
      type = FieldDescriptor.Type.Message<DynamicSurveyModuleRecommendationProto>(messageCompanion = DynamicSurveyModuleRecommendationProto)
      ,
      jsonName = "moduleRecommendation",
      value = DynamicSurveyMinicourseStartConfirmationTappedProto::moduleRecommendation
     )
    )
   )
 }
}
