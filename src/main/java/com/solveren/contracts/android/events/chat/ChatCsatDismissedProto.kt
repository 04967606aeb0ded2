/*
 * Represents a chat survey-dismissal event as a protobuf message for the pbandk runtime. The data
 * class holds the field values, and the companion's descriptor maps each property to its wire
 * name, field number, type and JSON name. pbandk reads that descriptor to encode, decode, merge
 * and size messages, which is why plus and decodeWith only delegate to it. Six fields default to
 * proto3 zero values, while surveyType and continuousSurveyType are nullable, so an unset field
 * can be told apart from one set to its default.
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
 * An instance built with no arguments holds the same values a decoder produces when no field is
 * present in the input.
 */
@Export
data class ChatCsatDismissedProto(
    val chatChannelId: String = "",
    val chatChannelName: String = "",
    val chatChannelType: ChatChannelTypeProto.Value = ChatChannelTypeProto.Value.fromValue(0),
    val ufcAccessCode: String = "",
    val userAccessCode: String = "",
    val surveyId: String = "",
    val surveyType: CsatSurveyTypeProto.Value? = null,
    val continuousSurveyType: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges by protobuf rules through the descriptor, so values present in other take precedence
     * over the ones held here.
     */
    override operator fun plus(other: Message?): ChatCsatDismissedProto = protoMergeImpl(other)
    /**
     * Every instance returns the single companion descriptor rather than building its own.
     */
    override val descriptor: MessageDescriptor<ChatCsatDismissedProto> get() = Companion.descriptor
    /**
     * The size is worked out once per instance and cached, which stays correct because every
     * property is a read-only val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<ChatCsatDismissedProto> {
        /**
         * Each field descriptor below takes a reference to this property rather than its value,
         * because the property is still unassigned while the list is being built.
         */
        override val descriptor: MessageDescriptor<ChatCsatDismissedProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.chat.ChatCsatDismissedProto",
                messageClass = ChatCsatDismissedProto::class,
                messageCompanion = this,
                fields = buildList(8) {
                    // The numbers 1 to 8 are the wire tags, so changing one makes previously
                    // encoded data decode into the wrong field.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "chat_channel_id",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "chatChannelId",
                            value = ChatCsatDismissedProto::chatChannelId
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "chat_channel_name",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "chatChannelName",
                            value = ChatCsatDismissedProto::chatChannelName
                        )
                    )
                    // Without presence tracking, an unset channel type reads back as fromValue(0),
                    // the same as an explicitly set zero.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "chat_channel_type",
                            number = 3,
                            type = FieldDescriptor.Type.Enum(enumCompanion = ChatChannelTypeProto.Value.Companion),
                            jsonName = "chatChannelType",
                            value = ChatCsatDismissedProto::chatChannelType
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "ufc_access_code",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "ufcAccessCode",
                            value = ChatCsatDismissedProto::ufcAccessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_access_code",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userAccessCode",
                            value = ChatCsatDismissedProto::userAccessCode
                        )
                    )
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_id",
                            number = 6,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "surveyId",
                            value = ChatCsatDismissedProto::surveyId
                        )
                    )
                    // With hasPresence set, null means the field is absent, while any non-null
                    // value is encoded even if it equals the enum's zero.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_type",
                            number = 7,
                            type = FieldDescriptor.Type.Enum(enumCompanion = CsatSurveyTypeProto.Value.Companion, hasPresence = true),
                            jsonName = "surveyType",
                            value = ChatCsatDismissedProto::surveyType
                        )
                    )
                    // Presence here lets an empty string be encoded and told apart from null,
                    // which is left out of the encoding.
                    add(
                        FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "continuous_survey_type",
                            number = 8,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "continuousSurveyType",
                            value = ChatCsatDismissedProto::continuousSurveyType
                        )
                    )
                }
            )

        /**
         * Built lazily on first use and then shared, so equal default messages need no new
         * allocation.
         */
        val defaultInstance: ChatCsatDismissedProto by lazy { ChatCsatDismissedProto() }

        /**
         * Fields are read according to the descriptor, and tags it does not list end up in
         * unknownFields, so they survive a later re-encode.
         */
        override fun decodeWith(u: MessageDecoder): ChatCsatDismissedProto = decodeWithImpl(u)
    }
}
