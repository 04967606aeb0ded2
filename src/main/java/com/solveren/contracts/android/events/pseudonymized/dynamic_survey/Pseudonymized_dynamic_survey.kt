/*
 * Decodes and merges PseudonymizedDynamicSurveyCompletedProto messages and maps null to its
 * default instance. Decoding collects every occurrence of field 1 into one list, and merging
 * appends the argument's surveys after the receiver's.
 */
package com.solveren.contracts.android.events.pseudonymized.dynamic_survey

internal fun PseudonymizedDynamicSurveyCompletedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): PseudonymizedDynamicSurveyCompletedProto {
    var surveysCompleted: pbandk.ListWithSize.Builder<com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyCompletedProto.SurveyCompleted>? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The builder is created on the first occurrence of field 1. Each later occurrence
            // appends its sequence, so split input still yields one list.
            1 -> surveysCompleted = (surveysCompleted ?: pbandk.ListWithSize.Builder())
                .apply { this += (_fieldValue as Sequence<com.solveren.contracts.android.events.app.dynamic_survey.DynamicSurveyCompletedProto.SurveyCompleted>) }
        }
    }

    return PseudonymizedDynamicSurveyCompletedProto(
        pbandk.ListWithSize.Builder.fixed(surveysCompleted),
        unknownFields
    )
}

@pbandk.Export
@pbandk.JsName("orDefaultPseudonymizedDynamicSurveyCompletedProto")
fun PseudonymizedDynamicSurveyCompletedProto?.orDefault() = this
    ?: PseudonymizedDynamicSurveyCompletedProto.defaultInstance

/**
 * A null argument or another message type returns the receiver unchanged. Otherwise a receiver
 * with surveys A and an argument with B gives A followed by B.
 */
internal fun PseudonymizedDynamicSurveyCompletedProto.protoMergeImpl(plus: pbandk.Message?): PseudonymizedDynamicSurveyCompletedProto =
    (plus as? PseudonymizedDynamicSurveyCompletedProto)?.let {
        it.copy(
            surveysCompleted = surveysCompleted + it.surveysCompleted,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
