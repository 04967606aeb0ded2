/*
 * Decodes, defaults and merges MediaJobAcceptedProto, which carries a job id, an optional access
 * code and a repeated list of render templates. Wire values arrive one tag at a time through
 * readMessage and are gathered into locals, then passed to the constructor.
 */
package com.solveren.contracts.android.events.media

import com.solveren.contracts.android.media.templates.RenderTemplateProto

import kotlin.sequences.Sequence
import pbandk.Export
import pbandk.JsName

internal fun MediaJobAcceptedProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MediaJobAcceptedProto {
    var jobId = ""
    var accessCode: String? = null
    // Stays null until tag 3 appears, and each occurrence of tag 3 appends its sequence to the
    // same builder.
    var renders: pbandk.ListWithSize.Builder<RenderTemplateProto>? = null
    val unknownFields = u.readMessage(this) { tag, _fieldValue ->
        when(tag) {
            1 -> jobId = _fieldValue as String
            2 -> accessCode = _fieldValue as String
            3 -> renders = (renders ?: pbandk.ListWithSize.Builder()).also { it += _fieldValue as Sequence<RenderTemplateProto> }
        }
    }
    // The constructor takes renders before accessCode, which differs from their tag order.
    return MediaJobAcceptedProto(jobId, pbandk.ListWithSize.Builder.fixed(renders), accessCode, unknownFields)
}

@Export
@JsName("orDefaultMediaJobAcceptedProto")
fun MediaJobAcceptedProto?.orDefault() = this ?: MediaJobAcceptedProto.defaultInstance

/**
 * Copies from plus, so jobId comes from plus. Renders are concatenated with this message's first,
 * so [a] + [b] gives [a, b]. accessCode falls back to this message's value when plus has null.
 */
internal fun MediaJobAcceptedProto.protoMergeImpl(plus: pbandk.Message?): MediaJobAcceptedProto = (plus as? MediaJobAcceptedProto)?.let {
    it.copy(
        renders = renders + plus.renders,
        accessCode = plus.accessCode ?: accessCode,
        unknownFields = unknownFields + plus.unknownFields
    )
} ?: this
