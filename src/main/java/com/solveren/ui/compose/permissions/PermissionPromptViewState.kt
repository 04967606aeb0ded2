/*
 * Holds a permission prompt's content: the permission string, display texts, an icon, plus an
 * optional nonce key and analytics name.
 */
package com.solveren.ui.compose.permissions

import androidx.compose.ui.graphics.vector.ImageVector
import com.solveren.res.domain.StringValue

interface PermissionPromptViewState {
    val permission: String
    val nonceKey: String?
    val title: StringValue
    val body: StringValue
    val cta: StringValue
    val ctaAnalyticsName: String?
    val dismiss: StringValue
    val icon: ImageVector
}
