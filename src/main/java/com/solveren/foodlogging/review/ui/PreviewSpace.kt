package com.solveren.foodlogging.review.ui

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a change-ingredient sheet, drawn on a background so the sheet's edges show.
 */
@Preview(showBackground = true)
annotation class PreviewSpace
