/*
 * Describes a survey record as an immutable pbandk protobuf message: the data class holds the
 * values, and the companion's descriptor maps each property to a field number, wire type and JSON
 * name. Encoding, decoding and merging run through pbandk helpers that read this descriptor, so
 * any new or renamed property needs a matching descriptor entry. Nullable properties are fields
 * with presence, where null means absent and is kept apart from zero or an empty string.
 */
package com.solveren.contracts.android.coaching.csat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Timestamp

/**
 * Non-null properties default to their zero values: id 0, both enums from wire value 0, and an
 * empty access code. unknownFields holds any field numbers this descriptor does not list, so they
 * are not dropped on a decode and re-encode.
 */
@Export
data class CsatSurveyProto(
    val id: Int = 0,
    val type: CsatSurveyTypeProto.Value = CsatSurveyTypeProto.Value.fromValue(0),
    val status: CsatSurveyStatusProto.Value = CsatSurveyStatusProto.Value.fromValue(0),
    val accessCode: String = "",
    val createdAt: Timestamp? = null,
    val completedAt: Timestamp? = null,
    val rating: Int? = null,
    val textFeedback: String? = null,
    val continuousSurveyType: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is done by protoMergeImpl, which walks the descriptor's fields, so the result
     * follows the field list below.
     */
    override operator fun plus(other: Message?): CsatSurveyProto = protoMergeImpl(other)
    /**
     * The size is computed on first access and then cached. This holds only because every property
     * is a val and the value cannot change afterwards.
     */
    override val protoSize: Int by lazy { super.protoSize }
    /**
     * Each instance returns the companion's descriptor, so all messages of this type share one
     * field table.
     */
    override val descriptor: MessageDescriptor<CsatSurveyProto> get() = Companion.descriptor
    companion object : Message.Companion<CsatSurveyProto> {
        /**
         * This is an instance with all defaults, built once on first use.
         */
        val defaultInstance: CsatSurveyProto by lazy { CsatSurveyProto() }
        /**
         * Decoding is handed to decodeWithImpl, which matches each incoming field number against
         * the descriptor entries.
         */
        override fun decodeWith(u: MessageDecoder): CsatSurveyProto = CsatSurveyProto.decodeWithImpl(u)

        /**
         * The list is sized for 9 entries, one for each property except unknownFields. Field
         * numbers do not follow declaration order: createdAt and completedAt are 7 and 8, while
         * rating and textFeedback are 5 and 6. Only the numbers identify a field on the wire, so
         * existing numbers must not be reassigned. Each entry refers back through
         * this@Companion::descriptor, a reference that is read later rather than during
         * construction.
         */
        override val descriptor: MessageDescriptor<CsatSurveyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.coaching.csat.CsatSurveyProto",
                messageClass = CsatSurveyProto::class,
                messageCompanion = this,
                fields = buildList<FieldDescriptor<CsatSurveyProto, *>>(9) {
                        // The id field has no presence, so an id of 0 cannot be told apart from an
                        // id that was never set.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "id",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.Int32(),
                                jsonName = "id",
                                value = CsatSurveyProto::id
                            )
                        )
                        // The enum is read and written as its numeric value through the given
                        // companion.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "type",
                                number = 2,
                                type = FieldDescriptor.Type.Enum(enumCompanion = CsatSurveyTypeProto.Value.Companion),
                                jsonName = "type",
                                value = CsatSurveyProto::type
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "status",
                                number = 3,
                                type = FieldDescriptor.Type.Enum(enumCompanion = CsatSurveyStatusProto.Value.Companion),
                                jsonName = "status",
                                value = CsatSurveyProto::status
                            )
                        )
                        // name is the snake_case schema name, and jsonName is the camelCase key
                        // used in JSON.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "access_code",
                                number = 4,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "accessCode",
                                value = CsatSurveyProto::accessCode
                            )
                        )
                        // hasPresence matches the Int? property, so a rating of 0 stays distinct
                        // from a null rating, which means none was given.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "rating",
                                number = 5,
                                type = FieldDescriptor.Type.Primitive.Int32(
                                    hasPresence = true
                                ),
                                jsonName = "rating",
                                value = CsatSurveyProto::rating
                            )
                        )
                        // With presence, an empty string counts as given feedback, while null
                        // counts as absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "text_feedback",
                                number = 6,
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                jsonName = "textFeedback",
                                value = CsatSurveyProto::textFeedback
                            )
                        )
                        // Timestamp is a nested message, so a null createdAt means the field is
                        // absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "created_at",
                                number = 7,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp
                                ),
                                jsonName = "createdAt",
                                value = CsatSurveyProto::createdAt
                            )
                        )
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "completed_at",
                                number = 8,
                                type = FieldDescriptor.Type.Message(
                                    messageCompanion = Timestamp
                                ),
                                jsonName = "completedAt",
                                value = CsatSurveyProto::completedAt
                            )
                        )
                        // Like rating and textFeedback, this string field has presence, and a null
                        // value means it is absent.
                        add(
                            FieldDescriptor(
                                messageDescriptor = this@Companion::descriptor,
                                name = "continuous_survey_type",
                                number = 9,
                                type = FieldDescriptor.Type.Primitive.String(
                                    hasPresence = true
                                ),
                                jsonName = "continuousSurveyType",
                                value = CsatSurveyProto::continuousSurveyType
                            )
                        )
                    }
            )
    }
}
