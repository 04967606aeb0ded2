/*
 * Decodes, merges and defaults a vendor-configuration map message and its two nested types,
 * MappingsEntry and VendorMappingProto. Each decodeWithImpl gets field values from
 * MessageDecoder.readMessage through a callback keyed by field number. It then builds an immutable
 * message that also holds the unknown fields readMessage returns. Each protoMergeImpl copies the
 * argument message and merges the receiver's data into it, so the argument wins on conflict; a
 * null or other-typed argument leaves the receiver unchanged. The orDefault extensions turn a null
 * reference into the type's shared default instance.
 */
package com.solveren.contracts.android.media.configuration

import com.solveren.contracts.android.media.RenderTaskTemplateProto
import com.solveren.contracts.android.media.VendorProto
import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageMap

/**
 * Field numbers other than 1 fall through the when and are kept only in the unknown fields that
 * readMessage collects.
 */
internal fun RenderTaskTemplateVendorConfigurationMapProto.Companion.decodeWithImpl(u: MessageDecoder): RenderTaskTemplateVendorConfigurationMapProto {
    // Stays null until field 1 is seen, and is passed to MessageMap.Builder.fixed as it stands.
    var mappings: MessageMap.Builder<String, RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto>? = null

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // Each occurrence of field 1 appends its entries to one builder, so entries spread
            // across several records end up in a single map.
            1 -> mappings = (mappings ?: MessageMap.Builder()).apply { entries.addAll(fieldValue as Sequence<MessageMap.Entry<String, RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto>>) }
        }
    }

    return RenderTaskTemplateVendorConfigurationMapProto(
        mappings = MessageMap.Builder.fixed(mappings),
        unknownFields = unknownFields
    )
}

@Export
@JsName("orDefaultRenderTaskTemplateVendorConfigurationMapProto")
fun RenderTaskTemplateVendorConfigurationMapProto?.orDefault(): RenderTaskTemplateVendorConfigurationMapProto {
    return this ?: RenderTaskTemplateVendorConfigurationMapProto.defaultInstance
}

/**
 * Kotlin's Map plus lets the argument's entry replace the receiver's on a shared key: if both hold
 * key "a", the result keeps the argument's mapping for "a" and the two values are not merged.
 * Unknown fields combine the same way by field number.
 */
internal fun RenderTaskTemplateVendorConfigurationMapProto.protoMergeImpl(plus: Message?): RenderTaskTemplateVendorConfigurationMapProto {
    return (plus as? RenderTaskTemplateVendorConfigurationMapProto)?.let {
        it.copy(
            mappings = mappings + it.mappings,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

@Export
@JsName("orDefaultMappingsEntry")
fun RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry?.orDefault(): RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry {
    return this ?: RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry.defaultInstance
}

@Export
@JsName("orDefaultVendorMappingProto")
fun RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto?.orDefault(): RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto {
    return this ?: RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto.defaultInstance
}

internal fun RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry.Companion.decodeWithImpl(u: MessageDecoder): RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry {
        // A missing field 1 leaves an empty key and a missing field 2 leaves value null; a
        // repeated field keeps its last occurrence.
        var key = ""
        var value: RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> key = fieldValue as String
                2 -> value = fieldValue as RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto
            }
        }

        return RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry(
            key = key,
            value = value,
            unknownFields = unknownFields
        )
    }

/**
 * The key comes from the argument. The values are merged with VendorMappingProto.plus when the
 * receiver has one; otherwise the argument's value is kept, which may be null.
 */
internal fun RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry.protoMergeImpl(plus: Message?): RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry {
    return (plus as? RenderTaskTemplateVendorConfigurationMapProto.MappingsEntry)?.let {
        it.copy(
            value = value?.plus(it.value) ?: it.value,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}

internal fun RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto.Companion.decodeWithImpl(u: MessageDecoder): RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto {
        // Enum fields start at the value for wire number 0, and absent fields keep these defaults.
        var renderTaskTemplateValue: RenderTaskTemplateProto.Value = RenderTaskTemplateProto.Value.fromValue(0)
        var vendorValue: VendorProto.Value = VendorProto.Value.fromValue(0)
        var stringValue = ""

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
            when (fieldNumber) {
                1 -> renderTaskTemplateValue = fieldValue as RenderTaskTemplateProto.Value
                2 -> vendorValue = fieldValue as VendorProto.Value
                3 -> stringValue = fieldValue as String
            }
        }

        // Arguments are positional, so their order must match the constructor's parameter order.
        return RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto(
            renderTaskTemplateValue,
            vendorValue,
            stringValue,
            unknownFields
        )
    }

/**
 * Only unknown fields are combined; all three scalar fields come from the argument, even when it
 * holds defaults.
 */
internal fun RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto.protoMergeImpl(plus: Message?): RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto {
    return (plus as? RenderTaskTemplateVendorConfigurationMapProto.VendorMappingProto)?.let {
        it.copy(
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this
}
