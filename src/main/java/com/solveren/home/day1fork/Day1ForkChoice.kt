/*
 * The user's fork answer; the repo stores it by ordinal, so this order matters.
 */
package com.solveren.home.day1fork

enum class Day1ForkChoice {
  NONE,
  CONTINUE,
  STOP,
  ;
}
