/*
 * Builds and configures a SimpleDialog in one call by mapping each optional argument onto the
 * matching builder call on the dialog from createSimpleDialog. Arguments left null are skipped, so
 * the dialog keeps its own setting for them. Button clicks go through one listener that may
 * dismiss first, then calls onClick, then the callback for the clicked button. Any dismissal calls
 * onDismiss.
 */
package com.lorbebex.common.android.ui.simpledialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.solveren.util.lang.safe
import com.solveren.util.withOnDismissListener

/**
 * Where a string and a resource id are both given for the same text, both setters run in a fixed
 * order: title after titleId, text after textId, the positive id after the positive text, and the
 * negative text after the negative id.
 */
fun Context.simpleDialog(
    useNewLayout: Boolean = true,
    @ColorInt background: Int? = null,
    @StringRes titleId: Int? = null,
    title: String? = null,
    @ColorInt titleColor: Int? = null,
    @StringRes textId: Int? = null,
    text: CharSequence? = null,
    @ColorInt textColor: Int? = null,
    image: SimpleDialogImage? = null,
    lowerImage: SimpleDialogImage? = null,
    positiveButtonText: String? = null,
    @StringRes positiveButtonId: Int? = null,
    @ColorInt positiveButtonTextColor: Int? = null,
    @ColorInt positiveButtonBackgroundColor: Int? = null,
    negativeButtonText: String? = null,
    @StringRes negativeButttonId: Int? = null,
    @StringRes neutralButtonId: Int? = null,
    customView: View? = null,
    isCancellable: Boolean = false,
    isAutoDismiss: Boolean = true,
    areButtonsVertical: Boolean = false,
    onDismiss: () -> Unit = {},
    onClick: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> },
    onNegative: (dialog: DialogInterface) -> Unit = { },
    onNeutral: (dialog: DialogInterface) -> Unit = { },
    onPositive: (dialog: DialogInterface) -> Unit = { }
): SimpleDialog {
    return SimpleDialog.createSimpleDialog(this, useNewLayout)
        .withCancelable(isCancellable)
        .apply { background?.run { withBackground(this) } }
        .apply { titleId?.run { withTitle(this) } }
        .apply { title?.run { withTitle(this) } }
        .apply { titleColor?.run { withTitleColor(titleColor) } }
        .apply { textId?.run { withText(this) } }
        .apply { text?.run { withText(text) } }
        .apply { textColor?.run { withTextColor(textColor) } }
        .apply {
            // Each SimpleDialogImage subtype has its own builder call and null has a branch too,
            // so the when lists every case. Adding a subtype needs a branch here and in the
            // lower-image block.
            when (image) {
                is SimpleDialogImage.Image -> withImage(image.resId)
                is SimpleDialogImage.LottieAnimation ->
                    withLottieAnimation(image.resId, image.shouldLoop)
                is SimpleDialogImage.GlideImage -> withGlideImage(image.imageUri)
                null -> Unit
            }.safe
        }
        .apply {
            // Same mapping as the upper image, but onto the lower-image setters.
            when (lowerImage) {
                is SimpleDialogImage.Image -> withLowerImage(lowerImage.resId)
                is SimpleDialogImage.LottieAnimation ->
                    withLowerLottieAnimation(lowerImage.resId, lowerImage.shouldLoop)
                is SimpleDialogImage.GlideImage -> withLowerGlideImage(lowerImage.imageUri)
                null -> Unit
            }.safe
        }
        .apply { customView?.run { withCustomView(this) } }
        .apply { positiveButtonText?.run { withPositiveButton(this) } }
        .apply { positiveButtonId?.run { withPositiveButton(this) } }
        .apply { positiveButtonTextColor?.run { withPositiveButtonTextColor(this) } }
        .apply { positiveButtonBackgroundColor?.run { withPositiveButtonBackgroundColor(this) } }
        .apply { neutralButtonId?.run { withNeutralButton(this) } }
        .apply { negativeButttonId?.run { withNegativeButton(this) } }
        .apply { negativeButtonText?.run { withNegativeButton(this) } }
        .apply { if (areButtonsVertical) withVerticalButtons() }
        .withOnClickListener { dialog, which ->
            if (isAutoDismiss) {
                // When isAutoDismiss is true, dismiss() is called before any callback runs. When
                // it is false, the callbacks must dismiss the dialog themselves if needed.
                dialog.dismiss()
            }
            onClick(dialog, which)
            // which is compared with the DialogInterface button constants, and any other value
            // reaches only onClick. For example, a click reporting BUTTON_POSITIVE calls onClick
            // and then onPositive.
            when (which) {
                DialogInterface.BUTTON_NEUTRAL -> onNeutral(dialog)
                DialogInterface.BUTTON_NEGATIVE -> onNegative(dialog)
                DialogInterface.BUTTON_POSITIVE -> onPositive(dialog)
            }
        }
        .withOnDismissListener { onDismiss() }
}
