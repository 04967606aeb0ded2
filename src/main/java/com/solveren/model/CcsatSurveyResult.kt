/*
 * Data holder for one survey result; score and setByUser may be null.
 */
package com.solveren.model

data class CcsatSurveyResult(
    val skipped: Boolean,
    val dayOfProgram: Int,
    val score: Int?,
    val setByUser: Boolean?
)
