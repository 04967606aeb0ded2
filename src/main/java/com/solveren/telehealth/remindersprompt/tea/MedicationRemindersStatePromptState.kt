/*
 * Marker type for the prompt screen's states; the reducer tells them apart by type.
 */
package com.solveren.telehealth.remindersprompt.tea

sealed interface MedicationRemindersStatePromptState
