/*
 * Holds the required button label and target URL for a navigation button.
 */
package com.solveren.upsell.ads.fragment

import com.apollographql.apollo.api.Executable

data class NavigationButtonContentFragment(
  val buttonText: String,
  val targetUrl: String
) : Executable.Data
