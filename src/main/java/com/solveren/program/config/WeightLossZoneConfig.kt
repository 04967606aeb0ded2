/*
 * Declares WeightLossZoneConfig as a singleton object with no state or members.
 */
package com.solveren.program.config

object WeightLossZoneConfig
