/*
 * Holds the content of a large home upsell ad and builds it from a HomeLargeContentFragment,
 * wrapping the optional texts with StringValue.markdown and picking a visual treatment from the ad
 * type.
 */
package com.solveren.upsell.ads.home

import com.solveren.contracts.graphql.android.schema.type.UpsellAdType
import com.solveren.res.domain.StringValue
import com.solveren.ui.common.strings.markdown
import com.solveren.upsell.ads.UpsellContentType
import com.solveren.upsell.ads.fragment.HomeLargeContentFragment

data class HomeLargeUpsellContent(
    val title: StringValue?,
    val buttonText: String,
    val benefitKeysMarkdown: List<String>,
    val testimonialTitle: StringValue?,
    val upsellAdTestimonial: List<HomeLargeContentFragment.UpsellAdTestimonial>,
    val disclaimer: StringValue?,
    val targetUrl: String,
    val treatment: HomeLargeUpsellTreatment,
) : UpsellContentType


/**
 * A null title, testimonial title or disclaimer stays null, but a null testimonial list becomes
 * empty, so callers never null-check the list.
 */
fun HomeLargeContentFragment.toDomain(type: UpsellAdType) = HomeLargeUpsellContent(
    title = title?.let { StringValue.markdown(it) },
    buttonText = buttonText,
    benefitKeysMarkdown = benefitKeysMarkdown,
    testimonialTitle = testimonialTitle?.let { StringValue.markdown(it) },
    upsellAdTestimonial = upsellAdTestimonial ?: emptyList(),
    disclaimer = disclaimer?.let { StringValue.markdown(it) },
    targetUrl = targetUrl,
    treatment = when (type) {
        // Only MED gets the MED look; every other ad type falls back to HW.
        UpsellAdType.MED -> HomeLargeUpsellTreatment.MED
        else -> HomeLargeUpsellTreatment.HW
    }
)
