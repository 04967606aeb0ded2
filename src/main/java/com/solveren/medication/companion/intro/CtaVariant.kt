/*
 * The two call-to-action choices the intro screen can show, chosen by the activity from the launch
 * origin.
 */
package com.solveren.medication.companion.intro

enum class CtaVariant {
  Settings, GotIt
}
