/*
 * Acts as a property reference to peak2022WeightScaleDisabled on TestingConfiguration; its
 * nullable Boolean lets null stand apart from false.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object TestingConfigurationPeak2022WeightScaleDisabledRef : PropertyReference1Impl(
    Peak2022ArticleCampaignsProto.TestingConfiguration::class.java,
    "peak2022WeightScaleDisabled","getPeak2022WeightScaleDisabled()Ljava/lang/Boolean;", 0) {
  public override fun `get`(receiver: Any?): Boolean? =
      (receiver as Peak2022ArticleCampaignsProto.TestingConfiguration).peak2022WeightScaleDisabled

}
