/*
 * Sealed set of dialogs for this flow, holding one permission rationale dialog.
 */
package com.solveren.foodlogging.ai.photo

sealed interface DialogView {
    data object PermissionRationaleDialog : DialogView
}
