/*
 * Reads the Mantra message held by a SurveyEndExperience through a singleton property reference.
 */
package com.solveren.contracts.android.noom_configuration.dynamic_survey

import kotlin.jvm.internal.PropertyReference1Impl

internal object SurveyEndExperienceMantraProperty : PropertyReference1Impl(
    DynamicSurveyProto.SurveyEndExperience::class.java,
    "mantra",
    "getMantra()Lcom/solveren/contracts/android/noom_configuration/dynamic_survey/DynamicSurveyProto\$SurveyEndExperience\$Mantra;",
    0
) {
    /**
     * The result is the Mantra object itself; MantraVariantsProperty reads its variants.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as DynamicSurveyProto.SurveyEndExperience).mantra
}
