/*
 * Builds the fixed text for the body scan delete confirmation dialog, mixing this module's title
 * and body strings with shared delete and cancel labels.
 */
package com.solveren.bodyscan.report

import com.solveren.android.DialogResources
import com.solveren.bodyscan.R
import com.solveren.res.domain.StringValue

val BodyScanDeleteDialogResources: DialogResources = DialogResources(
  title = StringValue.of(R.string.body_scan_delete_confirmation_title),
  body = StringValue.of(R.string.body_scan_delete_confirmation_body),
  confirmButton = StringValue.of(com.solveren.common.ui.R.string.action_delete),
  cancelButton = StringValue.of(com.solveren.common.ui.R.string.action_cancel)
)
