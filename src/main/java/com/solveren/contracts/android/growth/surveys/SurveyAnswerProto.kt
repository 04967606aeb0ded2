/*
 * Declares the protobuf message for a single survey answer, made of a code and a display text, for
 * the pbandk runtime. The companion's descriptor maps each Kotlin property to its proto field
 * number and JSON name. pbandk reads that descriptor to encode, decode, size and merge instances,
 * so the property references in it must match the constructor parameters.
 */
package com.solveren.contracts.android.growth.surveys

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
@Suppress(
    "DATA_CLASS_WITHOUT_EXPLICIT_TYPE_ARGUMENTS_WARNING",
    "DATA_CLASS_COPY_VISIBILITY_WILL_BE_CHANGED_WARNING",
)
/**
 * Both strings default to empty, and defaultInstance is built from those defaults. Fields whose
 * numbers are not in the descriptor are kept in unknownFields when decoding.
 */
public data class SurveyAnswerProto(
    val answerCode: String = "",
    val answerText: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): SurveyAnswerProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<SurveyAnswerProto>
        get() = Companion.descriptor
    /**
     * The size is cached per instance by lazy, so it is computed from the descriptor only on first
     * access.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<SurveyAnswerProto> {
        public val defaultInstance: SurveyAnswerProto by lazy { SurveyAnswerProto() }
        override fun decodeWith(u: MessageDecoder): SurveyAnswerProto = decodeWithImpl(u)

        /**
         * This is one shared descriptor for every instance. Its fields list is built in number
         * order.
         */
        override val descriptor: MessageDescriptor<SurveyAnswerProto> =
            MessageDescriptor(
                fullName = "noom_contracts.growth.surveys.SurveyAnswerProto",
                messageClass = SurveyAnswerProto::class,
                messageCompanion = this,
                fields = buildList(2) {
                    // Tag 1 holds answer_code. jsonName follows the lowerCamel form of the proto
                    // field name, so JSON output uses answerCode.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "answer_code",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "answerCode",
                        value = SurveyAnswerProto::answerCode
                    )
                    // Tag 2 holds answer_text. Changing this number would make existing encoded
                    // answers decode their text into unknownFields.
                    this += FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "answer_text",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.String(),
                        jsonName = "answerText",
                        value = SurveyAnswerProto::answerText
                    )
                }
            )
    }
}
