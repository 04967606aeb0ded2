package com.solveren.foodlogging.review

/**
 * Unlike Dialog there is no None case, so absence must be expressed outside this type.
 */
internal sealed interface DialogView {
    data object SkipMealDialogView : DialogView
    data object AutoSaveMealDialogView : DialogView
}
