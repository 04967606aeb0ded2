@file:JvmName("PasswordKt")

package com.solveren.account

import com.solveren.util.getSha512

/**
 * Computed on every access; the result is not cached.
 */
val Password.hash: PasswordHash
    get() = PasswordHash(this.value.getSha512())
