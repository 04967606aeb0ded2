/*
 * Names the banners whose seen state the live coaching repository tracks.
 */
package com.solveren.coaching.livecoaching.repo

public enum class LiveCoachingHighLight {
    UpsellBanner,
    LiveCoachingAccessGainedBanner
}
