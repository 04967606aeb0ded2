/*
 * Wraps a TreatDayUsages record so the user-model baseline can patch it, either in its proto form
 * or as a UserModel that carries only the treat-day usages under features.
 */
package com.solveren.treatday

import com.solveren.contracts.android.usermodel.baselined.features.TreatDayUsagesProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.features.Features
import com.solveren.usermodel.data.baseline.features.treatday.TreatDayUsages

/**
 * Baseline patch that carries [TreatDayUsages] into a [UserModel] update.
 */
class TreatDayUsagesPatch(private val treatDayUsages: TreatDayUsages) : PatchableBaselineTrait<TreatDayUsagesProto> {
    override fun toProto(): TreatDayUsagesProto = treatDayUsages.toProto()

    /**
     * Only the features' treatDayUsages argument is given here; every other argument of Baselined
     * and Features is left out.
     */
    override fun toUserModelPatch(): UserModel = UserModel(
        baselined = Baselined(features = Features(treatDayUsages = treatDayUsages))
    )
}
