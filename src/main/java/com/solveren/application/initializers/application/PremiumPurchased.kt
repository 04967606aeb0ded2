package com.solveren.application.initializers.application

/**
 * This is a private marker object, visible only within this file.
 */
private object PremiumPurchased
