/*
 * Defines an immutable protobuf message that holds one optional model version string in field 1.
 * Presence is tracked for that field, so null means the field is unset. Merging and decoding are
 * delegated to extension functions that sit alongside the config message, and the descriptor links
 * the Kotlin property to its wire name and its JSON name.
 */
package com.solveren.contracts.android.noom_configuration.coaching

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MlPromptVersionProto(
    val modelVersion: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Delegates to protoMergeImpl, where a non-null modelVersion from other overrides this one.
     */
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<MlPromptVersionProto> get() = Companion.descriptor
    /**
     * Computed once per instance, which is sound because the data class is immutable.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MlPromptVersionProto> {
        val defaultInstance by lazy { MlPromptVersionProto() }
        override fun decodeWith(u: MessageDecoder): MlPromptVersionProto = MlPromptVersionProto.decodeWithImpl(u)

        override val descriptor: MessageDescriptor<MlPromptVersionProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.coaching.MlPromptVersionProto",
                messageClass = MlPromptVersionProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "model_version",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "modelVersion",
                        value = MlPromptVersionProto::modelVersion
                    )
                )
            )
    }
}
