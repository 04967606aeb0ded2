/*
 * Builds SendbirdMigrationProto from a decoder, gives a default for null references and merges two
 * instances so that set fields from the second override the first.
 */
@file:JvmName("Sendbird_migrationKt")

package com.solveren.contracts.android.usermodel.baselined.features.coaching

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.wkt.Timestamp

internal fun SendbirdMigrationProto.Companion.decodeWithImpl(u: MessageDecoder): SendbirdMigrationProto {
    var timeMigrationCompleted: Timestamp? = null
    var migrated: Boolean? = null

    // readMessage calls the lambda once per decoded field, and numbers not matched below are
    // returned as the unknown-field map.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> migrated = _fieldValue as Boolean?
            2 -> timeMigrationCompleted = _fieldValue as Timestamp?
        }
    }

    return SendbirdMigrationProto(timeMigrationCompleted, migrated, unknownFields)
}

@Export
@JsName("orDefaultSendbirdMigrationProto")
public fun SendbirdMigrationProto?.orDefault(): SendbirdMigrationProto = this ?: SendbirdMigrationProto.defaultInstance

/**
 * For the flag, the other message's non-null value wins: this true with other null gives true. The
 * timestamps are merged recursively when this one is set, and on a key clash the + on the maps
 * keeps the other message's unknown field.
 */
internal fun SendbirdMigrationProto.protoMergeImpl(plus: Message?): SendbirdMigrationProto = (plus as?
SendbirdMigrationProto)?.let {
    it.copy(
        timeMigrationCompleted = timeMigrationCompleted?.plus(it.timeMigrationCompleted) ?: it.timeMigrationCompleted, 
        migrated = it.migrated ?: migrated,
        unknownFields = unknownFields + it.unknownFields
    )
} ?: this
