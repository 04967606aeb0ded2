/*
 * Acts as a property reference to moduleId on CurriculumAnchor, reading the nullable String from a
 * receiver that must be a CurriculumAnchor.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumAnchorModuleIdRef : PropertyReference1Impl(
    Peak2022ArticleCampaignsProto.CurriculumAnchor::class.java,"moduleId",
    "getModuleId()Ljava/lang/String;", 0) {
  public override fun `get`(receiver: Any?): String? =
      (receiver as Peak2022ArticleCampaignsProto.CurriculumAnchor).moduleId
}
