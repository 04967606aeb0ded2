/*
 * Models one feature-flag override as a pbandk protobuf message: an optional flag key paired with
 * a Boolean value. The companion's descriptor links field numbers 1 and 2 to these properties.
 * Decoding goes through decodeWithImpl and merging through protoMergeImpl. The instance descriptor
 * getter returns that same shared companion descriptor.
 */
package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FlagOverrideProto(
    val flagKey: FeatureFlagKeyProto? = null,
    val value: Boolean = false,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Backs the + operator, so a + b combines two overrides through protoMergeImpl and returns a
     * FlagOverrideProto.
     */
    override operator fun plus(other: Message?): FlagOverrideProto = protoMergeImpl(other)
    override val descriptor get() = Companion.descriptor

    /**
     * Computed on first access and then cached. Every property is a val, so the cached size stays
     * in step with the encoded fields.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<FlagOverrideProto> {
        override fun decodeWith(u: MessageDecoder): FlagOverrideProto =
            decodeWithImpl(u)

        override val descriptor: MessageDescriptor<FlagOverrideProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.FlagOverrideProto",
                messageClass = FlagOverrideProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "flag_key",
                        number = 1,
                        type = FieldDescriptor.Type.Message(FeatureFlagKeyProto),
                        jsonName = "flagKey",
                        value = FlagOverrideProto::flagKey
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "value",
                        number = 2,
                        type = FieldDescriptor.Type.Primitive.Bool(),
                        jsonName = "value",
                        value = FlagOverrideProto::value
                    )
                )
            )
        /**
         * Built lazily on first use. It has no flag key, a value of false and no unknown fields.
         */
        val defaultInstance: FlagOverrideProto by lazy { FlagOverrideProto() }
    }
}
