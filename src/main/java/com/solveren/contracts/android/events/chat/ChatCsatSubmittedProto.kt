/*
 * Defines an immutable protobuf message, built on the pbandk runtime, that records a submitted
 * chat satisfaction survey: the channel, two access codes, the survey id, a numeric rating and
 * optional free text and survey-type details. The companion's descriptor maps each Kotlin property
 * to its wire field number, proto name and JSON name, and decoding and merging run through it.
 * Fields 1 to 7 follow proto3 defaults, so an empty string or zero rating cannot be told apart
 * from an unset value. Fields 8 to 10 are nullable with presence tracking, so null means the field
 * was absent.
 */
package com.solveren.contracts.android.events.chat

import com.solveren.contracts.android.coaching.chat.ChatChannelTypeProto
import com.solveren.contracts.android.coaching.csat.CsatSurveyTypeProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Field numbers in the descriptor below, not property order, decide the wire format, so
 * renumbering breaks compatibility with data already encoded.
 */
@Export
data class ChatCsatSubmittedProto(
    val chatChannelId: String = "",
    val chatChannelName: String = "",
    val chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(value = 0),
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    val surveyId: String = "",
    val feedbackRating: Int = 0,
    val feedbackText: String? = null,
    val surveyType: CsatSurveyTypeProto.Value? = null,
    val continuousSurveyType: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to the pbandk merge helper and returns a new instance rather than changing either
     * operand.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    /**
     * Serves as the Message.Companion that pbandk uses to decode bytes into this type and to look
     * up its descriptor.
     */
    companion object : Message.Companion<ChatCsatSubmittedProto> {
        /**
         * Lazily built once and shared, which works because every property is a val.
         */
        val defaultInstance by lazy { ChatCsatSubmittedProto() }
        override fun decodeWith(u: MessageDecoder) = ChatCsatSubmittedProto.decodeWithImpl(u)

        /**
         * Each FieldDescriptor receives the property reference this::descriptor rather than its
         * value, so fields can point back to this descriptor while it is still being constructed.
         */
        override val descriptor: MessageDescriptor<ChatCsatSubmittedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.chat.ChatCsatSubmittedProto",
                messageClass = ChatCsatSubmittedProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "chat_channel_id", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "chatChannelId", value = ChatCsatSubmittedProto::chatChannelId),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "chat_channel_name", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "chatChannelName", value = ChatCsatSubmittedProto::chatChannelName),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "chat_channel_type", number = 3, type = FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value.Companion), jsonName = "chatChannelType", value = ChatCsatSubmittedProto::chatChannelType),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "ufc_access_code", number = 4, type = FieldDescriptor.Type.Primitive.String(), jsonName = "ufcAccessCode", value = ChatCsatSubmittedProto::ufcAccessCode),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "user_access_code", number = 5, type = FieldDescriptor.Type.Primitive.String(), jsonName = "userAccessCode", value = ChatCsatSubmittedProto::userAccessCode),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "survey_id", number = 6, type = FieldDescriptor.Type.Primitive.String(), jsonName = "surveyId", value = ChatCsatSubmittedProto::surveyId),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "feedback_rating", number = 7, type = FieldDescriptor.Type.Primitive.Int32(), jsonName = "feedbackRating", value = ChatCsatSubmittedProto::feedbackRating),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "feedback_text", number = 8, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "feedbackText", value = ChatCsatSubmittedProto::feedbackText),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "survey_type", number = 9, type = FieldDescriptor.Type.Enum(enumCompanion = CsatSurveyTypeProto.Value.Companion, hasPresence = true), jsonName = "surveyType", value = ChatCsatSubmittedProto::surveyType),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "continuous_survey_type", number = 10, type = FieldDescriptor.Type.Primitive.String(hasPresence = true), jsonName = "continuousSurveyType", value = ChatCsatSubmittedProto::continuousSurveyType)
                )
            )
    }

    /**
     * Caches the computed encoded size on first access; this stays correct only because the
     * instance never changes after creation.
     */
    override val protoSize by lazy { super.protoSize }
}
