/*
 * Defines the immutable RenderTaskProto message: a render id, status and media type that always
 * hold values, and an optional template and url that stay null when unset. Merging and decoding
 * are handed to protoMergeImpl and decodeWithImpl. The companion's descriptor maps each property
 * to its field number and type.
 */
package com.solveren.contracts.android.media.task

import com.solveren.contracts.android.media.MediaTypeProto
import com.solveren.contracts.android.media.RenderTaskTemplateProto
import com.solveren.contracts.android.media.StatusProto
import pbandk.Export
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Export
data class RenderTaskProto(
    val renderId: String = "",
    val status: StatusProto.Value = StatusProto.Value.fromValue(0),
    val type: MediaTypeProto.Value = MediaTypeProto.Value.fromValue(0),
    val template: RenderTaskTemplateProto.Value? = null,
    val url: String? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?) = protoMergeImpl(other)
    /**
     * Computed once per instance on first use, and later reads reuse the cached size.
     */
    override val protoSize by lazy { super.protoSize }
    
    companion object : Message.Companion<RenderTaskProto> {
        override fun decodeWith(u: MessageDecoder) = RenderTaskProto.decodeWithImpl(u)
        val defaultInstance by lazy { RenderTaskProto() }
        override val descriptor: MessageDescriptor<RenderTaskProto> = MessageDescriptor(
            "noom_contracts.media.task.RenderTaskProto",
            RenderTaskProto::class,
            this,
            listOf(FieldDescriptor(this::descriptor, "render_id", 1, FieldDescriptor.Type.Primitive.String(false), RenderTaskProto::renderId, false, "renderId"),
            FieldDescriptor(this::descriptor, "status", 2, FieldDescriptor.Type.Enum(StatusProto.Value.Companion, false), RenderTaskProto::status, false, "status"),
            FieldDescriptor(this::descriptor, "type", 3, FieldDescriptor.Type.Enum(MediaTypeProto.Value.Companion, false), RenderTaskProto::type, false, "type"),
            FieldDescriptor(this::descriptor, "template", 4, FieldDescriptor.Type.Enum(RenderTaskTemplateProto.Value.Companion, true), RenderTaskProto::template, false, "template"),
            FieldDescriptor(this::descriptor, "url", 5, FieldDescriptor.Type.Primitive.String(true), RenderTaskProto::url, false, "url")))
    }
}
