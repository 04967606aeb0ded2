/*
 * A suspending, invokable action that refreshes parameters and runs first after a purchase.
 */
package com.solveren.service.upsell

interface RefreshParameters {
    suspend operator fun invoke()
}
