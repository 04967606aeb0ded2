/*
 * Defines a pbandk protobuf message that holds an optional feature flag as field 1, and keeps
 * unrecognized wire fields in unknownFields. The companion object builds the descriptor that ties
 * field 1 to the featureFlag property, and it supplies decoding and a default instance that is
 * created lazily.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export data class UpdateFeatureFlagResponseProto(
    val featureFlag: FeatureFlagProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): UpdateFeatureFlagResponseProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<UpdateFeatureFlagResponseProto> get() = Companion.descriptor
    /**
     * The size is computed on first access and then reused, which works because every constructor
     * property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<UpdateFeatureFlagResponseProto> {
        val defaultInstance: UpdateFeatureFlagResponseProto by lazy { UpdateFeatureFlagResponseProto() }
        override fun decodeWith(u: MessageDecoder): UpdateFeatureFlagResponseProto = UpdateFeatureFlagResponseProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<UpdateFeatureFlagResponseProto> =
            MessageDescriptor(
                "noom_contracts.feature_flags.UpdateFeatureFlagResponseProto",
                UpdateFeatureFlagResponseProto::class,
                Companion,
                listOf(
                    FieldDescriptor(Companion::descriptor, "feature_flag", 1, FieldDescriptor.Type.Message<FeatureFlagProto>(FeatureFlagProto), UpdateFeatureFlagResponseProto::featureFlag, false, "featureFlag")
                )
            )
    }
}
