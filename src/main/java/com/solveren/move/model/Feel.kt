/*
 * Three quiz answer choices implementing QuizAnswer; declaration order sets each ordinal.
 */
package com.solveren.move.model

enum class Feel : QuizAnswer {
  CalmRelaxed,
  OutOfBreath,
  HeartPumping,
}
