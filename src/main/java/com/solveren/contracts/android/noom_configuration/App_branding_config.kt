/*
 * Decodes AppBrandingConfigProto, merges two instances of it and supplies a default for null.
 */
package com.solveren.contracts.android.noom_configuration

internal fun AppBrandingConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): AppBrandingConfigProto {
    var branding: AppBrandingConfigProto.Branding = AppBrandingConfigProto.Branding.fromValue(0)

    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            // If field 1 appears more than once, the last value wins.
            1 -> branding = fieldValue as AppBrandingConfigProto.Branding
        }
    }

    return AppBrandingConfigProto(branding, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultForAppBrandingConfigProto")
fun AppBrandingConfigProto?.orDefault() = this ?: AppBrandingConfigProto.defaultInstance

/**
 * A null or foreign message leaves this unchanged. Otherwise branding comes from plus, and the
 * unknown fields are combined, with plus winning on a shared number.
 */
internal fun AppBrandingConfigProto.protoMergeImpl(plus: pbandk.Message?): AppBrandingConfigProto = (plus as? AppBrandingConfigProto)?.let {
    it.copy(
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
