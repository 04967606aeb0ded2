package com.solveren.facescan.reveal

/**
 * Good or bad habits. Each leads to different outcomes shown on the face scan reveal.
 */
enum class Habits {
  /**
   * The reducer and state branch on each value by name, so a new value needs its own branches
   * there.
   */
  Good,
  Bad,
}
