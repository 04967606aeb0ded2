/*
 * Sealed set of navigation destinations whose one case opens an article URL.
 */
package com.solveren.waterlogging.logging

import java.net.URL

sealed class Navigation {
  data class Article(val url: URL) : Navigation()
}
