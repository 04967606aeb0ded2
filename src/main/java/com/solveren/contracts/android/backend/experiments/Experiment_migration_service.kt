/*
 * Decodes, merges and null-defaults the request and response for migrating a user to the Nx1
 * baseline, following the same pbandk pattern as the override messages.
 */
package com.solveren.contracts.android.backend.experiments

import com.solveren.contracts.android.backend.experiments.intervention.ExperimentBlobProto
import pbandk.Export
import pbandk.JsName

internal fun MigrateUserToNx1BaselineRequestProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MigrateUserToNx1BaselineRequestProto {
    // The field is a non-null String, so a request without field 1 decodes with this empty-string
    // default instead of null.
    var preMigrationBlobId: String = ""

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> preMigrationBlobId = _fieldValue as String
        }
    }

    return MigrateUserToNx1BaselineRequestProto(preMigrationBlobId, unknownFields)
}

@Export
@JsName("orDefaultMigrateUserToNx1BaselineRequestProto")
fun MigrateUserToNx1BaselineRequestProto?.orDefault(): MigrateUserToNx1BaselineRequestProto = this ?: MigrateUserToNx1BaselineRequestProto.defaultInstance

/**
 * The copy starts from plus, so the merged preMigrationBlobId is always plus's value, even when
 * plus left it at the default; only the unknown fields come from both sides.
 */
internal fun MigrateUserToNx1BaselineRequestProto.protoMergeImpl(plus: pbandk.Message?): MigrateUserToNx1BaselineRequestProto = (plus as? MigrateUserToNx1BaselineRequestProto)?.let {
    it.copy(
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this

@Export
@JsName("orDefaultMigrateUserToNx1BaselineResponseProto")
fun MigrateUserToNx1BaselineResponseProto?.orDefault(): MigrateUserToNx1BaselineResponseProto = this ?: MigrateUserToNx1BaselineResponseProto.defaultInstance

internal fun MigrateUserToNx1BaselineResponseProto.Companion.decodeWithImpl(u: pbandk.MessageDecoder): MigrateUserToNx1BaselineResponseProto {
    var result: ExperimentBlobProto? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            // The last field-1 occurrence seen by the lambda wins, and result stays null if the
            // field is absent.
            1 -> result = _fieldValue as ExperimentBlobProto
        }
    }

    return MigrateUserToNx1BaselineResponseProto(result, unknownFields)
}

/**
 * result is merged into this.result when that exists; otherwise plus.result is taken, and it may
 * itself be null.
 */
internal fun MigrateUserToNx1BaselineResponseProto.protoMergeImpl(plus: pbandk.Message?): MigrateUserToNx1BaselineResponseProto = (plus as? MigrateUserToNx1BaselineResponseProto)?.let {
    it.copy(
        result = result?.plus(plus.result) ?: plus.result,
        unknownFields = this.unknownFields + plus.unknownFields
    )
} ?: this
