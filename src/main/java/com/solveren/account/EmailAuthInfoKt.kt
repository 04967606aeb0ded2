/*
 * Maps the info to credentials from the password hash and a principal from the email.
 */
@file:JvmName("EmailAuthInfoKt")

package com.solveren.account

val EmailAuthInfo.credentials
  get() = Credentials(password.hash.value.value)

val EmailAuthInfo.principal
  get() = Principal(email.value)
