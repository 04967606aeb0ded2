/*
 * Closed set of title choices, Serializable as the contract request requires; ResId rejects ids of
 * zero or below.
 */
package com.solveren.android.data

import java.io.Serializable

sealed interface WebViewTitle : Serializable {
  object FromHtml : WebViewTitle

  object FromDocument : WebViewTitle

  data class ResId(val titleResId: Int) : WebViewTitle {
    init {
      require(titleResId > 0) { "invalid titleResId in WebViewTitle.ResId: $titleResId" }
    }
  }

  object None : WebViewTitle
}
