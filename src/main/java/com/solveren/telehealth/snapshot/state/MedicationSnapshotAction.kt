/*
 * Common parent type for every action the medication snapshot reducers handle.
 */
package com.solveren.telehealth.snapshot.state

sealed interface MedicationSnapshotAction
