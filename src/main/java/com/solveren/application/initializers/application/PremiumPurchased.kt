/*
 * Declares an empty singleton object with no members of its own.
 */
package com.solveren.application.initializers.application

internal object PremiumPurchased
