/*
 * Enumerates five data aggregator sources as plain constants with no fields or behaviour.
 */
package com.solveren.shared;

public enum DataAggregator {
    NOOM,
    GOOGLE_FIT,
    HEALTH_KIT,
    SHEALTH,
    VALIDIC,
}
