/*
 * Acts as a property reference to testingConfiguration on Peak2022ArticleCampaignsProto, whose
 * nullable TestingConfiguration is what the TestingConfiguration flag references read.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object Peak2022ArticleCampaignsProtoTestingConfigurationRef : PropertyReference1Impl(
    Peak2022ArticleCampaignsProto::class.java,"testingConfiguration",
    """getTestingConfiguration()Lcom/solveren/contracts/android/usermodel/experiments/Peak2022ArticleCampaignsProto${'$'}TestingConfiguration;""",
    0) {
  /**
   * The receiver must be a Peak2022ArticleCampaignsProto, or the cast throws.
   */
  public override fun `get`(receiver: Any?):
      Peak2022ArticleCampaignsProto.TestingConfiguration? =
      (receiver as Peak2022ArticleCampaignsProto).testingConfiguration
}
