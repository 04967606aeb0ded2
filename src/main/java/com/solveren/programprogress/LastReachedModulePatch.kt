/*
 * Wraps a LastReachedModule as a patchable baseline trait. It exposes the module both as its proto
 * form and as a UserModel patch that fills only the course progress under the baselined engagement
 * data.
 */
package com.solveren.programprogress

import com.solveren.contracts.android.usermodel.baselined.engagement.CourseProgressProto
import com.solveren.usermodel.data.Baselined
import com.solveren.usermodel.data.UserModel
import com.solveren.usermodel.data.baseline.PatchableBaselineTrait
import com.solveren.usermodel.data.baseline.engagement.CourseProgress
import com.solveren.usermodel.data.baseline.engagement.Engagement
import com.solveren.usermodel.data.baseline.engagement.LastReachedModule

class LastReachedModulePatch(
  private val lastReached: LastReachedModule
) : PatchableBaselineTrait<CourseProgressProto.LastReachedModuleProto> {
  override fun toProto(): CourseProgressProto.LastReachedModuleProto {
    return lastReached.toProto()
  }

  override fun toUserModelPatch(): UserModel {
    // Only the baselined engagement course progress is set, and the second constructor argument is
    // null.
    return UserModel(
      Baselined(engagement = Engagement(courseProgress = CourseProgress(lastReached))),
      null)
  }
}
