/*
 * Main-thread UI actions passed to menu providers: show a dialog or toast, or close with key-value
 * pairs.
 */
package com.solveren.android.data

import androidx.annotation.MainThread
import com.solveren.android.DialogResources
import com.solveren.res.domain.StringValue

interface WebViewActivityUiController {
  @MainThread
  fun showDialog(
    resources: DialogResources,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit,
  )

  @MainThread
  fun showToast(text: StringValue, length: Int? = null)

  @MainThread
  fun close(vararg pairs: Pair<String, Any?>)
}
