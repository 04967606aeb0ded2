/*
 * Acts as a property reference to contentId on CurriculumAnchor; get casts the receiver and
 * returns its nullable String.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object CurriculumAnchorContentIdRef : PropertyReference1Impl(
    Peak2022ArticleCampaignsProto.CurriculumAnchor::class.java,"contentId",
    "getContentId()Ljava/lang/String;", 0) {
  public override fun `get`(receiver: Any?): String? =
      (receiver as Peak2022ArticleCampaignsProto.CurriculumAnchor).contentId
}
