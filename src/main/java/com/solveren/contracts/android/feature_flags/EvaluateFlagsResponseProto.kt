/*
 * Defines a protobuf message that carries a list of FlagEvaluationResultProto entries for the
 * pbandk runtime. Decoding starts at the companion's decodeWith. Size and merging rely on the
 * companion descriptor, whose one repeated field names FlagEvaluationResultProto.Companion as the
 * decoder for each element.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
public data class EvaluateFlagsResponseProto(
    public val result: List<FlagEvaluationResultProto> = listOf(),
    override val unknownFields: Map<Int, UnknownField> = mapOf(),
) : Message {
    override operator fun plus(other: Message?): EvaluateFlagsResponseProto = protoMergeImpl(other)

    override val descriptor: MessageDescriptor<EvaluateFlagsResponseProto>
        get() = Companion.descriptor

    /**
     * The size is cached on first access. This holds because the list reference is a val and is
     * exposed only as a read-only List.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<EvaluateFlagsResponseProto> {
        /**
         * The shared default is built once on first use, with an empty result list and no unknown
         * fields.
         */
        public val defaultInstance: EvaluateFlagsResponseProto by lazy { EvaluateFlagsResponseProto() }

        override fun decodeWith(u: MessageDecoder): EvaluateFlagsResponseProto = EvaluateFlagsResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<EvaluateFlagsResponseProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.EvaluateFlagsResponseProto",
                messageClass = EvaluateFlagsResponseProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = ::descriptor,
                        name = "result",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = FlagEvaluationResultProto.Companion)),
                        jsonName = "result",
                        value = EvaluateFlagsResponseProto::result
                    )
                )
            )
    }
}
