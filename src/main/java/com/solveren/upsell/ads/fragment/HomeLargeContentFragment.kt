/*
 * Holds parsed content for a large home ad: button text, markdown benefit lines and target URL are
 * required, while title, testimonials and disclaimer may be null.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Executable

data class HomeLargeContentFragment(
  val title: String?,
  val buttonText: String,
  val benefitKeysMarkdown: List<String>,
  val testimonialTitle: String?,
  val upsellAdTestimonial: List<UpsellAdTestimonial>?,
  val disclaimer: String?,
  val targetUrl: String
) : Executable.Data {
  data class UpsellAdTestimonial(
    val imageUrl: String?,
    val author: String?,
    val weightLostInKg: Int?,
    val testimony: String?
  )
}
