/*
 * Defines a protobuf message and its decoding on the pbandk runtime. The data class holds five
 * fields. Each companion's descriptor ties field numbers, proto names and JSON names to
 * properties, which lets the library encode, size and merge instances. Decoding goes from
 * companion decodeWith into the decodeWithImpl extensions at the end: these read fields by number
 * into local accumulators, then build one immutable instance. The answer_parts map travels on the
 * wire as repeated AnswerPartsEntry messages, which is why the nested entry type exists.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * The collection fields default to empty, and the three optional strings default to null. Null
 * marks a field that never appeared, so an explicitly sent empty string stays distinguishable from
 * an unset one. Fields not listed in the descriptor are kept in unknownFields.
 */
@Export public data class TelehealthBuyflowQuestionAnsweredProto(
    val answerParts: Map<String, String> = mapOf(),
    val answers: List<String> = listOf(),
    val lastQuestionSeen: String? = null,
    val questionId: String? = null,
    val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = mapOf()
) : Message {
    /**
     * Merging with another message is handed to protoMergeImpl, and the result is narrowed to this
     * type.
     */
    override operator fun plus(other: Message?): TelehealthBuyflowQuestionAnsweredProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<TelehealthBuyflowQuestionAnsweredProto> get() = Companion.descriptor

    /**
     * The encoded size is computed once, on first access, and then reused. This relies on every
     * property being a read-only val fixed at construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * A single key/value pair of the answer_parts map. It implements Map.Entry so the map
     * machinery can use it directly. Both key and value default to an empty string rather than
     * null.
     */
    public data class AnswerPartsEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = mapOf()
    ) : Message, Map.Entry<String, String> {
        override fun plus(other: Message?): AnswerPartsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<AnswerPartsEntry> get() = Companion.descriptor

        override val protoSize: Int by lazy { super.protoSize }

        public companion object : Message.Companion<AnswerPartsEntry> {
            public val defaultInstance: AnswerPartsEntry by lazy { AnswerPartsEntry() }

            /**
             * Key is field 1 and value is field 2. This is the layout protobuf expects for a map
             * entry, so these numbers must not change.
             */
            override val descriptor: MessageDescriptor<AnswerPartsEntry> =
                    MessageDescriptor(
                        "noom_contracts.events.buyflow.TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry",
                        AnswerPartsEntry::class,
                        Companion,
                        listOf(
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "key",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "key",
                                value = AnswerPartsEntry::key
                            ),
                            FieldDescriptor(
                                messageDescriptor = this::descriptor,
                                name = "value",
                                number = 2,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "value",
                                value = AnswerPartsEntry::value
                            )
                        )
                    )

            /**
             * Delegates to the decodeWithImpl extension for AnswerPartsEntry at the bottom of this
             * file.
             */
            override fun decodeWith(u: MessageDecoder): AnswerPartsEntry = decodeWithImpl(u)
        }
    }

    public companion object : Message.Companion<TelehealthBuyflowQuestionAnsweredProto> {
        /**
         * A shared, lazily built instance with every field at its default.
         */
        public val defaultInstance: TelehealthBuyflowQuestionAnsweredProto by lazy {
            TelehealthBuyflowQuestionAnsweredProto()
        }

        /**
         * The field numbers here must match the ones decodeWithImpl switches on. hasPresence =
         * true on fields 3 to 5 is what lets those strings be nullable instead of defaulting to an
         * empty string.
         */
        override val descriptor: MessageDescriptor<TelehealthBuyflowQuestionAnsweredProto> =
                MessageDescriptor(
                    "noom_contracts.events.buyflow.TelehealthBuyflowQuestionAnsweredProto",
                    TelehealthBuyflowQuestionAnsweredProto::class,
                    Companion,
                    listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "answer_parts",
                            number = 1,
                            type = FieldDescriptor.Type.Map<String, String>(
                                keyType = FieldDescriptor.Type.Primitive.String(),
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "answerParts",
                            value = TelehealthBuyflowQuestionAnsweredProto::answerParts
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "answers",
                            number = 2,
                            type = FieldDescriptor.Type.Repeated<String>(
                                valueType = FieldDescriptor.Type.Primitive.String()
                            ),
                            jsonName = "answers",
                            value = TelehealthBuyflowQuestionAnsweredProto::answers
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "last_question_seen",
                            number = 3,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "lastQuestionSeen",
                            value = TelehealthBuyflowQuestionAnsweredProto::lastQuestionSeen
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "question_id",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "questionId",
                            value = TelehealthBuyflowQuestionAnsweredProto::questionId
                        ),
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "survey_name",
                            number = 5,
                            type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                            jsonName = "surveyName",
                            value = TelehealthBuyflowQuestionAnsweredProto::surveyName
                        )
                    )
                )

        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowQuestionAnsweredProto = decodeWithImpl(u)
    }
}

/**
 * readMessage calls the lambda once for each field it reads, in wire order, and returns whatever
 * fields it did not recognise.
 */
internal fun TelehealthBuyflowQuestionAnsweredProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowQuestionAnsweredProto {
    // The builders stay null until their field first appears, so a message without them allocates
    // no builder.
    var answerParts: pbandk.MessageMap.Builder<String, String>? = null
    var answers: pbandk.ListWithSize.Builder<String>? = null
    var lastQuestionSeen: String? = null
    var questionId: String? = null
    var surveyName: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // Each occurrence of field 1 appends its entries to the same builder, so map entries
            // split across several records accumulate rather than replace one another.
            1 -> answerParts = (answerParts ?: pbandk.MessageMap.Builder()).apply { this.entries += _fieldValue as kotlin.sequences.Sequence<pbandk.MessageMap.Entry<String, String>> }
            // Repeated strings are appended in order across every occurrence of field 2.
            2 -> answers = (answers ?: pbandk.ListWithSize.Builder()).apply { this += _fieldValue as kotlin.sequences.Sequence<String> }
            // Scalars are overwritten on each occurrence, so the last one wins. For example, if
            // field 3 arrives as "a" and then "b", lastQuestionSeen ends up "b".
            3 -> lastQuestionSeen = _fieldValue as String
            4 -> questionId = _fieldValue as String
            5 -> surveyName = _fieldValue as String
        }
    }

    // fixed turns each builder into the final collection. A builder that never saw its field is
    // still null when passed here.
    return TelehealthBuyflowQuestionAnsweredProto(answerParts = pbandk.MessageMap.Builder.fixed(answerParts), answers = pbandk.ListWithSize.Builder.fixed(answers), lastQuestionSeen = lastQuestionSeen, questionId = questionId, surveyName = surveyName, unknownFields = unknownFields)
}

/**
 * key and value start as empty strings, so an entry missing either field decodes with "" in its
 * place. Any other field number is left to the returned unknownFields.
 */
internal fun TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry.Companion.decodeWithImpl(u: pbandk.MessageDecoder): TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry {
    var key: String = ""
    var value: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> key = _fieldValue as String
            2 -> value = _fieldValue as String
        }
    }

    return TelehealthBuyflowQuestionAnsweredProto.AnswerPartsEntry(key = key, value = value, unknownFields = unknownFields)
}
