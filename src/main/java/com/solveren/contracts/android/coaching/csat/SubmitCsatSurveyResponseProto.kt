/*
 * Holds the reply to a survey submission as an immutable message with at most one nested survey.
 * Decoding, merging and size computation all go through the companion's single descriptor, whose
 * field list the pbandk runtime reads.
 */
package com.solveren.contracts.android.coaching.csat

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class SubmitCsatSurveyResponseProto(
    val csatSurvey: CsatSurveyProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {

    /**
     * Merges another message into this one through the runtime helper and returns a new instance,
     * leaving this one unchanged.
     */
    override operator fun plus(other: Message?): SubmitCsatSurveyResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SubmitCsatSurveyResponseProto>
        get() = SubmitCsatSurveyResponseProto.descriptor
    /**
     * Computed on first access and then reused, which holds because the constructor properties are
     * read-only.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<SubmitCsatSurveyResponseProto> {
        val defaultInstance: SubmitCsatSurveyResponseProto by lazy { SubmitCsatSurveyResponseProto() }
        override fun decodeWith(u: MessageDecoder): SubmitCsatSurveyResponseProto = SubmitCsatSurveyResponseProto.decodeWithImpl(u)

        /**
         * The field takes this::descriptor as a property reference because the descriptor is still
         * being built at this point.
         */
        override val descriptor: MessageDescriptor<SubmitCsatSurveyResponseProto> =
        MessageDescriptor(
            fullName = "noom_contracts.coaching.csat.SubmitCsatSurveyResponseProto",
            messageClass = SubmitCsatSurveyResponseProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    number = 1,
                    name = "csat_survey",
                    jsonName = "csatSurvey",
                    type = FieldDescriptor.Type.Message(messageCompanion = CsatSurveyProto.Companion),
                    value = SubmitCsatSurveyResponseProto::csatSurvey
                )
            )
        )
    }
}
