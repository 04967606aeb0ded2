/*
 * Models a protobuf message holding one optional string field, number 1, for the pbandk runtime.
 * The companion's descriptor maps that field to the text property, and decoding, merging and size
 * calculation hand off to pbandk helpers that read this descriptor, while fields the descriptor
 * lacks are kept in unknownFields.
 */
package com.solveren.contracts.android.noom_configuration.configurable_ui.common

import kotlin.collections.emptyMap
import kotlin.collections.listOf
import kotlin.lazy
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class TextProto(
    val text: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): TextProto = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TextProto> get() = Companion.descriptor
    /**
     * Computed once on first access; every property is a val, so the cached size stays valid.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<TextProto> {
        /**
         * Shared instance with text null and no unknown fields.
         */
        val defaultInstance: TextProto by lazy { TextProto() }
        override fun decodeWith(u: MessageDecoder): TextProto = TextProto.decodeWithImpl(u)

        /**
         * The field points back through a property reference rather than the value, since
         * descriptor is still being built when the field is created; hasPresence lets null mean
         * absent, distinct from an empty string.
         */
        override val descriptor: MessageDescriptor<TextProto> =
            MessageDescriptor(
                fullName = "noom_contracts.noom_configuration.configurable_ui.common.TextProto",
                messageClass = TextProto::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this@Companion::descriptor,
                        name = "text",
                        number = 1,
                        type = FieldDescriptor.Type.Primitive.String(hasPresence = true),
                        jsonName = "text",
                        value = TextProto::text
                    )
                )
            )
    }
}
