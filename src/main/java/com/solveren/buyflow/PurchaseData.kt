/*
 * Pairs a product with its program availability in the domain.
 */
package com.solveren.buyflow

data class PurchaseData(val product: Product, val programAvailability: ProgramAvailability)
