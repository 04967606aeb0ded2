/*
 * Acts as a property reference to userModelRefreshDisabled on TestingConfiguration; get casts the
 * receiver and returns the nullable Boolean without defaulting it.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object TestingConfigurationUserModelRefreshDisabledRef : PropertyReference1Impl(
    Peak2022ArticleCampaignsProto.TestingConfiguration::class.java,"userModelRefreshDisabled",
    "getUserModelRefreshDisabled()Ljava/lang/Boolean;", 0) {
  public override fun `get`(receiver: Any?): Boolean? =
      (receiver as
      Peak2022ArticleCampaignsProto.TestingConfiguration).userModelRefreshDisabled
}
