package com.solveren.bodyscan.ui.common

import android.Manifest
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector
import com.solveren.bodyscan.R
import com.solveren.res.domain.StringValue
import com.solveren.ui.compose.permissions.PermissionPromptViewState

/**
 * The notification permission prompt of the body scan flow, worded for where in the flow it is
 * shown: before a scan (remind me later, or after a canceled flow) or while a scan is processing.
 */
enum class BodyScanPermissions(
    override val title: StringValue,
    override val body: StringValue,
) : PermissionPromptViewState {
    RemindMeLater(
        title = StringValue.of(R.string.body_scan_notification_permissions_title_intro_later),
        body = StringValue.of(R.string.body_scan_notification_permissions_body_intro_later),
    ),
    CanceledFlow(
        title = StringValue.of(R.string.body_scan_notification_permissions_title_intro_later),
        body = StringValue.of(R.string.body_scan_notification_permissions_body_intro_later),
    ),
    WhileProcessing(
        title = StringValue.of(R.string.body_scan_notification_permissions_title_processing),
        body = StringValue.of(R.string.body_scan_notification_permissions_body_processing),
    );

    override val permission: String get() = Manifest.permission.POST_NOTIFICATIONS
    override val nonceKey: String? get() = null
    override val cta: StringValue get() = StringValue.of(R.string.body_scan_notification_permissions_cta)
    override val ctaAnalyticsName: String? get() = null
    override val dismiss: StringValue get() = StringValue.of(R.string.body_scan_notification_permissions_dismiss)
    override val icon: ImageVector get() = Icons.Filled.Notifications
}
