/*
 * Groups the four string resource ids that one credential-specific dialog needs, looked up per
 * credentials type.
 */
package com.solveren.account.sociallogin

import androidx.annotation.StringRes

internal data class CredentialTypeDialogStringIds(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @StringRes val primaryActionText: Int,
    @StringRes val secondaryActionText: Int,
)
