/*
 * Pairs a kudo type's id with its message and image URL.
 */
package com.solveren.kudos.domain

data class KudoType(
    val typeId: KudoTypeId,
    val message: KudoMessage,
    val imageUrl: String,
)
