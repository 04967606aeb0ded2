/*
 * Decodes MediaConfigProto from wire fields, returns the default instance for null references, and
 * merges two configs. Decoding keeps only field 1 and passes everything else through as unknown
 * fields. Merging combines the nested map and the unknown-field maps.
 */
package com.solveren.contracts.android.media.configuration

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

/**
 * Decode MediaConfigProto with the specified [MessageDecoder].
 */
internal fun MediaConfigProto.Companion.decodeWithImpl(u: MessageDecoder): MediaConfigProto {
    // Stays null when field 1 is absent from the input.
    var renderTaskTemplateVendorConfigurationMap: RenderTaskTemplateVendorConfigurationMapProto? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> renderTaskTemplateVendorConfigurationMap = fieldValue as RenderTaskTemplateVendorConfigurationMapProto
            else -> Unit
        }
    }

    return MediaConfigProto(
        renderTaskTemplateVendorConfigurationMap = renderTaskTemplateVendorConfigurationMap,
        unknownFields = unknownFields
    )
}

/**
 * Return this or the default instance of MediaConfigProto.
 */
@Export
@JsName("orDefault")
fun MediaConfigProto?.orDefault() = this ?: MediaConfigProto.defaultInstance

internal fun MediaConfigProto.protoMergeImpl(plus: Message?): MediaConfigProto = (plus as? MediaConfigProto)?.let {
    // If this has a map, it is merged with plus's map through its own plus; otherwise plus's map
    // is taken, so null on both sides stays null. Unknown fields from plus override this's on
    // shared keys, and a plus of another type returns this unchanged.
    it.copy(
        renderTaskTemplateVendorConfigurationMap = this.renderTaskTemplateVendorConfigurationMap?.let { n ->
            (n + it.renderTaskTemplateVendorConfigurationMap)
        } ?: it.renderTaskTemplateVendorConfigurationMap,
        unknownFields = this.unknownFields + it.unknownFields
    )
} ?: this
