/*
 * Builds telehealth portal page URLs from one shared base URL.
 */
package com.solveren.telehealth

object TelehealthUrls {
  private const val BASE = "https://healthcare.portal.example"
  const val LABS_PAGE = "$BASE/documents"
  const val VISITS_PAGE = "$BASE/visits/upcoming"
}
