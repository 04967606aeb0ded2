/*
 * Maps token JSON to the domain token; JvmName fixes this file's Java class name.
 */
@file:JvmName("IterableRepoImplKt")

package com.solveren.iterable.data

import com.solveren.iterable.model.IterableJwtToken

internal fun IterableJwtTokenJson.toDomain() =
    IterableJwtToken(accessToken)
