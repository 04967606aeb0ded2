/*
 * Decodes, defaults and merges FixedContentConfigProto, a message with a single nested field.
 * Decoding stores field 1 in fixedContent. Merging combines that nested message with the one from
 * plus, and orDefault replaces null with the shared default instance.
 */
package com.solveren.contracts.android.noom_configuration.nxgp

import com.solveren.contracts.android.nxgp.config.FixedContentSectionMapProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun FixedContentConfigProto.Companion.decodeWithImpl(u: MessageDecoder): FixedContentConfigProto {
    var fixedContent: FixedContentSectionMapProto? = null
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> fixedContent = _fieldValue as FixedContentSectionMapProto
        }
    }

    return FixedContentConfigProto(
        fixedContent = fixedContent,
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultFixedContentConfigProto")
public fun FixedContentConfigProto?.orDefault(): FixedContentConfigProto = this ?: FixedContentConfigProto.defaultInstance

/**
 * If plus is not this type, the receiver is returned unchanged. If the receiver has no
 * fixedContent, the one from plus is taken as is.
 */
internal fun FixedContentConfigProto.protoMergeImpl(plus: Message?): FixedContentConfigProto = (plus as? FixedContentConfigProto)?.let {
    it.copy(
        fixedContent = fixedContent?.plus(it.fixedContent) ?: it.fixedContent,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
