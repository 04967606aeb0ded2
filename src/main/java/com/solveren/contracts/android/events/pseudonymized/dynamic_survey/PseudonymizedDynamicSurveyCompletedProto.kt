/*
 * Holds a list of completed-survey entries plus unknown fields as an immutable data class. Merging
 * goes through plus to protoMergeImpl and decoding through decodeWith to decodeWithImpl. The
 * companion's descriptor is what pbandk uses to map field 1 to surveysCompleted.
 */
package com.solveren.contracts.android.events.pseudonymized.dynamic_survey

@pbandk.Export
data class PseudonymizedDynamicSurveyCompletedProto(
    /**
     * Surveys the user completed.
     */
    val surveysCompleted: List<com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyCompletedProto.SurveyCompleted> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    /**
     * Delegates to the merge that concatenates survey lists and combines unknown fields.
     */
    override operator fun plus(other: pbandk.Message?): PseudonymizedDynamicSurveyCompletedProto =
        protoMergeImpl(plus = other)

    override val descriptor: pbandk.MessageDescriptor<PseudonymizedDynamicSurveyCompletedProto>
        get() = Companion.descriptor
    /**
     * The size is computed on first access and reused afterwards, because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<PseudonymizedDynamicSurveyCompletedProto> {
        /**
         * Built on first use and shared by orDefault, so every call returns the same empty
         * instance.
         */
        val defaultInstance: PseudonymizedDynamicSurveyCompletedProto by lazy { PseudonymizedDynamicSurveyCompletedProto() }

        override fun decodeWith(u: pbandk.MessageDecoder): PseudonymizedDynamicSurveyCompletedProto =
            decodeWithImpl(u)

        /**
         * Describes a single field, number 1, as a repeated, unpacked field of SurveyCompleted
         * messages. The value reference lets pbandk read the list from an instance.
         */
        override val descriptor: pbandk.MessageDescriptor<PseudonymizedDynamicSurveyCompletedProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.events.pseudonymized.dynamic_survey.PseudonymizedDynamicSurveyCompletedProto",
                messageClass = PseudonymizedDynamicSurveyCompletedProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "surveys_completed",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Repeated(
                            valueType = pbandk.FieldDescriptor.Type.Message(com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyCompletedProto.SurveyCompleted.Companion),
                            packed = false
                        ),
                        jsonName = "surveysCompleted",
                        value = PseudonymizedDynamicSurveyCompletedProto::surveysCompleted
                    )
                )
            )
    }
}
