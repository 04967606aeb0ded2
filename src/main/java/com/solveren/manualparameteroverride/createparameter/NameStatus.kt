/*
 * Holds the result of the name check; the view state marks empty names Invalid.
 */
package com.solveren.manualparameteroverride.createparameter

enum class NameStatus {
  Valid,
  Invalid,
}
