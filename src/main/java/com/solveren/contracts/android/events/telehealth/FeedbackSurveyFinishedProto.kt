/*
 * Models a telehealth feedback-survey completion event as an immutable pbandk protobuf message
 * with seven scalar fields plus any unknown fields. The companion's descriptor maps each property
 * to its wire tag, protobuf type and JSON name, and encoding, decoding and merging all go through
 * that descriptor. The descriptor list and the constructor properties must therefore stay in step.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FeedbackSurveyFinishedProto(
	val accessCode: String = "",
	val howWasYourVisit: Int = 0,
	val whyDidYouSelectLow: String = "",
	val whyDidYouSelectHigh: String = "",
	val whyRating: String = "",
	val patientType: String = "",
	val referrer: String = "",
	override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
	override operator fun plus(other: Message?): FeedbackSurveyFinishedProto = protoMergeImpl(other)
	override val descriptor: MessageDescriptor<FeedbackSurveyFinishedProto> get() = Companion.descriptor
	/**
	 * The size is cached with lazy because the data class is immutable, so the value computed on
	 * first access stays valid.
	 */
	override val protoSize: Int by lazy { super.protoSize }

	companion object : Message.Companion<FeedbackSurveyFinishedProto> {
		override val descriptor: MessageDescriptor<FeedbackSurveyFinishedProto> =
			MessageDescriptor(
				"noom_contracts.events.telehealth.FeedbackSurveyFinishedProto",
				FeedbackSurveyFinishedProto::class,
				Companion,
				fields = buildList(7) {
					// Tags 1 to 7 are the wire field numbers; changing one breaks compatibility
					// with already encoded data, while jsonName sets the camel-case key used in
					// JSON.
					add(FieldDescriptor(Companion::descriptor, "access_code", 1, FieldDescriptor.Type.Primitive.String(), FeedbackSurveyFinishedProto::accessCode, jsonName = "accessCode"))
					// This is the only non-string field; Int32 maps to Kotlin Int.
					add(FieldDescriptor(Companion::descriptor, "how_was_your_visit", 2, FieldDescriptor.Type.Primitive.Int32(), FeedbackSurveyFinishedProto::howWasYourVisit, jsonName = "howWasYourVisit"))
					add(FieldDescriptor(Companion::descriptor, "why_did_you_select_low", 3, FieldDescriptor.Type.Primitive.String(), FeedbackSurveyFinishedProto::whyDidYouSelectLow, jsonName = "whyDidYouSelectLow"))
					add(FieldDescriptor(Companion::descriptor, "why_did_you_select_high", 4, FieldDescriptor.Type.Primitive.String(), FeedbackSurveyFinishedProto::whyDidYouSelectHigh, jsonName = "whyDidYouSelectHigh"))
					add(FieldDescriptor(Companion::descriptor, "why_rating", 5, FieldDescriptor.Type.Primitive.String(), FeedbackSurveyFinishedProto::whyRating, jsonName = "whyRating"))
					add(FieldDescriptor(Companion::descriptor, "patient_type", 6, FieldDescriptor.Type.Primitive.String(), FeedbackSurveyFinishedProto::patientType, jsonName = "patientType"))
					add(FieldDescriptor(Companion::descriptor, "referrer", 7, FieldDescriptor.Type.Primitive.String(), FeedbackSurveyFinishedProto::referrer, jsonName = "referrer"))
				}
			)

		/**
		 * This instance has every field at its constructor default and is built once on first use,
		 * then shared.
		 */
		val defaultInstance: FeedbackSurveyFinishedProto by lazy { FeedbackSurveyFinishedProto() }
		/**
		 * Decoding is delegated to decodeWithImpl with the given decoder.
		 */
		override fun decodeWith(u: MessageDecoder): FeedbackSurveyFinishedProto = decodeWithImpl(u)
	}
}
