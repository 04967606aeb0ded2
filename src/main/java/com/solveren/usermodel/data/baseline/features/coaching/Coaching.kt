/*
 * Coaching trait of the baselined user model, holding an optional AI chat state that it can encode
 * to proto or turn into a user model patch.
 */
package com.solveren.usermodel.data.baseline.features.coaching

import com.solveren.contracts.android.usermodel.baselined.features.coaching.CoachingProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features

data class Coaching(
    val aiChatState: AiChatState?
) : PatchableBaselineTrait<CoachingProto> {

    /**
     * Resolves to the internal protoIso in CoachingKt.
     */
    override fun toProto(): CoachingProto = protoIso.get(this)

    /**
     * Nests this value under baselined.features.coaching of a new UserModel.
     */
    override fun toUserModelPatch(): UserModel =
        UserModel(
            baselined =
                Baselined(features = Features(coaching = this))
        )
}
