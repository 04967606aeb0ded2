/*
 * Pairs two text fields, the super goal and its ultimate why.
 */
package com.solveren.treatday

data class YourBigPicture(
    val superGoal: String,
    val ultimateWhy: String,
)
