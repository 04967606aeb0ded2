package com.solveren.contracts.android.feature_flags

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class FeatureFlagKeyProto(
    val value: Value = Value.fromValue(0),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override val descriptor: MessageDescriptor<FeatureFlagKeyProto>
        get() = Companion.descriptor

    /**
     * Computed once per instance; all fields are vals, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    override operator fun plus(other: Message?): FeatureFlagKeyProto = protoMergeImpl(other)

    companion object : Message.Companion<FeatureFlagKeyProto> {
        val defaultInstance: FeatureFlagKeyProto by lazy { FeatureFlagKeyProto() }

        override val descriptor: MessageDescriptor<FeatureFlagKeyProto> =
            MessageDescriptor(
                fullName = "noom_contracts.feature_flags.FeatureFlagKeyProto",
                messageCompanion = this,
                messageClass = FeatureFlagKeyProto::class,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "value",
                        number = 1,
                        type = FieldDescriptor.Type.Enum(enumCompanion = Value),
                        value = FeatureFlagKeyProto::value,
                        jsonName = "value"
                    )
                )
            )

        override fun decodeWith(u: MessageDecoder): FeatureFlagKeyProto =
            decodeWithImpl(u)
    }

    sealed class Value private constructor(
        override val value: Int,
        override val name: String? = null
    ) : Message.Enum {
        companion object : Message.Enum.Companion<Value> {
            override val values: List<Value> by lazy { Unrecognized.valuesDelegate() }

            /**
             * Numbers not listed in values come back as Unrecognized carrying that number, rather
             * than failing.
             */
            override fun fromValue(value: Int): Value = values.find { it.value == value }
                ?: Unrecognized(value)

            /**
             * Unlike fromValue, an unknown name gives null.
             */
            override fun fromName(name: String): Value? = values.find { it.name == name }
        }
    }
}
