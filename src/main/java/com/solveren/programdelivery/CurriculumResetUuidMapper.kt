/*
 * Maps a curriculum reset to its uuid as a function object, and a null reset gives a null uuid.
 */
package com.solveren.programdelivery

import com.solveren.curriculum.CurriculumReset
import com.solveren.curriculum.CurriculumResetUuid

object CurriculumResetUuidMapper : (CurriculumReset?) -> CurriculumResetUuid? {
    override fun invoke(reset: CurriculumReset?): CurriculumResetUuid? = uuidOf(reset)

    private fun uuidOf(reset: CurriculumReset?): CurriculumResetUuid? = reset?.uuid
}
