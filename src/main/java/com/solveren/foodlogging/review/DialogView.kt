/*
 * The dialog kinds used for display; unlike Dialog, it has no None case.
 */
package com.solveren.foodlogging.review

sealed interface DialogView {
    data object SkipMealDialogView : DialogView
    data object AutoSaveMealDialogView : DialogView
}
