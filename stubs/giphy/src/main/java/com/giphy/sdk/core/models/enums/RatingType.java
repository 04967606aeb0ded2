// Stand-in for the Giphy SDK (com.giphy.sdk), which no registry serves.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
}
