/*
 * Acts as a property reference to the nullable Boolean sxEn659Enabled on TestingConfiguration,
 * reading it from a cast receiver.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object TestingConfigurationSxEn659EnabledRef : PropertyReference1Impl(
    Peak2022ArticleCampaignsProto.TestingConfiguration::class.java,"sxEn659Enabled",
    "getSxEn659Enabled()Ljava/lang/Boolean;", 0) {
  public override fun `get`(receiver: Any?): Boolean? =
      (receiver as Peak2022ArticleCampaignsProto.TestingConfiguration).sxEn659Enabled
}
