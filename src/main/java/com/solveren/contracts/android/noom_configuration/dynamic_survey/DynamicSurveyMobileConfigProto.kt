/*
 * A pbandk protobuf message with two optional settings, a string and an Int32, where null means
 * the field is absent. The companion descriptor ties wire field numbers 1 and 2 to the Kotlin
 * properties, and decoding and merging go through pbandk helper functions.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class DynamicSurveyMobileConfigProto(
	 val postWeeklyInsightsSurveyUrl: String? = null,
	 val postWeeklyInsightsSurveyMinDaysFromProgramStart: Int? = null,
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	/**
	 * Merging is delegated to protoMergeImpl; other may be null.
	 */
	override operator fun plus(other: Message?): DynamicSurveyMobileConfigProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<DynamicSurveyMobileConfigProto> get() = Companion.descriptor
	/**
	 * Size is computed on first access and then reused, since every property is a val.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<DynamicSurveyMobileConfigProto> {
		/**
		 * Built once, on first use, with both fields null and no unknown fields.
		 */
		val defaultInstance by lazy { DynamicSurveyMobileConfigProto() }
		override fun decodeWith(u: MessageDecoder): DynamicSurveyMobileConfigProto = decodeWithImpl(u)

		/**
		 * hasPresence = true lets an explicit 0 or empty string be told apart from an unset field;
		 * field numbers, not names, identify fields on the wire.
		 */
		override val descriptor: MessageDescriptor<DynamicSurveyMobileConfigProto> =
			MessageDescriptor(
				fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyMobileConfigProto",
				messageClass = DynamicSurveyMobileConfigProto::class,
				messageCompanion = this,
				fields = listOf(
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "post_weekly_insights_survey_url",
						number = 1,
						type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
						jsonName = "postWeeklyInsightsSurveyUrl",
						value = DynamicSurveyMobileConfigProto::postWeeklyInsightsSurveyUrl
					),
					FieldDescriptor(
						messageDescriptor = ::descriptor,
						name = "post_weekly_insights_survey_min_days_from_program_start",
						number = 2,
						type = FieldDescriptor.Type.Primitive.Int32(hasPresence = true),
						jsonName = "postWeeklyInsightsSurveyMinDaysFromProgramStart",
						value = DynamicSurveyMobileConfigProto::postWeeklyInsightsSurveyMinDaysFromProgramStart
					)
				)
			)

	}
}
