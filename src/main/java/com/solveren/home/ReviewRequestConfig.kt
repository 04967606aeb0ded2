/*
 * One review request's id, start day, optional end day and info.
 */
package com.solveren.home

data class ReviewRequestConfig(
    val id: String,
    val startDay: Int,
    val endDay: Int?,
    val info: String?
)
