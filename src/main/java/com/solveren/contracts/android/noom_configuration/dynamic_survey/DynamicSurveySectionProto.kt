/*
 * Models a survey section for pbandk protobuf encoding: a survey id, an optional condition, and an
 * ordered list of pages, each paired with its own optional condition. The section message and its
 * nested ConditionedPage message are built the same way. Each data class holds the field values,
 * and its companion holds a MessageDescriptor that maps each property to a wire number and a JSON
 * name. Merging and decoding are handed to protoMergeImpl and decodeWithImpl, and the section's
 * pages field points at ConditionedPage's companion.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import com.solveren.contracts.android.backend.dynamic_survey.model.DynamicSurveyPageProto
import pbandk.Export

/**
 * unknownFields keeps fields read off the wire that have no matching descriptor entry.
 */
@Export
data class DynamicSurveySectionProto(
    val surveyId: String = "",
    val condition: DynamicSurveyConditionProto? = null,
    val pages: List<ConditionedPage> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {

    /**
     * The merged result is built by protoMergeImpl, with this instance as the left-hand operand.
     */
    override operator fun plus(other: pbandk.Message?): DynamicSurveySectionProto = protoMergeImpl(other)

    /**
     * Each instance returns the single descriptor held in the companion, so all instances share
     * one field table.
     */
    override val descriptor: pbandk.MessageDescriptor<DynamicSurveySectionProto> get() = Companion.descriptor

    /**
     * Every property is a val, so the encoded size is computed once, on first access, and then
     * reused.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<DynamicSurveySectionProto> {
        /**
         * Built lazily with every field at its default, so pages is empty and condition is null.
         */
        val defaultInstance: DynamicSurveySectionProto by lazy { DynamicSurveySectionProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): DynamicSurveySectionProto = DynamicSurveySectionProto.decodeWithImpl(u)

        /**
         * Field numbers 1 to 3 are the wire tags and must stay stable for existing encoded data.
         * The name values are the snake_case proto names, and jsonName gives the camelCase JSON
         * keys.
         */
        override val descriptor: pbandk.MessageDescriptor<DynamicSurveySectionProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveySectionProto",
                messageClass = DynamicSurveySectionProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "survey_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "surveyId",
                        value = DynamicSurveySectionProto::surveyId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "condition",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = DynamicSurveyConditionProto.Companion
                        ),
                        jsonName = "condition",
                        value = DynamicSurveySectionProto::condition
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pages",
                        number = 3,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = ConditionedPage
                            )
                        ),
                        jsonName = "pages",
                        value = DynamicSurveySectionProto::pages
                    )
                )
            )
    }

    /**
     * Pairs one survey page with the condition attached to it. Both fields are nullable, so a page
     * may arrive without a condition, without a page, or with neither.
     */
    data class ConditionedPage(
        val condition: DynamicSurveyConditionProto? = null,
        val surveyPage: DynamicSurveyPageProto? = null,
        override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
    ) : pbandk.Message {

        /**
         * Same merge path as the outer message, returning a ConditionedPage.
         */
        override operator fun plus(other: pbandk.Message?): ConditionedPage = protoMergeImpl(other)

        override val descriptor: pbandk.MessageDescriptor<ConditionedPage> get() = Companion.descriptor

        /**
         * Cached once per instance for the same reason as the section's protoSize.
         */
        override val protoSize: Int by lazy { super.protoSize }

        companion object : pbandk.Message.Companion<ConditionedPage> {
            val defaultInstance: ConditionedPage by lazy { ConditionedPage() }

            override fun decodeWith(u: pbandk.MessageDecoder): ConditionedPage = ConditionedPage.decodeWithImpl(u)

            /**
             * this::descriptor is passed as a property reference rather than a value, because the
             * descriptor is still under construction while this field list is being built.
             */
            override val descriptor: pbandk.MessageDescriptor<ConditionedPage> =
                pbandk.MessageDescriptor(
                    fullName = "noom_contracts.noom_configuration.dynamic_survey.DynamicSurveySectionProto.ConditionedPage",
                    messageClass = ConditionedPage::class,
                    messageCompanion = this,
                    fields = listOf(
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "condition",
                            number = 1,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = DynamicSurveyConditionProto.Companion
                            ),
                            jsonName = "condition",
                            value = ConditionedPage::condition
                        ),
                        pbandk.FieldDescriptor(
                            messageDescriptor = this::descriptor,
                            name = "survey_page",
                            number = 2,
                            type = pbandk.FieldDescriptor.Type.Message(
                                messageCompanion = DynamicSurveyPageProto.Companion
                            ),
                            jsonName = "surveyPage",
                            value = ConditionedPage::surveyPage
                        )
                    )
                )
        }
    }
}
