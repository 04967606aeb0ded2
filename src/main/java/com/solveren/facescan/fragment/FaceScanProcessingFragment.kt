/*
 * Holds the parsed fragment data: an image string, a list of two-part loading tips, and a list of
 * analysis message strings.
 */
package com.solveren.facescan.fragment

import com.apollographql.apollo.api.Executable

data class FaceScanProcessingFragment(
  val image: String,
  val loadingScreenTips: List<LoadingScreenTip>,
  val loadingScreenAnalysisMessages: List<String>
) : Executable.Data {
  data class LoadingScreenTip(
    val topLine: String,
    val otherLines: String
  )
}
