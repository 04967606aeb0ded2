/*
 * Pairs the shared Toast with whether ToastEffect cancels it on dispose.
 */
package com.solveren.bodyscan.ui.common

import android.widget.Toast

data class ToastState(val toast: Toast, val cancelable: Boolean = true)
