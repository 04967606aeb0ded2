/*
 * Wraps the optional migration status as the task generation group of baselined features. It
 * converts the group to and from proto and produces a user model patch. Each conversion hands the
 * nested value to MigrationToSSTG and passes null through instead of building an empty nested
 * message.
 */
package com.solveren.usermodel.data.baseline.features.taskgeneration

import arrow.optics.PIso
import com.solveren.contracts.android.usermodel.baselined.features.TaskGenerationProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features

/**
 * Baselined feature flag data used for holding migration status
 */
data class TaskGeneration(
        val migrationToSSTG: MigrationToSSTG? = null
) : PatchableBaselineTrait<TaskGenerationProto> {

    /**
     * A null migration status gives a proto with no nested message, not one whose fields are all
     * null.
     */
    override fun toProto() = TaskGenerationProto(
            migrationToSSTG = migrationToSSTG?.toProto())

    override fun toUserModelPatch(): UserModel {
        return UserModel(
                baselined = Baselined(
                        features = Features(
                                taskGeneration = this
                        )
                )
        )
    }

    companion object {
        val protoIso =
                PIso<TaskGeneration, TaskGeneration, TaskGenerationProto, TaskGenerationProto>(
                        { it.toProto() }, Companion::fromProto
                )

        /**
         * Mirror of toProto: an absent nested proto maps back to null, so a round trip keeps the
         * absence.
         */
        fun fromProto(proto: TaskGenerationProto) = TaskGeneration(
                migrationToSSTG = proto.migrationToSSTG?.let { MigrationToSSTG.fromProto(it) }
        )
    }
}
