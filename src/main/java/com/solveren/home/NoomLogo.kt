/*
 * Lists the logo variants, with Free marked by the FreemiumIncubating annotation.
 */
package com.solveren.home

import com.solveren.program.internal.FreemiumIncubating

enum class NoomLogo {
  Default,
  Premium,
  Telehealth,
  @FreemiumIncubating
  Free
}
