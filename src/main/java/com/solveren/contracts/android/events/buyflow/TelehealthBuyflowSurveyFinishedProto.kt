/*
 * Defines an immutable protobuf message carrying one optional survey name, with encoding, decoding
 * and merging driven by the companion's descriptor.
 */
package com.solveren.contracts.android.events.buyflow

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TelehealthBuyflowSurveyFinishedProto(
    val surveyName: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TelehealthBuyflowSurveyFinishedProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TelehealthBuyflowSurveyFinishedProto> {
        /**
         * The messageDescriptor entry is a property reference rather than a value, so the
         * descriptor can point back to itself before its own initializer finishes; survey_name is
         * the wire name and surveyName the JSON name.
         */
        override val descriptor: MessageDescriptor<TelehealthBuyflowSurveyFinishedProto> = MessageDescriptor(
            fullName = "noom_contracts.events.buyflow.TelehealthBuyflowSurveyFinishedProto",
            messageClass = TelehealthBuyflowSurveyFinishedProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "survey_name",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                    jsonName = "surveyName",
                    value = TelehealthBuyflowSurveyFinishedProto::surveyName
                )
            )
        )

        val defaultInstance by lazy { TelehealthBuyflowSurveyFinishedProto() }

        /**
         * Decoding goes through decodeWithImpl, which matches each incoming field number against
         * the descriptor; numbers other than 1 land in unknownFields.
         */
        override fun decodeWith(u: MessageDecoder): TelehealthBuyflowSurveyFinishedProto = decodeWithImpl(u)
    }
}
