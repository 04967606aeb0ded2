/*
 * Suspending access to the current user's profile, possibly null.
 */
package com.solveren.profile

import com.solveren.datasync.model.userprofile.NoomProfile

interface ProfileRepo {

  suspend fun profile(): NoomProfile?
}
