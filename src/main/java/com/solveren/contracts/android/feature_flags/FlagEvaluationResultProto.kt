/*
 * Defines an immutable message that pairs an optional flag key message with a boolean result, plus
 * the descriptor that maps them to protobuf field numbers 1 and 2. The companion supplies a lazily
 * built default instance and routes decoding to decodeWithImpl, while plus routes merging to
 * protoMergeImpl.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export

@Export
public data class FlagEvaluationResultProto(
    public val flagKey: FeatureFlagKeyProto? = null,
    public val result: Boolean = false,
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): FlagEvaluationResultProto = protoMergeImpl(other)
    /**
     * Computed once on first access, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }
    override val descriptor: pbandk.MessageDescriptor<FlagEvaluationResultProto> get() = Companion.descriptor

    public companion object : pbandk.Message.Companion<FlagEvaluationResultProto> {
        /**
         * Built on first use, with flagKey null, result false and no unknown fields.
         */
        public val defaultInstance: FlagEvaluationResultProto by lazy { FlagEvaluationResultProto() }
        override fun decodeWith(u: pbandk.MessageDecoder): FlagEvaluationResultProto = decodeWithImpl(u)
        /**
         * Field names and numbers here must match the wire format: flag_key is read as a nested
         * FeatureFlagKeyProto message, while result is a plain bool. jsonName gives the camelCase
         * key used in JSON.
         */
        override val descriptor: pbandk.MessageDescriptor<FlagEvaluationResultProto> =
            pbandk.MessageDescriptor(
                fullName = "noom_contracts.feature_flags.FlagEvaluationResultProto",
                messageClass = FlagEvaluationResultProto::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "flag_key",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Message(
                            messageCompanion = FeatureFlagKeyProto.Companion
                        ),
                        jsonName = "flagKey",
                        value = FlagEvaluationResultProto::flagKey
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "result",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "result",
                        value = FlagEvaluationResultProto::result
                    )
                )
            )
    }
}
