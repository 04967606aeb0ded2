/*
 * Groups optional engagement traits and converts them to and from protobuf, with each absent trait
 * mapped to null in both directions.
 */
package com.solveren.usermodel.data.baseline.engagement

import com.solveren.contracts.android.usermodel.baselined.engagement.EngagementProto
import com.solveren.usermodel.data.baseline.BaselineTrait
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

/**
 * This trait holds engagement relevant context, such as progress through
 * the course.
 */
data class Engagement(
    val courseProgress: CourseProgress? = null,
    val noomcoin: Noomcoin? = null,
) : BaselineTrait<EngagementProto>, ProtoEncodable<EngagementProto> {
    override fun toProto(): EngagementProto {
        return EngagementProto(
            courseProgress = courseProgress?.toProto(),
            noomcoin = noomcoin?.toProto(),
        )
    }

    companion object : ProtoDecodable<Engagement, EngagementProto> {
        override fun fromProto(proto: EngagementProto): Engagement {
            // Decoding never fails as a whole: courseProgress ends up null if its message is
            // absent or if CourseProgress.fromProto rejects it, for example when the module
            // timestamp is missing.
            return Engagement(
                courseProgress = proto.courseProgress?.let { CourseProgress.fromProto(it) },
                noomcoin = proto.noomcoin?.let { Noomcoin.fromProto(it) },
            )
        }
    }
}
