/*
 * Exposes isProgramUser on a nullable UserAppStatus through the noom extension, treating null as
 * not a program user.
 */
package com.solveren.util

import com.solveren.model.userappstatus.UserAppStatus

val UserAppStatus?.noom get() = UserAppStatusExtensions(this)

class UserAppStatusExtensions(private val userAppStaus: UserAppStatus?) {
    fun isProgramUser(): Boolean {
        return userAppStaus != null && userAppStaus.isProgramUser()
    }
}
