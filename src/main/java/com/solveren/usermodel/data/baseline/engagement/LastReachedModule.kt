/*
 * Represents the last course module reached, with its program, time and migration flag, and
 * converts it to and from protobuf. Decoding rejects a message lacking any of program id, module
 * id or timestamp by returning null, which CourseProgress then passes up as missing progress.
 */
package com.solveren.usermodel.data.baseline.engagement

import com.solveren.contracts.android.usermodel.baselined.engagement.CourseProgressProto
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable
import com.solveren.util.toInstant
import com.solveren.util.toProto
import java.time.Instant

private typealias LastReachedModuleProto = CourseProgressProto.LastReachedModuleProto

data class LastReachedModule(
    val programId: String,
    val moduleId: String,
    val timestamp: Instant,
    val hasMigrated: Boolean,
) : BaselineTrait<LastReachedModuleProto>,
    ProtoEncodable<LastReachedModuleProto> {
    override fun toProto(): LastReachedModuleProto {
        return LastReachedModuleProto(
            timestamp = timestamp.toProto(),
            moduleId = moduleId,
            programId = programId,
            migrationCompleted = hasMigrated,
        )
    }

    companion object : ProtoDecodable<LastReachedModule?, LastReachedModuleProto> {
        override fun fromProto(proto: LastReachedModuleProto): LastReachedModule? {
            // Checked up front so that a partial message yields null instead of an exception from
            // requireNotNull below; migrationCompleted is optional and defaults to false.
            if (proto.programId == null || proto.moduleId == null || proto.timestamp == null) {
                return null
            }
            return LastReachedModule(
                programId = requireNotNull(proto.programId),
                moduleId = requireNotNull(proto.moduleId),
                timestamp = requireNotNull(proto.timestamp?.toInstant()),
                hasMigrated = proto.migrationCompleted ?: false
            )
        }
    }
}
