/*
 * Decoding, null fallback and merging helpers for CurrencyProto, which is built here from its
 * unknown fields alone, so both decoding and merging act only on that map.
 */
package com.solveren.contracts.android.rewards

internal fun CurrencyProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): com.solveren.contracts.android.rewards.CurrencyProto {
    // The field callback discards every field it receives, so the result holds only what the
    // decoder returns as unknown fields.
    val unknownFields = u.readMessage<com.solveren.contracts.android.rewards.CurrencyProto>(com.solveren.contracts.android.rewards.CurrencyProto) { _, _ -> }
    return com.solveren.contracts.android.rewards.CurrencyProto(unknownFields)
}

@pbandk.Export
@pbandk.JsName("orDefCurrencyProto")
fun com.solveren.contracts.android.rewards.CurrencyProto?.orDefault() = this ?: com.solveren.contracts.android.rewards.CurrencyProto.defaultInstance

internal fun com.solveren.contracts.android.rewards.CurrencyProto.protoMergeImpl(plus: pbandk.Message?): com.solveren.contracts.android.rewards.CurrencyProto {
    return (plus as? com.solveren.contracts.android.rewards.CurrencyProto)?.let {
        // Map plus keeps both sets, and on a shared key the incoming message's entry wins.
        it.copy(unknownFields = unknownFields + it.unknownFields)
    } ?: this
}
