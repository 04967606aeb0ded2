package com.solveren.buyflow

/** User age. */
@JvmInline
value class Age(val value: Int)
