/*
 * Supplies null defaults, merging and decoding for TaskGenerationProto and its nested
 * MigrationToSSTG message. Decoding collects wire fields into local variables and then builds one
 * immutable instance. Merging combines two instances field by field, and the argument's set values
 * win. The three MigrationToSSTG slots merge recursively, while MigrationToSSTG's two scalar
 * fields are simply replaced when the argument has them set.
 */
package com.solveren.contracts.android.usermodel.baselined.features

import pbandk.Export
import pbandk.JsName
import pbandk.Message
import pbandk.MessageDecoder

@Export
@JsName("orDefaultTaskGenerationProto")
public fun TaskGenerationProto?.orDefault(): TaskGenerationProto =
    this ?: TaskGenerationProto.defaultInstance

/**
 * A null argument or one of another message type leaves this unchanged.
 */
internal fun TaskGenerationProto.protoMergeImpl(plus: Message?): TaskGenerationProto =
    (plus as? TaskGenerationProto)?.let {
        it.copy(
            migrationToSSTG = migrationToSSTG?.plus(it.migrationToSSTG) ?: it.migrationToSSTG,
            maintenanceModeMigrationToSSTG = maintenanceModeMigrationToSSTG?.plus(it.maintenanceModeMigrationToSSTG)
                ?: it.maintenanceModeMigrationToSSTG,
            maintenanceModeMigrationToSstgRollout = maintenanceModeMigrationToSstgRollout?.plus(it.maintenanceModeMigrationToSstgRollout)
                ?: it.maintenanceModeMigrationToSstgRollout,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun TaskGenerationProto.Companion.decodeWithImpl(u: MessageDecoder): TaskGenerationProto {
    var migrationToSSTG: TaskGenerationProto.MigrationToSSTG? = null
    var maintenanceModeMigrationToSSTG: TaskGenerationProto.MigrationToSSTG? = null
    var maintenanceModeMigrationToSstgRollout: TaskGenerationProto.MigrationToSSTG? = null

    // readMessage invokes the lambda once per decoded field and returns the fields whose numbers
    // no branch handles. Each call overwrites the local variable, so the last value delivered for
    // a number is kept.
    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> migrationToSSTG = _fieldValue as TaskGenerationProto.MigrationToSSTG
            2 -> maintenanceModeMigrationToSSTG = _fieldValue as TaskGenerationProto.MigrationToSSTG
            3 -> maintenanceModeMigrationToSstgRollout = _fieldValue as TaskGenerationProto.MigrationToSSTG
        }
    }
    return TaskGenerationProto(
        migrationToSSTG,
        maintenanceModeMigrationToSSTG,
        maintenanceModeMigrationToSstgRollout,
        unknownFields
    )
}

@Export
@JsName("orDefaultMigrationToSSTG")
public fun TaskGenerationProto.MigrationToSSTG?.orDefault(): TaskGenerationProto.MigrationToSSTG =
    this ?: TaskGenerationProto.MigrationToSSTG.defaultInstance

internal fun TaskGenerationProto.MigrationToSSTG.protoMergeImpl(plus: Message?): TaskGenerationProto.MigrationToSSTG =
    (plus as? TaskGenerationProto.MigrationToSSTG)?.let {
        // Each scalar takes the argument's value when it is non-null. For example, true merged
        // with null stays true, but true merged with false becomes false.
        it.copy(
            didCompleteMigration = it.didCompleteMigration ?: didCompleteMigration,
            producedCurriculumResetID = it.producedCurriculumResetID ?: producedCurriculumResetID,
            unknownFields = unknownFields + it.unknownFields
        )
    } ?: this

internal fun TaskGenerationProto.MigrationToSSTG.Companion.decodeWithImpl(u: MessageDecoder): TaskGenerationProto.MigrationToSSTG {
    var didCompleteMigration: Boolean? = null
    var producedCurriculumResetID: String? = null

    val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
            1 -> didCompleteMigration = _fieldValue as Boolean
            2 -> producedCurriculumResetID = _fieldValue as String
        }
    }
    // Positional arguments follow the constructor order: field 1, field 2, then unknown fields.
    return TaskGenerationProto.MigrationToSSTG(didCompleteMigration, producedCurriculumResetID, unknownFields)
}
