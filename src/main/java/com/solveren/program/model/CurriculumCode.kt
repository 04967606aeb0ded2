/*
 * Lists curriculum codes, each flagged structured or not; only COACH and FREE are unstructured.
 */
package com.solveren.program.model

enum class CurriculumCode(val isStructured: Boolean) {
    NDPP(true),
    OP(true),
    HTN(true),
    PHTN(true),
    VIP(true),
    DBM(true),
    CDH(true),
    HW(true),
    HCTH(true),
    NDPPV2(true),
    COACH(false),
    FREE(false),
    PT2(true),
    PT2V2(true),
    BSP(true),
    AOM(true),
    CKD(true),
    HM(true),
    NWMM(true),
    ;

    companion object {
        fun fromOrNull(curriculumString: String): CurriculumCode? {
            // Case-insensitive name match, so "ndpp" yields NDPP; unmatched strings return null.
            return values().firstOrNull { it.name.equals(curriculumString, ignoreCase = true) }
        }
    }
}
