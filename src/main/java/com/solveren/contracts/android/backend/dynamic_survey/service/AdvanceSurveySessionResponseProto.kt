/*
 * Models a protobuf response message that carries a survey session id and an optional next survey
 * page, built on pbandk's Message interface. The companion's descriptor lists both fields, which
 * pbandk uses to encode, decode and size instances, while merging and decoding call protoMergeImpl
 * and decodeWithImpl.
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
 * Response for a request to advance a Survey Session.
 */
@Export
data class AdvanceSurveySessionResponseProto(
    val surveySessionId: String = "",
    val nextPage: DynamicSurveyPageProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once, on first access, since every property is a val and the encoded size cannot
     * change after construction.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor get() = Companion.descriptor
    companion object : Message.Companion<AdvanceSurveySessionResponseProto> {
        /**
         * One all-defaults instance is built lazily and shared by every caller that uses it.
         */
        val defaultInstance by lazy { AdvanceSurveySessionResponseProto() }
        override fun decodeWith(u: MessageDecoder) = AdvanceSurveySessionResponseProto.decodeWithImpl(u)
        /**
         * Field numbers 1 and 2 are the wire tags and jsonName sets the JSON keys; hasPresence =
         * false means an empty session id cannot be told apart from one that was never set.
         */
        override val descriptor: MessageDescriptor<AdvanceSurveySessionResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.backend.dynamic_survey.service.AdvanceSurveySessionResponseProto", messageClass = AdvanceSurveySessionResponseProto::class, messageCompanion = this,
                fields = listOf(FieldDescriptor(messageDescriptor = Companion::descriptor, name = "survey_session_id", number = 1,
type = FieldDescriptor.Type.Primitive.String(hasPresence = false), jsonName = "surveySessionId",
value = AdvanceSurveySessionResponseProto::surveySessionId), FieldDescriptor(messageDescriptor = Companion::descriptor,
name = "next_page", number = 2, type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyPageProto.Companion),
jsonName = "nextPage", value = AdvanceSurveySessionResponseProto::nextPage))
            )
    }
}
