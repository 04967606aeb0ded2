package com.solveren.contracts.android.content.experiments

import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference for level on UpdateLevel, typed as the Level class nested in
 * CurriculumPartition inside CurriculumProto.
 */
private object UpdateLevelLevel : PropertyReference1Impl(
    CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel::class.java,
    "level",
    "getLevel()Lcom/solveren/contracts/android/content/curriculum/CurriculumProto\$CurriculumPartition\$Level;",
    0,
) {
    /**
     * A receiver that is not an UpdateLevel fails the cast and throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as CurriculumExperimentChangesetProto.CurriculumTransformation.UpdateLevel).level
}
