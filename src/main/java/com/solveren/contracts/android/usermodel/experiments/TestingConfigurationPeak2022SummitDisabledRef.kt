/*
 * Acts as a property reference to the nullable Boolean peak2022SummitDisabled on
 * TestingConfiguration, boxed as java.lang.Boolean in its JVM getter descriptor.
 */
package com.solveren.contracts.android.usermodel.experiments

import kotlin.jvm.internal.PropertyReference1Impl

internal object TestingConfigurationPeak2022SummitDisabledRef : PropertyReference1Impl(
    Peak2022ArticleCampaignsProto.TestingConfiguration::class.java,
    "peak2022SummitDisabled","getPeak2022SummitDisabled()Ljava/lang/Boolean;", 0) {
  public override fun `get`(receiver: Any?): Boolean? =
      (receiver as Peak2022ArticleCampaignsProto.TestingConfiguration).peak2022SummitDisabled
}
