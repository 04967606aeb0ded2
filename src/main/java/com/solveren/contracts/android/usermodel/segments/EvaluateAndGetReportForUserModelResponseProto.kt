/*
 * Defines a pbandk protobuf message whose only declared field is an optional nested evaluation
 * report at field number 1. The companion's descriptor records that field's wire name, number,
 * message type, JSON name and property getter. pbandk reads this descriptor when it sizes,
 * encodes, decodes and maps the message to JSON. decodeWith and plus hand the work to
 * decodeWithImpl and protoMergeImpl.
 */
package com.solveren.contracts.android.usermodel.segments

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EvaluateAndGetReportForUserModelResponseProto(
    val evaluationReport: UserModelSegmentEvaluationReportProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * The size is computed on first access and then cached, which works because every constructor
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): EvaluateAndGetReportForUserModelResponseProto = protoMergeImpl(
        other
    )

    override val descriptor: MessageDescriptor<EvaluateAndGetReportForUserModelResponseProto>
            get() = Companion.descriptor

    public companion object :
        Message.Companion<EvaluateAndGetReportForUserModelResponseProto> {
        public val defaultInstance: EvaluateAndGetReportForUserModelResponseProto by lazy { EvaluateAndGetReportForUserModelResponseProto() }

        override fun decodeWith(u: MessageDecoder): EvaluateAndGetReportForUserModelResponseProto = decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EvaluateAndGetReportForUserModelResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.usermodel.segments.EvaluateAndGetReportForUserModelResponseProto",
                messageClass = EvaluateAndGetReportForUserModelResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "evaluation_report",
                        number = 1,
                        type = FieldDescriptor.Type.Message(messageCompanion = UserModelSegmentEvaluationReportProto),
                        jsonName = "evaluationReport",
                        value = EvaluateAndGetReportForUserModelResponseProto::evaluationReport
                    )
                )
            )
    }
}
