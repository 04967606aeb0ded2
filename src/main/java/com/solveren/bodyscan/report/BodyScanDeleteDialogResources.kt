package com.solveren.bodyscan.report

import com.solveren.android.DialogResources
import com.solveren.bodyscan.R
import com.solveren.res.domain.StringValue

/**
 * Confirm and cancel labels come from the shared common UI strings, not body-scan ones.
 */
val BodyScanDeleteDialogResources: DialogResources = DialogResources(
  titleText = StringValue.of(R.string.body_scan_delete_confirmation_title),
  bodyHtml = StringValue.of(R.string.body_scan_delete_confirmation_body),
  confirmText = StringValue.of(com.solveren.common.ui.R.string.action_delete),
  cancelText = StringValue.of(com.solveren.common.ui.R.string.action_cancel)
)
