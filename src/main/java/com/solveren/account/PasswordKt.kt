/*
 * Derives a PasswordHash from a Password through the sha512 extension.
 */
@file:JvmName("PasswordKt")

package com.solveren.account

import com.solveren.util.sha512

val Password.hash: PasswordHash
    get() = PasswordHash(this.value.sha512)
