/*
 * Defines an immutable protobuf message for a submitted chat survey response, with five string
 * fields, one enum rating and a map of unknown fields for tags the descriptor does not list. The
 * companion's descriptor lists each field's wire number, JSON name and property getter. Decoding,
 * merging and size calculation are delegated to pbandk helpers that work from that descriptor.
 * Instances are built directly or by decoding through the companion, and each one reports its
 * encoded size lazily.
 */
package com.solveren.contracts.android.events.app.ai_chat

@pbandk.Export
public data class ChatCSATSurveySubmittedProto(
    val surveyUuid: String = "",
    val userMessageUuid: String = "",
    val gptMessageUuid: String = "",
    val surveyQuestionTest: String = "",
    val userResponseRating: ChatCSATUserResponseRatingEnumProto.Value = ChatCSATUserResponseRatingEnumProto.Value.fromValue(0),
    val userResponseOpenText: String? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging delegates to protoMergeImpl, which combines this message with other using the
     * descriptor and returns a new instance rather than changing this one.
     */
    override operator fun plus(other: pbandk.Message?): ChatCSATSurveySubmittedProto = protoMergeImpl(other)
    /**
     * Every instance returns the one descriptor held by the companion, so field metadata is built
     * once and not per message.
     */
    override val descriptor: pbandk.MessageDescriptor<ChatCSATSurveySubmittedProto> get() = Companion.descriptor
    /**
     * Computed on first access and then cached per instance, which works because every field is a
     * val and the encoded size cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<ChatCSATSurveySubmittedProto> {
        /**
         * Built lazily from the constructor defaults: empty strings, the rating enum value for 0,
         * null open text and no unknown fields.
         */
        public val defaultInstance: ChatCSATSurveySubmittedProto by lazy { ChatCSATSurveySubmittedProto() }
        /**
         * Decoding reads from the supplied decoder through decodeWithImpl, which fills fields by
         * matching wire numbers against the descriptor below.
         */
        override fun decodeWith(u: pbandk.MessageDecoder): ChatCSATSurveySubmittedProto =
            ChatCSATSurveySubmittedProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 6 are the wire tags used on encode and decode; changing one breaks
         * compatibility with data already encoded under the old number.
         */
        override val descriptor: pbandk.MessageDescriptor<ChatCSATSurveySubmittedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.ai_chat.ChatCSATSurveySubmittedProto",
                messageClass = ChatCSATSurveySubmittedProto::class,
                messageCompanion = this,
                fields = buildList(6) {
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_uuid",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "surveyUuid",
                            value = ChatCSATSurveySubmittedProto::surveyUuid
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_message_uuid",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "userMessageUuid",
                            value = ChatCSATSurveySubmittedProto::userMessageUuid
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "gpt_message_uuid",
                            number = 3,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "gptMessageUuid",
                            value = ChatCSATSurveySubmittedProto::gptMessageUuid
                        )
                    )
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "survey_question_test",
                            number = 4,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(),
                            jsonName = "surveyQuestionTest",
                            value = ChatCSATSurveySubmittedProto::surveyQuestionTest
                        )
                    )
                    // The enum type uses the Value companion to map wire integers to enum values,
                    // and the field carries an extra option under tag 60000 as one raw value whose
                    // bytes are stored as written.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_response_rating",
                            number = 5,
                            type = pbandk.FieldDescriptor.Type.Enum(
                                enumCompanion = ChatCSATUserResponseRatingEnumProto.Value.Companion
                            ),
                            jsonName = "userResponseRating",
                            value = ChatCSATSurveySubmittedProto::userResponseRating,
                            // Custom field option 60000 carried as an unknown field
                            options = pbandk.wkt.FieldOptions(
                                unknownFields = mapOf(
                                    60000 to pbandk.UnknownField(
                                        60000,
                                        listOf(
                                            pbandk.UnknownField.Value(
                                                2,
                                                byteArrayOf(
                                                    2,
                                                    8,
                                                    1
                                                )
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                    // hasPresence = true matches the nullable property, so null means the field
                    // was not set, which stays distinct from an empty string.
                    add(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this@Companion::descriptor,
                            name = "user_response_open_text",
                            number = 6,
                            type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "userResponseOpenText",
                            value = ChatCSATSurveySubmittedProto::userResponseOpenText
                        )
                    )
                }
            )
    }
}
