/*
 * Pairs a typed product identifier with a subscription length in months.
 */
package com.solveren.buyflow

data class Product(
    val id: ProductId,
    val subscriptionLengthMonths: Int,
)
