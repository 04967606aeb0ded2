/*
 * Bundles the screen, bottom sheet, message and optional dialog views that are rendered together;
 * dialog is absent unless set.
 */
package com.solveren.foodlogging.ai.photo

data class PhotoLoggingView(
    val screenView: ScreenView,
    val bottomSheetView: BottomSheetView,
    val displayMessageView: DisplayMessageView,
    val dialog: DialogView? = null,
)
