/*
 * Models a survey as immutable pbandk Protocol Buffers messages. A root message holds an id,
 * slugs, metadata, a map from question id to question, the first question id and an optional end
 * experience. Each question has markdown text, an answer type and options, and an option can name
 * a next question and carry acknowledgement or recommendation feedback. Every message pairs a data
 * class with a companion whose MessageDescriptor lists field names, wire numbers, JSON names and
 * getters. Decoding enters through the companion's decodeWith, and merging goes through plus.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Root survey message. The question graph exists only as ids: firstQuestionId and each
 * AnswerOption.nextQuestionId are plain strings. Nothing in this file checks that either one
 * matches a key of surveyQuestions, so a Map lookup with them can return null. Every property has
 * a default, so DynamicSurveyProto() is the all-empty message: empty id, no slugs, null metadata
 * and end experience, and an empty question map.
 */
@Export
public data class DynamicSurveyProto(
    public val surveyId: String = "",
    public val surveyExperienceSlugs: List<String> = emptyList(),
    public val surveyMetadata: SurveyMetadata? = null,
    public val surveyQuestions: Map<String, DynamicSurveyQuestion> = emptyMap(),
    public val firstQuestionId: String = "",
    public val surveyEndExperience: SurveyEndExperience? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Encoded size, computed by the inherited Message implementation on first read and then
     * cached. Kotlin's lazy is synchronized by default, so the computation runs at most once per
     * instance. It is declared in the body rather than the constructor, so it takes no part in the
     * data class equals, hashCode or copy, and a copy computes its own size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * Merge operator that hands other to protoMergeImpl and returns a DynamicSurveyProto. Every
     * property here is a val, so the receiver's fields cannot be reassigned by the merge.
     */
    override operator fun plus(other: Message?): DynamicSurveyProto = protoMergeImpl(other)

    /**
     * Instance-level access to the single descriptor held by the companion, so all instances share
     * one field table instead of each building its own.
     */
    override val descriptor: MessageDescriptor<DynamicSurveyProto>
        get() = Companion.descriptor

    /**
     * One survey question. questionId is a separate field from the key under which the question
     * sits in surveyQuestions, and nothing here keeps the two equal. answerType defaults to
     * fromValue(0), which resolves to UNKNOWN through the values list.
     */
    public data class DynamicSurveyQuestion(
        public val questionId: String = "",
        public val questionText: MarkdownFormattedText? = null,
        public val answerType: AnswerType = AnswerType.fromValue(0),
        public val answerOptions: List<AnswerOption> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Same cached-size pattern as the root; each nested message caches its own size
         * independently of its parent.
         */
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): DynamicSurveyQuestion = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<DynamicSurveyQuestion>
            get() = Companion.descriptor

        /**
         * Protocol Buffers enum written as a sealed class. The three known constants are singleton
         * objects, and any other number is kept in an UNRECOGNIZED instance, so fromValue never
         * fails and the original number survives. name is null only for UNRECOGNIZED.
         */
        public sealed class AnswerType(
            override val value: Int,
            override val name: String? = null
        ) : Message.Enum {
            /**
             * Equality looks only at value. So UNRECOGNIZED(1) equals
             * SINGLE_SELECT_MULTIPLE_CHOICE, and two separate UNRECOGNIZED(5) instances equal each
             * other, even though they are different objects and the unrecognized ones have a null
             * name.
             */
            override fun equals(other: Any?): Boolean = other is AnswerType && other.value == this.value
            /**
             * Hashes the same number that equality compares, so equal values always hash alike.
             * For example, both UNRECOGNIZED(5) instances hash to 5.
             */
            override fun hashCode(): Int = value.hashCode()
            /**
             * Falls back to the text UNRECOGNIZED when name is null. For example, UNRECOGNIZED(7)
             * prints DynamicSurveyProto.DynamicSurveyQuestion.AnswerType.UNRECOGNIZED(value=7),
             * while MULTI_SELECT_MULTIPLE_CHOICE prints its own name with value=2.
             */
            override fun toString(): String =
                "DynamicSurveyProto.DynamicSurveyQuestion.AnswerType.${name ?: "UNRECOGNIZED"}(value=$value)"

            /**
             * Lookup entry points for the enum field descriptor and for callers; both scan the
             * same values list.
             */
            public companion object : Message.Enum.Companion<AnswerType> {
                /**
                 * Built lazily, so the list of nested objects is put together on the first lookup
                 * rather than while the companion itself initializes. This keeps the companion's
                 * setup from depending on the subclass objects that extend AnswerType.
                 */
                public val values: List<AnswerType> by lazy {
                    // Holds only the known constants. UNRECOGNIZED is a class, not an object, so
                    // it never appears here.
                    listOf(UNKNOWN, SINGLE_SELECT_MULTIPLE_CHOICE, MULTI_SELECT_MULTIPLE_CHOICE)
                }

                /**
                 * Linear scan over three entries. For example, fromValue(1) returns the
                 * SINGLE_SELECT_MULTIPLE_CHOICE object, while fromValue(-3) or fromValue(9)
                 * returns a new UNRECOGNIZED carrying that number.
                 */
                override fun fromValue(value: Int): AnswerType = values.firstOrNull { it.value == value }
                    ?: UNRECOGNIZED(value)

                /**
                 * Matches exact, case-sensitive constant names only. fromName("UNKNOWN") returns
                 * UNKNOWN, while fromName("unknown") or any unlisted name throws
                 * IllegalArgumentException. An UNRECOGNIZED value can never be reached by name
                 * because its name is null.
                 */
                override fun fromName(name: String): AnswerType =
                    values.firstOrNull { it.name == name } ?: throw IllegalArgumentException("No AnswerType with name: $name")
            }

            /**
             * Wire value 0, which is the value the answerType default resolves to.
             */
            public object UNKNOWN : AnswerType(0, "UNKNOWN")

            public object SINGLE_SELECT_MULTIPLE_CHOICE : AnswerType(1, "SINGLE_SELECT_MULTIPLE_CHOICE")

            public object MULTI_SELECT_MULTIPLE_CHOICE : AnswerType(2, "MULTI_SELECT_MULTIPLE_CHOICE")

            /**
             * Wraps any number outside 0 to 2 and has no name. Each fromValue call with such a
             * number creates a fresh instance, and these instances compare equal through value.
             */
            public class UNRECOGNIZED(value: Int) : AnswerType(value)
        }

        /**
         * One selectable answer. nextQuestionId is nullable with presence, so null means the field
         * is absent, which is distinct from an explicit empty string. feedback may hold several
         * entries, each of which is either an acknowledgement or a recommendation.
         */
        public data class AnswerOption(
            public val answerSlug: String = "",
            public val answerText: String = "",
            public val feedback: List<DynamicSurveyFeedback> = emptyList(),
            public val nextQuestionId: String? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override val protoSize: Int by lazy { super.protoSize }

            override operator fun plus(other: Message?): AnswerOption = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<AnswerOption>
                get() = Companion.descriptor

            /**
             * Wrapper around a oneof. The single feedback property holds at most one branch, so
             * setting a recommendation rules out an acknowledgement. null, the default, means
             * neither branch is set.
             */
            public data class DynamicSurveyFeedback(
                public val feedback: Feedback<*>? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override val protoSize: Int by lazy { super.protoSize }

                /**
                 * Merging returns a DynamicSurveyFeedback; how the two oneof branches combine is
                 * decided inside protoMergeImpl.
                 */
                override operator fun plus(other: Message?): DynamicSurveyFeedback = protoMergeImpl(other)

                /**
                 * Branch types for the oneof. Each one wraps the payload message of the same
                 * simple name and exposes it as value through Message.OneOf.
                 */
                public sealed class Feedback<V>(value: V) : Message.OneOf<V>(value) {
                    // The parameter type is fully qualified because, inside Feedback, the bare
                    // name Acknowledgement would resolve to this wrapper class instead of the
                    // payload message.
                    public class Acknowledgement(acknowledgement: DynamicSurveyFeedback.Acknowledgement) : Feedback<DynamicSurveyFeedback.Acknowledgement>(acknowledgement)
                    // Same qualification as the acknowledgement branch, here pointing at the
                    // Recommendation payload message.
                    public class Recommendation(recommendation: DynamicSurveyFeedback.Recommendation) : Feedback<DynamicSurveyFeedback.Recommendation>(recommendation)
                }

                /**
                 * Reads the acknowledgement branch. The safe cast yields null when feedback is
                 * null or holds a Recommendation. For example, feedback =
                 * Feedback.Acknowledgement(a) gives acknowledgement == a and recommendation ==
                 * null. The field descriptor reads through this getter.
                 */
                public val acknowledgement: Acknowledgement?
                    get() = (feedback as? Feedback.Acknowledgement)?.value
                /**
                 * Mirror of acknowledgement for the other branch. Both getters read the same
                 * property, so at most one of them is non-null at any time.
                 */
                public val recommendation: Recommendation?
                    get() = (feedback as? Feedback.Recommendation)?.value

                override val descriptor: MessageDescriptor<DynamicSurveyFeedback>
                    get() = Companion.descriptor

                /**
                 * Acknowledgement payload: a plain-string header plus an optional markdown
                 * description, which is null when absent.
                 */
                public data class Acknowledgement(
                    public val header: String = "",
                    public val description: MarkdownFormattedText? = null,
                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    override val protoSize: Int by lazy { super.protoSize }

                    override operator fun plus(other: Message?): Acknowledgement = protoMergeImpl(other)

                    override val descriptor: MessageDescriptor<Acknowledgement>
                        get() = Companion.descriptor

                    /**
                     * The companion serves as Message.Companion for this type: it owns the
                     * descriptor, the decode entry point and the default instance.
                     */
                    public companion object : Message.Companion<Acknowledgement> {
                        /**
                         * Each FieldDescriptor passes this::descriptor, a property reference,
                         * instead of the descriptor value. The value is still under construction
                         * while this fields list is built, and the reference is resolved only
                         * later. Field numbers are the wire identity: renaming a property is
                         * harmless, but renumbering breaks already encoded data.
                         */
                        override val descriptor: MessageDescriptor<Acknowledgement> = MessageDescriptor<Acknowledgement>(
                            fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Acknowledgement",
                            messageClass = Acknowledgement::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor<Acknowledgement, String>(
                                    messageDescriptor = this::descriptor,
                                    name = "header",
                                    number = 1,
                                    type = FieldDescriptor.Type.Primitive.String(),
                                    jsonName = "header",
                                    value = Acknowledgement::header
                                ),
                                FieldDescriptor<Acknowledgement, MarkdownFormattedText?>(
                                    messageDescriptor = this::descriptor,
                                    name = "description",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = MarkdownFormattedText.Companion),
                                    jsonName = "description",
                                    value = Acknowledgement::description
                                )
                            )
                        )
                        /**
                         * Decoding entry point: the decoder is handed to decodeWithImpl, which
                         * produces an Acknowledgement.
                         */
                        override fun decodeWith(u: MessageDecoder): Acknowledgement = decodeWithImpl(u)
                        /**
                         * Shared all-default instance (empty header, null description), created on
                         * first access and reused afterwards.
                         */
                        public val defaultInstance: Acknowledgement by lazy { Acknowledgement() }
                    }
                }

                /**
                 * Recommendation payload with two independent repeated lists. Either list may be
                 * empty, and both being empty is the default.
                 */
                public data class Recommendation(
                    public val behavioralRecommendations: List<BehavioralRecommendation> = emptyList(),
                    public val moduleRecommendation: List<ModuleRecommendation> = emptyList(),
                    override val unknownFields: Map<Int, UnknownField> = emptyMap()
                ) : Message {
                    override val protoSize: Int by lazy { super.protoSize }

                    override operator fun plus(other: Message?): Recommendation = protoMergeImpl(other)

                    override val descriptor: MessageDescriptor<Recommendation>
                        get() = Companion.descriptor

                    /**
                     * Title and description are plain strings here, not markdown, unlike
                     * ModuleRecommendation.moduleDescription.
                     */
                    public data class BehavioralRecommendation(
                        public val title: String = "",
                        public val description: String = "",
                        override val unknownFields: Map<Int, UnknownField> = emptyMap()
                    ) : Message {
                        override val protoSize: Int by lazy { super.protoSize }

                        override operator fun plus(other: Message?): BehavioralRecommendation = protoMergeImpl(other)

                        override val descriptor: MessageDescriptor<BehavioralRecommendation>
                            get() = Companion.descriptor

                        public companion object : Message.Companion<BehavioralRecommendation> {
                            override val descriptor: MessageDescriptor<BehavioralRecommendation> =
                                MessageDescriptor<BehavioralRecommendation>(
                                    fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.BehavioralRecommendation",
                                    messageClass = BehavioralRecommendation::class,
                                    messageCompanion = this,
                                    fields = listOf(
                                        FieldDescriptor<BehavioralRecommendation, String>(
                                            messageDescriptor = this::descriptor,
                                            name = "title",
                                            number = 1,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "title",
                                            value = BehavioralRecommendation::title
                                        ),
                                        FieldDescriptor<BehavioralRecommendation, String>(
                                            messageDescriptor = this::descriptor,
                                            name = "description",
                                            number = 2,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "description",
                                            value = BehavioralRecommendation::description
                                        )
                                    )
                                )
                            override fun decodeWith(u: MessageDecoder): BehavioralRecommendation = decodeWithImpl(u)
                            public val defaultInstance: BehavioralRecommendation by lazy { BehavioralRecommendation() }
                        }
                    }

                    /**
                     * Module card with an id, a name, a markdown description and an icon URL. The
                     * strings default to empty, and moduleDescription defaults to null.
                     */
                    public data class ModuleRecommendation(
                        public val moduleId: String = "",
                        public val moduleName: String = "",
                        public val moduleDescription: MarkdownFormattedText? = null,
                        public val moduleIconUrl: String = "",
                        override val unknownFields: Map<Int, UnknownField> = emptyMap()
                    ) : Message {
                        override val protoSize: Int by lazy { super.protoSize }

                        override operator fun plus(other: Message?): ModuleRecommendation = protoMergeImpl(other)

                        override val descriptor: MessageDescriptor<ModuleRecommendation>
                            get() = Companion.descriptor

                        public companion object : Message.Companion<ModuleRecommendation> {
                            /**
                             * Snake_case names such as module_icon_url are the schema names, and
                             * jsonName carries the lowerCamelCase form used in JSON, such as
                             * moduleIconUrl. Numbers 1 to 4 follow constructor order.
                             */
                            override val descriptor: MessageDescriptor<ModuleRecommendation> =
                                MessageDescriptor<ModuleRecommendation>(
                                    fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation.ModuleRecommendation",
                                    messageClass = ModuleRecommendation::class,
                                    messageCompanion = this,
                                    fields = listOf(
                                        FieldDescriptor<ModuleRecommendation, String>(
                                            messageDescriptor = this::descriptor,
                                            name = "module_id",
                                            number = 1,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "moduleId",
                                            value = ModuleRecommendation::moduleId
                                        ),
                                        FieldDescriptor<ModuleRecommendation, String>(
                                            messageDescriptor = this::descriptor,
                                            name = "module_name",
                                            number = 2,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "moduleName",
                                            value = ModuleRecommendation::moduleName
                                        ),
                                        FieldDescriptor<ModuleRecommendation, MarkdownFormattedText?>(
                                            messageDescriptor = this::descriptor,
                                            name = "module_description",
                                            number = 3,
                                            type = FieldDescriptor.Type.Message(messageCompanion = MarkdownFormattedText.Companion),
                                            jsonName = "moduleDescription",
                                            value = ModuleRecommendation::moduleDescription
                                        ),
                                        FieldDescriptor<ModuleRecommendation, String>(
                                            messageDescriptor = this::descriptor,
                                            name = "module_icon_url",
                                            number = 4,
                                            type = FieldDescriptor.Type.Primitive.String(),
                                            jsonName = "moduleIconUrl",
                                            value = ModuleRecommendation::moduleIconUrl
                                        )
                                    )
                                )
                            override fun decodeWith(u: MessageDecoder): ModuleRecommendation = decodeWithImpl(u)
                            public val defaultInstance: ModuleRecommendation by lazy { ModuleRecommendation() }
                        }
                    }

                    public companion object : Message.Companion<Recommendation> {
                        /**
                         * Both fields are Repeated wrappers around a Message element type, so each
                         * element is a full nested message. The schema name module_recommendation
                         * is singular even though the property holds a list.
                         */
                        override val descriptor: MessageDescriptor<Recommendation> = MessageDescriptor<Recommendation>(
                            fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback.Recommendation",
                            messageClass = Recommendation::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor<Recommendation, List<BehavioralRecommendation>>(
                                    messageDescriptor = this::descriptor,
                                    name = "behavioral_recommendations",
                                    number = 1,
                                    type = FieldDescriptor.Type.Repeated<BehavioralRecommendation>(
                                        valueType = FieldDescriptor.Type.Message(messageCompanion = BehavioralRecommendation.Companion)
                                    ),
                                    jsonName = "behavioralRecommendations",
                                    value = Recommendation::behavioralRecommendations
                                ),
                                FieldDescriptor<Recommendation, List<ModuleRecommendation>>(
                                    messageDescriptor = this::descriptor,
                                    name = "module_recommendation",
                                    number = 2,
                                    type = FieldDescriptor.Type.Repeated<ModuleRecommendation>(
                                        valueType = FieldDescriptor.Type.Message(messageCompanion = ModuleRecommendation.Companion)
                                    ),
                                    jsonName = "moduleRecommendation",
                                    value = Recommendation::moduleRecommendation
                                )
                            )
                        )
                        override fun decodeWith(u: MessageDecoder): Recommendation = decodeWithImpl(u)
                        public val defaultInstance: Recommendation by lazy { Recommendation() }
                    }
                }

                public companion object : Message.Companion<DynamicSurveyFeedback> {
                    /**
                     * Both members are flagged oneofMember, and their value getters are the
                     * computed acknowledgement and recommendation properties. For any instance,
                     * therefore, at most one of numbers 1 and 2 reads as set.
                     */
                    override val descriptor: MessageDescriptor<DynamicSurveyFeedback> =
                        MessageDescriptor<DynamicSurveyFeedback>(
                            fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption.DynamicSurveyFeedback",
                            messageClass = DynamicSurveyFeedback::class,
                            messageCompanion = this,
                            fields = listOf(
                                FieldDescriptor<DynamicSurveyFeedback, Acknowledgement?>(
                                    messageDescriptor = this::descriptor,
                                    name = "acknowledgement",
                                    number = 1,
                                    type = FieldDescriptor.Type.Message(messageCompanion = Acknowledgement.Companion),
                                    oneofMember = true,
                                    jsonName = "acknowledgement",
                                    value = DynamicSurveyFeedback::acknowledgement
                                ),
                                FieldDescriptor<DynamicSurveyFeedback, Recommendation?>(
                                    messageDescriptor = this::descriptor,
                                    name = "recommendation",
                                    number = 2,
                                    type = FieldDescriptor.Type.Message(messageCompanion = Recommendation.Companion),
                                    oneofMember = true,
                                    jsonName = "recommendation",
                                    value = DynamicSurveyFeedback::recommendation
                                )
                            )
                        )
                    override fun decodeWith(u: MessageDecoder): DynamicSurveyFeedback = decodeWithImpl(u)
                    /**
                     * The default has feedback null, so both oneof getters return null on it.
                     */
                    public val defaultInstance: DynamicSurveyFeedback by lazy { DynamicSurveyFeedback() }
                }
            }

            public companion object : Message.Companion<AnswerOption> {
                /**
                 * nextQuestionId uses Primitive.String(true), which matches its nullable Kotlin
                 * type, so an absent value stays null instead of becoming an empty string.
                 * answerSlug and answerText use the plain form and default to an empty string.
                 */
                override val descriptor: MessageDescriptor<AnswerOption> = MessageDescriptor<AnswerOption>(
                    fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.DynamicSurveyQuestion.AnswerOption",
                    messageClass = AnswerOption::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor<AnswerOption, String>(
                            messageDescriptor = this::descriptor,
                            name = "answer_slug",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "answerSlug",
                            value = AnswerOption::answerSlug
                        ),
                        FieldDescriptor<AnswerOption, String>(
                            messageDescriptor = this::descriptor,
                            name = "answer_text",
                            number = 2,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "answerText",
                            value = AnswerOption::answerText
                        ),
                        FieldDescriptor<AnswerOption, List<DynamicSurveyFeedback>>(
                            messageDescriptor = this::descriptor,
                            name = "feedback",
                            number = 3,
                            type = FieldDescriptor.Type.Repeated<DynamicSurveyFeedback>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyFeedback.Companion)
                            ),
                            jsonName = "feedback",
                            value = AnswerOption::feedback
                        ),
                        FieldDescriptor<AnswerOption, String?>(
                            messageDescriptor = this::descriptor,
                            name = "next_question_id",
                            number = 4,
                            type = FieldDescriptor.Type.Primitive.String(true),
                            jsonName = "nextQuestionId",
                            value = AnswerOption::nextQuestionId
                        )
                    )
                )
                override fun decodeWith(u: MessageDecoder): AnswerOption = decodeWithImpl(u)
                /**
                 * Default option: empty slug and text, no feedback and a null nextQuestionId.
                 */
                public val defaultInstance: AnswerOption by lazy { AnswerOption() }
            }
        }

        public companion object : Message.Companion<DynamicSurveyQuestion> {
            /**
             * answer_type is an Enum type bound to AnswerType.Companion, which ties wire numbers
             * to fromValue, so unknown numbers map to UNRECOGNIZED. fullName joins the nested
             * schema names with dots.
             */
            override val descriptor: MessageDescriptor<DynamicSurveyQuestion> = MessageDescriptor<DynamicSurveyQuestion>(
                fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.DynamicSurveyQuestion",
                messageClass = DynamicSurveyQuestion::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor<DynamicSurveyQuestion, String>(
                        messageDescriptor = this::descriptor,
                        name = "question_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "questionId",
                        value = DynamicSurveyQuestion::questionId
                    ),
                    FieldDescriptor<DynamicSurveyQuestion, MarkdownFormattedText?>(
                        messageDescriptor = this::descriptor,
                        name = "question_text",
                        number = 2,
                        type = FieldDescriptor.Type.Message(messageCompanion = MarkdownFormattedText.Companion),
                        jsonName = "questionText",
                        value = DynamicSurveyQuestion::questionText
                    ),
                    FieldDescriptor<DynamicSurveyQuestion, AnswerType>(
                        messageDescriptor = this::descriptor,
                        name = "answer_type",
                        number = 3,
                        type = FieldDescriptor.Type.Enum(enumCompanion = AnswerType.Companion),
                        jsonName = "answerType",
                        value = DynamicSurveyQuestion::answerType
                    ),
                    FieldDescriptor<DynamicSurveyQuestion, List<AnswerOption>>(
                        messageDescriptor = this::descriptor,
                        name = "answer_options",
                        number = 4,
                        type = FieldDescriptor.Type.Repeated<AnswerOption>(
                            valueType = FieldDescriptor.Type.Message(messageCompanion = AnswerOption.Companion)
                        ),
                        jsonName = "answerOptions",
                        value = DynamicSurveyQuestion::answerOptions
                    )
                )
            )
            override fun decodeWith(u: MessageDecoder): DynamicSurveyQuestion = decodeWithImpl(u)
            /**
             * All-default question: empty id, null text, UNKNOWN answer type and no options.
             */
            public val defaultInstance: DynamicSurveyQuestion by lazy { DynamicSurveyQuestion() }
        }
    }

    /**
     * Single-field wrapper for markdown source text. It is shared by question text,
     * acknowledgement descriptions, module descriptions, mantra variants and survey introductions,
     * so any change to it reaches every one of them.
     */
    public data class MarkdownFormattedText(public val markdownText: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
        Message {
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): MarkdownFormattedText = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<MarkdownFormattedText>
            get() = Companion.descriptor

        /**
         * decodeWith and defaultInstance come before the descriptor here. The order is harmless
         * because defaultInstance is lazy and decodeWith runs only when called.
         */
        public companion object : Message.Companion<MarkdownFormattedText> {
            override fun decodeWith(u: MessageDecoder): MarkdownFormattedText = decodeWithImpl(u)
            public val defaultInstance: MarkdownFormattedText by lazy { MarkdownFormattedText() }

            /**
             * Type arguments are inferred here from messageClass and the property reference,
             * unlike the explicit ones used elsewhere in this file.
             */
            override val descriptor: MessageDescriptor<MarkdownFormattedText> =
                MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.MarkdownFormattedText",
                    messageClass = MarkdownFormattedText::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "markdown_text",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "markdownText",
                            value = MarkdownFormattedText::markdownText
                        )
                    )
                )
        }
    }

    /**
     * End-of-survey content held as a oneof whose only branch is Mantra. experience is null when
     * no branch is set.
     */
    public data class SurveyEndExperience(
        public val experience: Experience<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): SurveyEndExperience = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SurveyEndExperience>
            get() = Companion.descriptor

        /**
         * A mantra is a list of variants, each a header with an optional markdown description. The
         * list may be empty.
         */
        public data class Mantra(public val variants: List<Variant> = emptyList(), override val unknownFields: Map<Int, UnknownField> = emptyMap()) :
            Message {
            override val protoSize: Int by lazy { super.protoSize }

            override operator fun plus(other: Message?): Mantra = protoMergeImpl(other)

            override val descriptor: MessageDescriptor<Mantra>
                get() = Companion.descriptor

            public data class Variant(
                public val header: String = "",
                public val description: MarkdownFormattedText? = null,
                override val unknownFields: Map<Int, UnknownField> = emptyMap()
            ) : Message {
                override val protoSize: Int by lazy { super.protoSize }

                override operator fun plus(other: Message?): Variant = protoMergeImpl(other)

                override val descriptor: MessageDescriptor<Variant>
                    get() = Companion.descriptor

                public companion object : Message.Companion<Variant> {
                    /**
                     * header is number 1 and description number 2, the same layout as
                     * Acknowledgement, but the two are distinct message types with different full
                     * names.
                     */
                    override val descriptor: MessageDescriptor<Variant> = MessageDescriptor<Variant>(
                        fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.SurveyEndExperience.Mantra.Variant",
                        messageClass = Variant::class,
                        messageCompanion = this,
                        fields = listOf(
                            FieldDescriptor<Variant, String>(
                                messageDescriptor = this::descriptor,
                                name = "header",
                                number = 1,
                                type = FieldDescriptor.Type.Primitive.String(),
                                jsonName = "header",
                                value = Variant::header
                            ),
                            FieldDescriptor<Variant, MarkdownFormattedText?>(
                                messageDescriptor = this::descriptor,
                                name = "description",
                                number = 2,
                                type = FieldDescriptor.Type.Message(messageCompanion = MarkdownFormattedText.Companion),
                                jsonName = "description",
                                value = Variant::description
                            )
                        )
                    )
                    override fun decodeWith(u: MessageDecoder): Variant = decodeWithImpl(u)
                    public val defaultInstance: Variant by lazy { Variant() }
                }
            }

            public companion object : Message.Companion<Mantra> {
                override val descriptor: MessageDescriptor<Mantra> = MessageDescriptor<Mantra>(
                    fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.SurveyEndExperience.Mantra",
                    messageClass = Mantra::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor<Mantra, List<Variant>>(
                            messageDescriptor = this::descriptor,
                            name = "variants",
                            number = 1,
                            type = FieldDescriptor.Type.Repeated<Variant>(
                                valueType = FieldDescriptor.Type.Message(messageCompanion = Variant.Companion)
                            ),
                            jsonName = "variants",
                            value = Mantra::variants
                        )
                    )
                )
                override fun decodeWith(u: MessageDecoder): Mantra = decodeWithImpl(u)
                public val defaultInstance: Mantra by lazy { Mantra() }
            }
        }

        /**
         * Single-branch sealed hierarchy. Another end experience would need a subclass here, a
         * matching getter and its own oneofMember field in the companion descriptor.
         */
        public sealed class Experience<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * The parameter is qualified as SurveyEndExperience.Mantra because, inside Experience,
             * the bare name would mean this wrapper.
             */
            public class Mantra(mantra: SurveyEndExperience.Mantra) : Experience<SurveyEndExperience.Mantra>(mantra)
        }

        /**
         * Here Mantra resolves to the payload message, not Experience.Mantra. The safe cast
         * returns the payload when the branch is set and null when experience is null.
         */
        public val mantra: Mantra?
            get() = (experience as? Experience.Mantra)?.value

        public companion object : Message.Companion<SurveyEndExperience> {
            /**
             * The lone field is still flagged oneofMember, so it is read through the mantra getter
             * and its presence follows whether experience holds that branch.
             */
            override val descriptor: MessageDescriptor<SurveyEndExperience> = MessageDescriptor<SurveyEndExperience>(
                fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.SurveyEndExperience",
                messageClass = SurveyEndExperience::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor<SurveyEndExperience, Mantra?>(
                        messageDescriptor = this::descriptor,
                        name = "mantra",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = Mantra.Companion),
                        oneofMember = true,
                        jsonName = "mantra",
                        value = SurveyEndExperience::mantra
                    )
                )
            )
            override fun decodeWith(u: MessageDecoder): SurveyEndExperience = decodeWithImpl(u)
            public val defaultInstance: SurveyEndExperience by lazy { SurveyEndExperience() }
        }
    }

    /**
     * Survey header data. Constructor order (title, introductionText, subtitle) differs from wire
     * numbering (title 1, subtitle 2, introduction_text 3). Positional constructor calls follow
     * the first order, and encoded data follows the second.
     */
    public data class SurveyMetadata(
        public val title: String = "",
        public val introductionText: MarkdownFormattedText? = null,
        public val subtitle: String? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): SurveyMetadata = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SurveyMetadata>
            get() = Companion.descriptor

        public companion object : Message.Companion<SurveyMetadata> {
            /**
             * subtitle uses the presence form String(true) to match its nullable type, while title
             * is plain and defaults to an empty string.
             */
            override val descriptor: MessageDescriptor<SurveyMetadata> = MessageDescriptor<SurveyMetadata>(
                fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.SurveyMetadata",
                messageClass = SurveyMetadata::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor<SurveyMetadata, String>(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "title",
                        value = SurveyMetadata::title
                    ),
                    FieldDescriptor<SurveyMetadata, String?>(
                        messageDescriptor = this::descriptor,
                        name = "subtitle",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(true),
                        jsonName = "subtitle",
                        value = SurveyMetadata::subtitle
                    ),
                    FieldDescriptor<SurveyMetadata, MarkdownFormattedText?>(
                        messageDescriptor = this::descriptor,
                        name = "introduction_text",
                        number = 3,
                        type = FieldDescriptor.Type.Message(messageCompanion = MarkdownFormattedText.Companion),
                        jsonName = "introductionText",
                        value = SurveyMetadata::introductionText
                    )
                )
            )
            override fun decodeWith(u: MessageDecoder): SurveyMetadata = decodeWithImpl(u)
            public val defaultInstance: SurveyMetadata by lazy { SurveyMetadata() }
        }
    }

    /**
     * Key and value pair message whose types match the survey_questions map, laid out as key 1 and
     * value 2, the layout Protocol Buffers uses for map entries. Implementing Map.Entry lets an
     * instance stand wherever an entry is expected. value is nullable, so an entry without a
     * question yields null.
     */
    public data class SurveyQuestionsEntry(
        public override val key: String = "",
        public override val value: DynamicSurveyQuestion? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message,
        Map.Entry<String, DynamicSurveyQuestion?> {
        override val protoSize: Int by lazy { super.protoSize }

        override operator fun plus(other: Message?): SurveyQuestionsEntry = protoMergeImpl(other)

        override val descriptor: MessageDescriptor<SurveyQuestionsEntry>
            get() = Companion.descriptor

        public companion object : Message.Companion<SurveyQuestionsEntry> {
            override val descriptor: MessageDescriptor<SurveyQuestionsEntry> =
                MessageDescriptor<SurveyQuestionsEntry>(
                    fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto.SurveyQuestionsEntry",
                    messageClass = SurveyQuestionsEntry::class,
                    messageCompanion = this,
                    fields = listOf(
                        FieldDescriptor<SurveyQuestionsEntry, String>(
                            messageDescriptor = this::descriptor,
                            name = "key",
                            number = 1,
                            type = FieldDescriptor.Type.Primitive.String(),
                            jsonName = "key",
                            value = SurveyQuestionsEntry::key
                        ),
                        FieldDescriptor<SurveyQuestionsEntry, DynamicSurveyQuestion?>(
                            messageDescriptor = this::descriptor,
                            name = "value",
                            number = 2,
                            type = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyQuestion.Companion),
                            jsonName = "value",
                            value = SurveyQuestionsEntry::value
                        )
                    )
                )
            override fun decodeWith(u: MessageDecoder): SurveyQuestionsEntry = decodeWithImpl(u)
            /**
             * The default entry has an empty key and a null value.
             */
            public val defaultInstance: SurveyQuestionsEntry by lazy { SurveyQuestionsEntry() }
        }
    }

    /**
     * Root companion: this descriptor is the field table for a whole survey, and decodeWith here
     * is the entry point for decoding a complete DynamicSurveyProto.
     */
    public companion object : Message.Companion<DynamicSurveyProto> {
        /**
         * survey_questions is declared with nullable DynamicSurveyQuestion values while the
         * property holds non-null ones. The getter still fits because Kotlin's Map is covariant in
         * its value type. Numbers 1 to 6 follow constructor order.
         */
        override val descriptor: MessageDescriptor<DynamicSurveyProto> = MessageDescriptor<DynamicSurveyProto>(
            fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveyProto",
            messageClass = DynamicSurveyProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor<DynamicSurveyProto, String>(
                    messageDescriptor = this::descriptor,
                    name = "survey_id",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "surveyId",
                    value = DynamicSurveyProto::surveyId
                ),
                FieldDescriptor<DynamicSurveyProto, List<String>>(
                    messageDescriptor = this::descriptor,
                    name = "survey_experience_slugs",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated<String>(
                        valueType = FieldDescriptor.Type.Primitive.String()
                    ),
                    jsonName = "surveyExperienceSlugs",
                    value = DynamicSurveyProto::surveyExperienceSlugs
                ),
                FieldDescriptor<DynamicSurveyProto, SurveyMetadata?>(
                    messageDescriptor = this::descriptor,
                    name = "survey_metadata",
                    number = 3,
                    type = FieldDescriptor.Type.Message(messageCompanion = SurveyMetadata.Companion),
                    jsonName = "surveyMetadata",
                    value = DynamicSurveyProto::surveyMetadata
                ),
                FieldDescriptor<DynamicSurveyProto, Map<String, DynamicSurveyQuestion?>>(
                    messageDescriptor = this::descriptor,
                    name = "survey_questions",
                    number = 4,
                    type = FieldDescriptor.Type.Map<String, DynamicSurveyQuestion?>(
                        keyType = FieldDescriptor.Type.Primitive.String(),
                        valueType = FieldDescriptor.Type.Message(messageCompanion = DynamicSurveyQuestion.Companion)
                    ),
                    jsonName = "surveyQuestions",
                    value = DynamicSurveyProto::surveyQuestions
                ),
                FieldDescriptor<DynamicSurveyProto, String>(
                    messageDescriptor = this::descriptor,
                    name = "first_question_id",
                    number = 5,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "firstQuestionId",
                    value = DynamicSurveyProto::firstQuestionId
                ),
                FieldDescriptor<DynamicSurveyProto, SurveyEndExperience?>(
                    messageDescriptor = this::descriptor,
                    name = "survey_end_experience",
                    number = 6,
                    type = FieldDescriptor.Type.Message(messageCompanion = SurveyEndExperience.Companion),
                    jsonName = "surveyEndExperience",
                    value = DynamicSurveyProto::surveyEndExperience
                )
            )
        )

        override fun decodeWith(u: MessageDecoder): DynamicSurveyProto = decodeWithImpl(u)

        /**
         * Empty survey with every default, built once on first access and shared afterwards.
         */
        public val defaultInstance: DynamicSurveyProto by lazy { DynamicSurveyProto() }
    }
}
