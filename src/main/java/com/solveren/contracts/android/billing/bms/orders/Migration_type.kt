/*
 * MigrationTypeProto has no fields of its own, so decoding keeps only unknown fields. Merging
 * joins those maps, with plus's entries winning on shared numbers, and orDefault turns null into
 * the shared defaultInstance.
 */
package com.solveren.contracts.android.billing.bms.orders

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

internal fun MigrationTypeProto.Companion.decodeWithImpl(u: MessageDecoder): MigrationTypeProto {
    val unknownFields = u.readMessage(this) { _, _ -> }

    return MigrationTypeProto(unknownFields)
}

@Export
@JsName("orDefaultMigrationTypeProto")
public fun MigrationTypeProto?.orDefault(): MigrationTypeProto =
    this ?: MigrationTypeProto.defaultInstance

internal fun MigrationTypeProto.protoMergeImpl(plus: Message?): MigrationTypeProto = plus?.let {
    if (plus is MigrationTypeProto) {
        plus.copy(
            unknownFields = unknownFields + plus.unknownFields
        )
    } else {
        this
    }
} ?: this
