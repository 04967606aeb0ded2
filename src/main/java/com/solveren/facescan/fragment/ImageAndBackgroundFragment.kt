/*
 * Holds the image and background download URL strings read from a response.
 */
package com.solveren.facescan.fragment

import com.apollographql.apollo.api.Executable

data class ImageAndBackgroundFragment(
  val imageDownloadUrl: String,
  val imageBackgroundDownloadUrl: String
) : Executable.Data
