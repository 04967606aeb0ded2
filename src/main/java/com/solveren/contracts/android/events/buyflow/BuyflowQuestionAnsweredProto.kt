/*
 * Defines an immutable protobuf event message recording an answer to a survey question, plus the
 * nested entry message that carries its answer_parts map on the wire. The pbandk runtime reads
 * each companion's descriptor to encode and decode instances, and calls decodeWith when parsing.
 * Fields the descriptor does not list are kept in unknownFields.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class BuyflowQuestionAnsweredProto(
    public val answerParts: Map<String, String> = emptyMap(),
    public val answers: List<String> = emptyList(),
    public val lastQuestionSeen: String? = null,
    public val questionId: String? = null,
    public val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): BuyflowQuestionAnsweredProto = protoMergeImpl(other)

    /**
     * The size is cached on first access, so it is computed at most once per instance; this relies
     * on the fields not changing after construction.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object Companion : Message.Companion<BuyflowQuestionAnsweredProto> {
        /**
         * Shared all-defaults instance: an empty map and list, null optional strings and no
         * unknown fields.
         */
        public val defaultInstance: BuyflowQuestionAnsweredProto by lazy { BuyflowQuestionAnsweredProto() }

        override fun decodeWith(u: MessageDecoder): BuyflowQuestionAnsweredProto =
            BuyflowQuestionAnsweredProto.decodeWithImpl(u)

        // Field layout used by pbandk to encode and decode this message.
        override val descriptor: MessageDescriptor<BuyflowQuestionAnsweredProto> = MessageDescriptor(
            "noom_contracts.events.buyflow.BuyflowQuestionAnsweredProto" , BuyflowQuestionAnsweredProto::class,
            BuyflowQuestionAnsweredProto, buildList(5) {
                // Field numbers are the wire tags. Renumbering any of them would make earlier
                // encoded messages decode into the wrong fields or into unknownFields.
                add(FieldDescriptor(this@Companion::descriptor , "answer_parts" , 1 , FieldDescriptor.Type.Map<String, String>(
                        FieldDescriptor.Type.Primitive.String(), FieldDescriptor.Type.Primitive.String()),
                        BuyflowQuestionAnsweredProto::answerParts, false, "answerParts"))
                // Repeated strings keep their wire order; an empty list means no answers were
                // encoded.
                add(FieldDescriptor(this@Companion::descriptor , "answers" , 2 , FieldDescriptor.Type.Repeated<String>(
                        FieldDescriptor.Type.Primitive.String()), BuyflowQuestionAnsweredProto::answers, false,
                        "answers"))
                // String(true) gives these three fields presence: null means the field was absent
                // on the wire, which stays distinct from any present value.
                add(FieldDescriptor(this@Companion::descriptor , "last_question_seen" , 3 , FieldDescriptor.Type.Primitive.String
                        (true), BuyflowQuestionAnsweredProto::lastQuestionSeen, false, "lastQuestionSeen"))
                add(FieldDescriptor(this@Companion::descriptor , "question_id" , 4 , FieldDescriptor.Type.Primitive.String(true),
                        BuyflowQuestionAnsweredProto::questionId, false, "questionId"))
                add(FieldDescriptor(this@Companion::descriptor ,
                        "survey_name" , 5 , FieldDescriptor.Type.Primitive.String(true), BuyflowQuestionAnsweredProto::surveyName,
                        false, "surveyName"))
            })
    }

    /**
     * Protobuf encodes a map as repeated entry messages, with the key as field 1 and the value as
     * field 2. This type is that entry, and implementing Map.Entry lets it stand for one
     * answerParts pair.
     */
    public data class AnswerPartsEntry(
        override val key: String = "",
        override val value: String = "",
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message,
            Map.Entry<String, String> {
        override operator fun plus(other: Message?): AnswerPartsEntry = protoMergeImpl(other)

        override val protoSize: Int by lazy { super.protoSize }

        public companion object Companion : Message.Companion<AnswerPartsEntry> {
            public val defaultInstance: AnswerPartsEntry by lazy { AnswerPartsEntry() }

            /**
             * Parses one entry from the decoder; a key or value left out of the encoding takes the
             * empty-string default from the constructor.
             */
            override fun decodeWith(u: MessageDecoder): AnswerPartsEntry = AnswerPartsEntry.decodeWithImpl(u)

            override val descriptor: MessageDescriptor<AnswerPartsEntry> = MessageDescriptor(
                "noom_contracts.events.buyflow.BuyflowQuestionAnsweredProto.AnswerPartsEntry" ,
                    AnswerPartsEntry::class, AnswerPartsEntry, buildList(2) {
                    add(FieldDescriptor(this@Companion::descriptor , "key" , 1 , FieldDescriptor.Type.Primitive.String(),
                            AnswerPartsEntry::key, false, "key"))
                    add(FieldDescriptor(this@Companion::descriptor , "value" , 2 , FieldDescriptor.Type
                            .Primitive.String(), AnswerPartsEntry::value, false, "value"))
                })
        }
    }
}
