/*
 * Defines an immutable protobuf message that holds an intake id, a question and a list of answers,
 * described for the pbandk runtime. Encoding, size and JSON all go through the companion's
 * descriptor, which maps field numbers 1 to 3 to the properties. Decoding and merging are handed
 * to decodeWithImpl and protoMergeImpl, which are defined beside it.
 */
package com.solveren.contracts.android.events.telehealth

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Every property defaults to its proto3 zero value, so the no-argument instance equals an empty
 * message. unknownFields keeps the records whose numbers the descriptor does not list.
 */
@Export
data class PatientIntakeQuestionAnsweredProto(
    @JsName("intakeId") val intakeId: String = "",
    @JsName("question") val question: String = "",
    @JsName("answers") val answers: List<String> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): PatientIntakeQuestionAnsweredProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<PatientIntakeQuestionAnsweredProto> get() = Companion.descriptor
    /**
     * The size is computed once per instance, on first access. All properties are vals, so it
     * cannot go stale.
     */
    override val protoSize by lazy { super.protoSize }
    companion object : Message.Companion<PatientIntakeQuestionAnsweredProto> {
        /**
         * This instance is built lazily with every field at its default, and orDefault returns it
         * in place of a null message.
         */
        val defaultInstance by lazy { PatientIntakeQuestionAnsweredProto() }
        override fun decodeWith(u: MessageDecoder): PatientIntakeQuestionAnsweredProto = decodeWithImpl(u)

        /**
         * With hasPresence = false, an empty string cannot be told apart from an absent field. The
         * field numbers here must match the cases in decodeWithImpl, or decoded values land in the
         * wrong property.
         */
        override val descriptor: MessageDescriptor<PatientIntakeQuestionAnsweredProto> =
            MessageDescriptor(
                fullName = "noom_contracts.events.telehealth.PatientIntakeQuestionAnsweredProto",
                messageClass = PatientIntakeQuestionAnsweredProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "intake_id",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "intakeId",
                        value = PatientIntakeQuestionAnsweredProto::intakeId
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "question",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = false),
                        jsonName = "question",
                        value = PatientIntakeQuestionAnsweredProto::question
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "answers",
                        number = 3,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Primitive.String()
                        ),
                        jsonName = "answers",
                        value = PatientIntakeQuestionAnsweredProto::answers
                    )
                )
            )
    }
}
