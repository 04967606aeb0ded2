/*
 * Names which dialog is requested; None is the case with no dialog chosen.
 */
package com.solveren.foodlogging.review

sealed interface Dialog {
    data object None : Dialog
    data object SkipMealDialog : Dialog
    data object AutoSaveMealDialog : Dialog
}
