/*
 * Subscription tiers a user can hold; PLATINUM is deprecated.
 */
package com.solveren.shared;

public enum UserSubscriptionType {
    FREE,
    @Deprecated PLATINUM,
    PROGRAM,
    PRO
}
