/*
 * Defines a curriculum-change interstitial with no state; as a data object, one shared instance is
 * used everywhere.
 */
package com.solveren.home

import com.solveren.interstitials.Interstitial

data object CurriculumChange : Interstitial(5000)
