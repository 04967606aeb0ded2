/*
 * Selects between the legacy and new rendering of a home item.
 */
package com.solveren.home.viewstate

enum class HomeItemStyle {
  Legacy,
  New
}
