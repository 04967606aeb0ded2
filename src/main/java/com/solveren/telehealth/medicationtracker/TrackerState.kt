package com.solveren.telehealth.medicationtracker

/**
 * Marker type with no members; implementers share no behaviour.
 */
interface TrackerState
