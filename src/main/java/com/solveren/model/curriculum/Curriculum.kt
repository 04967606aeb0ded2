/*
 * Lists the curricula, each flagged as structured or not; only COACH and FREE are unstructured, as
 * isStructured reports.
 */
package com.solveren.model.curriculum

enum class Curriculum(private val isStructured: Boolean) {
    NDPP(true),
    OP(true),
    HTN(true),
    PHTN(true),
    VIP(true),
    DBM(true),
    DBMKO(true),
    CDH(true),
    HW(true),
    NDPPV2(true),
    COACH(false),
    FREE(false),
    PT2(true),
    BSP(true),
    AOM(true),
    ;

    fun isStructured(): Boolean {
        return isStructured
    }
}
