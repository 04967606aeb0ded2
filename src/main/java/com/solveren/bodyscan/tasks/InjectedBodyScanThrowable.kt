/*
 * Throwable subclass with an optional message, visible only inside this module.
 */
package com.solveren.bodyscan.tasks

internal class InjectedBodyScanThrowable(message: String? = null) : Throwable(message)
