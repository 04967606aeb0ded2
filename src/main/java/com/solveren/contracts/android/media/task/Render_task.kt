/*
 * Decodes and merges RenderTaskProto. Decoding starts every field at the constructor default and
 * overwrites it for each matching field number read, so absent fields keep their defaults. Merging
 * layers a second message over this one.
 */
package com.solveren.contracts.android.media.task

import com.solveren.contracts.android.media.MediaTypeProto
import com.solveren.contracts.android.media.RenderTaskTemplateProto
import com.solveren.contracts.android.media.StatusProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

fun RenderTaskProto.Companion.decodeWithImpl(u: MessageDecoder): RenderTaskProto {
    var renderId: String = ""
    var status: StatusProto.Value = StatusProto.Value.fromValue(0)
    var type: MediaTypeProto.Value = MediaTypeProto.Value.fromValue(0)
    var template: RenderTaskTemplateProto.Value? = null
    var url: String? = null
    
    // A repeated field number overwrites the earlier value, and numbers other than 1 to 5 assign
    // nothing here.
    val unknownFields = u.readMessage(this) { fieldNumber, message -> when (fieldNumber) {
        1 -> renderId = message as String
        2 -> status = message as StatusProto.Value
        3 -> type = message as MediaTypeProto.Value
        4 -> template = message as RenderTaskTemplateProto.Value
        5 -> url = message as String
        
    } }
    
    return RenderTaskProto(
        renderId,
        status,
        type,
        template,
        url,
        unknownFields=unknownFields
    )
}

@Export
@JsName("orDefaultForRenderTaskProto")
fun RenderTaskProto?.orDefault() = this ?: RenderTaskProto.defaultInstance

fun RenderTaskProto.protoMergeImpl(plus: Message?) = (plus as? RenderTaskProto)?.let {
    // Copies plus, so its renderId, status and type win even at their defaults. Template and url
    // fall back to this when plus has null, so url "a" merged with null gives "a".
    it.copy(
        template = it.template ?: template,
        url = it.url ?: url,
        unknownFields=unknownFields + it.unknownFields
    )
} ?: this
