/*
 * Holds the whole user model as two optional sections, baselined and experimental. It converts the
 * model to and from UserModelProto by handing each present section to that section's own
 * converter. A missing section stays null in both directions.
 */
package com.solveren.usermodel.data

import com.solveren.contracts.android.usermodel.BaselinedProto
import com.solveren.contracts.android.usermodel.ExperimentalProto
import com.solveren.contracts.android.usermodel.UserModelProto
import com.solveren.usermodel.data.common.ProtoDecodable
import com.solveren.usermodel.data.common.ProtoEncodable

data class UserModel(
    val baselined: Baselined? = null,
    val experimental: Experimental? = null
) : ProtoEncodable<UserModelProto> {

    override fun toProto(): UserModelProto =
        UserModelProto(
            baselined = baselined?.toProto(),
            experimental = experimental?.toProto(),
        )

    companion object : ProtoDecodable<UserModel, UserModelProto> {
        // Sections that are absent from the proto decode to null instead of to empty sections.
        override fun fromProto(proto: UserModelProto): UserModel =
            UserModel(
                baselined = proto.baselined?.let { Baselined.fromProto(it) },
                experimental = proto.experimental?.let { Experimental.fromProto(it) },
            )
    }

}
