/*
 * Holds one mutable, process-wide UUID slot, which stays null until assigned.
 */
package com.solveren.facescan

import java.util.UUID

data object Mocks {

  var ANALYSIS_SCREEN_MOCK_ID_OVERRIDE: UUID? = null
}
