/*
 * Defines an immutable protobuf message on the pbandk runtime that records one answer to a
 * question inside a piece of content: the access code, the event time as both a Timestamp and a
 * local civil date-time, the app platform, the content and question ids, and the chosen answer ids
 * and texts. The companion's descriptor gives each field's wire number, type and JSON name, and
 * pbandk uses that list to encode, decode, merge and size instances. Decoding enters through the
 * companion's decodeWith, and every instance reports that same shared descriptor.
 */
package com.solveren.contracts.android.events.app.content

import com.solveren.contracts.android.events.app.AppEnumsProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import pbandk.Export
import pbandk.wkt.Timestamp

/**
 * Each constructor default is the proto default (empty string, null message, empty list, enum
 * value 0), so ContentQuestionAnsweredProto() equals defaultInstance. answerIsCorrect is a
 * nullable Boolean so that "not set" (null) stays distinct from an explicit false. unknownFields
 * holds field numbers that this class does not declare.
 */
@Export
public data class ContentQuestionAnsweredProto(
    public val accessCode: String = "",
    public val eventTimestamp: Timestamp? = null,
    public val eventLocalDatetime: CivilDateTimeProto? = null,
    public val appPlatform: AppEnumsProto.Platform = AppEnumsProto.Platform.fromValue(0),
    public val contentId: String = "",
    public val questionId: String = "",
    public val answerIds: List<String> = emptyList(),
    public val answerTexts: List<String> = emptyList(),
    public val answerIsCorrect: Boolean? = null,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Merging is handed to protoMergeImpl and yields a ContentQuestionAnsweredProto, so a + b is a
     * new value rather than a change to either one, since all properties are vals; the signature
     * also accepts null for other.
     */
    override operator fun plus(other: pbandk.Message?): ContentQuestionAnsweredProto = protoMergeImpl(other)
    /**
     * Each instance returns the companion's single descriptor, so no per-object descriptor is
     * built.
     */
    override val descriptor: pbandk.MessageDescriptor<ContentQuestionAnsweredProto> get() = Companion.descriptor
    /**
     * The encoded size is computed by the default Message implementation on first access and then
     * cached. Caching is sound only because every property is a val fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }
    public companion object : pbandk.Message.Companion<ContentQuestionAnsweredProto> {
        /**
         * Built once on first use and shared afterwards, which avoids a new empty message on each
         * request.
         */
        public val defaultInstance: ContentQuestionAnsweredProto by lazy { ContentQuestionAnsweredProto() }

        /**
         * Field numbers 1 to 9 and their types define the wire format, so changing a number or
         * type would stop already-encoded data from reading back correctly. jsonName is the key
         * used in JSON form. messageDescriptor takes the property reference this::descriptor
         * rather than its value because the value is still being constructed here. The two
         * repeated string fields use packed = false, so each element is written as its own entry.
         * answer_is_correct is declared with hasPresence = true, matching the nullable Boolean
         * property.
         */
        override val descriptor: pbandk.MessageDescriptor<ContentQuestionAnsweredProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.app.content.ContentQuestionAnsweredProto",
                messageClass = ContentQuestionAnsweredProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "access_code",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "accessCode",
                        value = ContentQuestionAnsweredProto::accessCode
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_timestamp",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = pbandk.wkt.Timestamp
                        ),
                        jsonName = "eventTimestamp",
                        value = ContentQuestionAnsweredProto::eventTimestamp
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "event_local_datetime",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = CivilDateTimeProto
                        ),
                        jsonName = "eventLocalDatetime",
                        value = ContentQuestionAnsweredProto::eventLocalDatetime
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "app_platform",
                        number = 4,
                        type = pbandk.FieldDescriptor.Type.Enum(
                            enumCompanion = AppEnumsProto.Platform
                        ),
                        jsonName = "appPlatform",
                        value = ContentQuestionAnsweredProto::appPlatform
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "content_id",
                        number = 5,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "contentId",
                        value = ContentQuestionAnsweredProto::contentId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "question_id",
                        number = 6,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "questionId",
                        value = ContentQuestionAnsweredProto::questionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "answer_ids",
                        number = 7,
                        type = pbandk.FieldDescriptor.Type.Repeated<kotlin.String>(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.String(),
                            packed = false
                        ),
                        jsonName = "answerIds",
                        value = ContentQuestionAnsweredProto::answerIds
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "answer_texts",
                        number = 8,
                        type = pbandk.FieldDescriptor.Type.Repeated<kotlin.String>(
                            valueType = pbandk.FieldDescriptor.Type.Primitive.String(),
                            packed = false
                        ),
                        jsonName = "answerTexts",
                        value = ContentQuestionAnsweredProto::answerTexts
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "answer_is_correct",
                        number = 9,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(hasPresence = true),
                        jsonName = "answerIsCorrect",
                        value = ContentQuestionAnsweredProto::answerIsCorrect
                    )
                )
            )

        /**
         * This is the companion's entry point for building an instance from a MessageDecoder. The
         * actual reading of fields is delegated to decodeWithImpl.
         */
        public override fun decodeWith(u: pbandk.MessageDecoder): ContentQuestionAnsweredProto =
            ContentQuestionAnsweredProto.decodeWithImpl(u)
    }
}
