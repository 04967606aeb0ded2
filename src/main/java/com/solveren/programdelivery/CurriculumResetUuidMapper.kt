package com.solveren.programdelivery

import com.solveren.curriculum.CurriculumReset
import com.solveren.curriculum.CurriculumResetUuid

/**
 * A null reset maps to a null uuid instead of throwing.
 */
object CurriculumResetUuidMapper : (CurriculumReset?) -> CurriculumResetUuid? {
    override fun invoke(p1: CurriculumReset?): CurriculumResetUuid? = uuidOf(p1)

    private fun uuidOf(reset: CurriculumReset?): CurriculumResetUuid? = reset?.uuid
}
