/*
 * Holds fragment data; button text and target URL are required, while title and image URL may be
 * null.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Executable

data class SideNavMenuSmallContentFragment(
  val title: String?,
  val buttonText: String,
  val imageUrl: String?,
  val targetUrl: String
) : Executable.Data
