/*
 * Product identifiers that each SourcePackage entry pairs with a Platform.
 */
package com.solveren.shared;

public enum Product {
    COACH,
    HEALTH,
    HEALTH_ALLIANZ,
    HEALTH_DEMO,
    COACH_DASHBOARD,
    PHILIPS_JOVIA
}
