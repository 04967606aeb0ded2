/*
 * Adds a B2C check next to the B2B one; null configuration gives false.
 */
@file:JvmName("UserAppStatusKt")

package com.solveren.userappstatus

fun UserAppStatus.isB2CUser(): Boolean =
	programConfiguration?.businessType == ProgramConfiguration.BusinessType.B2C
