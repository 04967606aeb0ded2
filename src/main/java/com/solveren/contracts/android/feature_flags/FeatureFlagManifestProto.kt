/*
 * Describes a protobuf message for the pbandk runtime that holds a repeated list of feature flag
 * manifest items. The companion descriptor maps field number 1 to featureFlags. Decoding goes
 * through decodeWithImpl and merging through protoMergeImpl, both extension functions in this
 * package.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FeatureFlagManifestProto(
    val featureFlags: List<FeatureFlagManifestItemProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, which concatenates this featureFlags list with the other
     * message's list.
     */
    override fun plus(other: Message?): FeatureFlagManifestProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FeatureFlagManifestProto> get() = Companion.descriptor
    /**
     * Computed once on first access and then cached, which holds because all constructor fields
     * are immutable vals.
     */
    override val protoSize by lazy { super.protoSize }

     companion object : Message.Companion<FeatureFlagManifestProto> {
        /**
         * Shared empty instance that orDefault returns for a null receiver.
         */
        val defaultInstance: FeatureFlagManifestProto by lazy { FeatureFlagManifestProto() }
        override fun decodeWith(u: MessageDecoder): FeatureFlagManifestProto = decodeWithImpl(u)
        override val descriptor: MessageDescriptor<FeatureFlagManifestProto> = MessageDescriptor(
            fullName = "noom_contracts.feature_flags.FeatureFlagManifestProto",
            messageClass = FeatureFlagManifestProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "feature_flags",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(valueType = FieldDescriptor.Type.Message(messageCompanion = FeatureFlagManifestItemProto)),
                    jsonName = "featureFlags",
                    value = FeatureFlagManifestProto::featureFlags
                )
            )
        )
    }
}
