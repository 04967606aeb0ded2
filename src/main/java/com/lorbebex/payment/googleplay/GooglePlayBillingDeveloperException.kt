/*
 * Wraps a billing log message so the manager can log unexpected response codes as an exception.
 */
package com.lorbebex.payment.googleplay

internal class GooglePlayBillingDeveloperException(message: String) : RuntimeException(message)
