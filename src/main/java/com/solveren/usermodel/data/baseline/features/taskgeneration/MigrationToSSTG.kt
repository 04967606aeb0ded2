/*
 * Holds the migration status record nested under task generation. It converts the record to and
 * from its proto form and wraps it as a sparse user model patch. Both conversions and the patch
 * builder read the two nullable fields directly. protoIso pairs toProto with fromProto so callers
 * can convert in either direction.
 */
package com.solveren.usermodel.data.baseline.features.taskgeneration

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.TaskGenerationProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features

data class MigrationToSSTG(
        val didCompleteMigration: Boolean? = null,
        val producedCurriculumResetID: String? = null
) : PatchableBaselineTrait<TaskGenerationProto.MigrationToSSTG> {
    /**
     * Copies both fields unchanged, so a null field stays null in the proto rather than taking a
     * default.
     */
    override fun toProto() = TaskGenerationProto.MigrationToSSTG(
            didCompleteMigration = didCompleteMigration,
            producedCurriculumResetID = producedCurriculumResetID
    )

    override fun toUserModelPatch(): UserModel {
        // Fills only the baselined, features, task generation path with this value and leaves
        // every other constructor argument at its default, giving a patch that touches just this
        // record.
        return UserModel(baselined = Baselined(
                features = Features(
                        taskGeneration = TaskGeneration(migrationToSSTG = this)
                )
        ))
    }

    companion object {
        val protoIso =
                PIso<MigrationToSSTG, MigrationToSSTG, TaskGenerationProto.MigrationToSSTG, TaskGenerationProto.MigrationToSSTG>(
                        { it.toProto() }, Companion::fromProto
                )

        /**
         * Inverse of toProto: both directions copy the same two fields as they are, so a round
         * trip through protoIso gives back equal values.
         */
        fun fromProto(proto: TaskGenerationProto.MigrationToSSTG) = MigrationToSSTG(
                didCompleteMigration = proto.didCompleteMigration,
                producedCurriculumResetID = proto.producedCurriculumResetID
        )
    }
}
