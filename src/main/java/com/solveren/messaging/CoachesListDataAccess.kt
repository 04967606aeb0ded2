/*
 * Interface exposing the profiles of all coaches as one list.
 */
package com.solveren.messaging

import com.solveren.datasync.model.userprofile.NoomProfile

interface CoachesListDataAccess {
  val allCoachesProfiles: List<NoomProfile>
}
