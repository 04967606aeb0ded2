/*
 * Defines a configuration message that holds one optional nested vendor-configuration map plus
 * unknown fields, and a companion that tells pbandk how to handle it. Decoding and merging are
 * delegated to extension functions. The descriptor ties wire field 1 and its JSON name to the
 * property, so pbandk can encode and decode it.
 */
package com.solveren.contracts.android.media.configuration

import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class MediaConfigProto(
    val renderTaskTemplateVendorConfigurationMap: RenderTaskTemplateVendorConfigurationMapProto? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * The size is computed on first access and then reused, since every property of the instance
     * is a val.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<MediaConfigProto> {
        /**
         * This shared empty instance is what orDefault returns for a null reference.
         */
        val defaultInstance by lazy { MediaConfigProto() }

        override fun decodeWith(u: MessageDecoder): MediaConfigProto = MediaConfigProto.decodeWithImpl(u)

        /**
         * Field number 1 here must match the number that decodeWithImpl reads.
         */
        override val descriptor: MessageDescriptor<MediaConfigProto> = MessageDescriptor(
            fullName = "noom_contracts.media.configuration.MediaConfigProto",
            messageClass = MediaConfigProto::class,
            messageCompanion = this,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "render_task_template_vendor_configuration_map",
                    number = 1,
                    type = FieldDescriptor.Type.Message(messageCompanion = RenderTaskTemplateVendorConfigurationMapProto),
                    jsonName = "renderTaskTemplateVendorConfigurationMap",
                    value = MediaConfigProto::renderTaskTemplateVendorConfigurationMap
                )
            )
        )
    }
}
