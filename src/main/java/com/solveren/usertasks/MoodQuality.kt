/*
 * Six mood grades ordered from worst to best, picked by MoodLevel bands.
 */
package com.solveren.usertasks

enum class MoodQuality {
  Terrible,
  Bad,
  NotGreat,
  Okay,
  Good,
  Great,
}
