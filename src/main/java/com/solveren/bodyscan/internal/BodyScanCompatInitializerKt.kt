/*
 * Context helpers that check whether a runtime permission is granted and ask the capture library
 * whether this device supports body scanning.
 */
package com.solveren.bodyscan.internal

import android.content.Context

import androidx.annotation.MainThread
import androidx.core.content.PermissionChecker

import com.solveren.logger.NoomLogger

import tech.ralmevan.prismsdk.capture.CaptureSession

internal fun Context.hasPermission(permission: String) =
  PermissionChecker.checkSelfPermission(this, permission) == PermissionChecker.PERMISSION_GRANTED

@MainThread
fun Context.isBodyScanSupported(): Boolean {
  // Any exception from the check is logged and counts as unsupported.
  val prismSupported: Boolean = runCatching { CaptureSession(this).isSupported() }
    .getOrElse { NoomLogger.log(it); false }
  return prismSupported
}
