/*
 * Maps a gender to its serialized string, and null or any unlisted value becomes preferNotToSay.
 */
@file:JvmName("BuyflowUserDataAggregatorServiceKt")

package com.solveren.service.upsell

import com.solveren.buyflow.Gender

internal fun Gender?.serialize() = when (this) {
    Gender.MALE -> "male"
    Gender.FEMALE -> "female"
    Gender.SELF_ID -> "selfIdentify"
    else -> "preferNotToSay"
}
