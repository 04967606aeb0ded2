/*
 * Wraps a referral code string in a zero-overhead inline value type.
 */
package com.solveren.together.data

@JvmInline
value class ReferralCode(val value: String)
