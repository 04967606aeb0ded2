package com.solveren.telehealth.medicationtracker

/**
 * The state of the single- or multi-medication tracker; implementers share no behaviour.
 */
sealed interface TrackerState
