/*
 * Adds firstName to profiles: the first element of name.spaced.
 */
@file:JvmName("NoomProfileKt")

package com.solveren.datasync.model.userprofile

import com.solveren.util.spaced

val NoomProfile.firstName
    get() = name.spaced.first()
