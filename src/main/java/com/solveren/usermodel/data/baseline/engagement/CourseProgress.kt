/*
 * Wraps the last reached module of a course and converts it to and from protobuf. Encoding always
 * succeeds, while decoding returns null unless the nested module message is present and itself
 * decodes, so callers must handle a missing CourseProgress.
 */
package com.solveren.usermodel.data.baseline.engagement

import com.solveren.contracts.android.usermodel.baselined.engagement.CourseProgressProto
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

data class CourseProgress(
    val lastReachedModule: LastReachedModule,
) : BaselineTrait<CourseProgressProto>, ProtoEncodable<CourseProgressProto> {
    override fun toProto(): CourseProgressProto {
        return CourseProgressProto(
            lastReachedModule = lastReachedModule.toProto(),
        )
    }

    companion object : ProtoDecodable<CourseProgress?, CourseProgressProto> {

        override fun fromProto(proto: CourseProgressProto): CourseProgress? {

            // A missing nested message means no progress can be built, so null is returned early.
            val lastReachedModulePto = proto.lastReachedModule
                ?: return null

            val module = LastReachedModule.fromProto(lastReachedModulePto)
                ?: return null

            return CourseProgress(
                lastReachedModule = module,
            )
        }
    }
}
