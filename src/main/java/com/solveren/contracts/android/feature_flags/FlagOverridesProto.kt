/*
 * Wraps a list of FlagOverrideProto entries as a single pbandk protobuf message, so a whole set of
 * overrides is encoded and decoded together. The companion descriptor declares field 1 as a
 * repeated message field bound to overrides. Decoding goes through decodeWithImpl and merging
 * through protoMergeImpl, both using that descriptor.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FlagOverridesProto(
    val overrides: List<FlagOverrideProto> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): FlagOverridesProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<FlagOverridesProto> get() = Companion.descriptor

    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FlagOverridesProto> {
        override fun decodeWith(u: MessageDecoder): FlagOverridesProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FlagOverridesProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.FlagOverridesProto",
                messageClass = FlagOverridesProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "overrides",
                        number = 1,
                        type = FieldDescriptor.Type.Repeated(
                            valueType = FieldDescriptor.Type.Message(FlagOverrideProto),
                            packed = false
                        ),
                        jsonName = "overrides",
                        value = FlagOverridesProto::overrides
                    )
                )
            )
        /**
         * Holds an empty overrides list and no unknown fields, and is created lazily once.
         */
        val defaultInstance: FlagOverridesProto by lazy { FlagOverridesProto() }
    }
}
