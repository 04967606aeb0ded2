/*
 * Loading, content and error screen states; only Content carries a MedicationSnapshot.
 */
package com.solveren.telehealth.snapshot.state

import com.solveren.telehealth.snapshot.repo.MedicationSnapshot

sealed interface Screen {
  data object Loading : Screen
  class Content(val snapshot: MedicationSnapshot) : Screen
  data object Error : Screen
}
