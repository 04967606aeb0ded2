/*
 * Holds the decoding and merging logic for MealbotConfigProto and a helper that turns null into
 * the default instance.
 */
package com.solveren.contracts.android.noom_configuration

internal fun MealbotConfigProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MealbotConfigProto {
    var greetAfterDuration: pbandk.wkt.Duration? = null
    var mlModelVersion: String? = null

    // Each known field overwrites its local, so a repeated field keeps its last value; numbers
    // that are not matched end up in unknownFields.
    val unknownFields = u.readMessage(MealbotConfigProto) { fieldNumber, fieldValue ->
        when (fieldNumber) {
            1 -> mlModelVersion = (fieldValue as String?)
            2 -> greetAfterDuration = (fieldValue as pbandk.wkt.Duration?)
        }
    }
    return MealbotConfigProto(greetAfterDuration, mlModelVersion, unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefaultMealbotConfigProto")
fun MealbotConfigProto?.orDefault(): MealbotConfigProto = this ?: MealbotConfigProto.defaultInstance

/**
 * Returns this when other is null or another type. Durations merge when both are set, and other's
 * non-null version wins. On clashing keys, other's unknown fields replace ours.
 */
internal fun MealbotConfigProto.protoMergeImpl(plus: pbandk.Message?): MealbotConfigProto = (plus as? MealbotConfigProto)?.let {
    it.copy(
        greetAfterDuration = greetAfterDuration?.plus(it.greetAfterDuration) ?: it.greetAfterDuration,
        mlModelVersion = it.mlModelVersion ?: mlModelVersion,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
