/*
 * Groups the string resource ids from which one hardcoded article task is built.
 */
package com.solveren.programdelivery.data

import androidx.annotation.StringRes

internal data class ArticleResources(
  @StringRes val contentIdId: Int,
  @StringRes val contentUrlId: Int,
  @StringRes val titleId: Int,
)
