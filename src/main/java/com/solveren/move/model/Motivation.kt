/*
 * Twelve quiz answer options implementing QuizAnswer; reordering constants changes their ordinals.
 */
package com.solveren.move.model

enum class Motivation : QuizAnswer {
  Stress,
  ClearingMind,
  MentalHealth,
  HeartHealth,
  Mobility,
  Strength,
  Body,
  Goals,
  Training,
  AloneTime,
  Connecting,
  Weight,
}
