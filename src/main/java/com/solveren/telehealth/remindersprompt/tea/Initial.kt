/*
 * State before loading finishes, holding only the snapshot eligibility given to the view model.
 */
package com.solveren.telehealth.remindersprompt.tea

data class Initial(val eligibleForSnapshot: Boolean) : MedicationRemindersStatePromptState
