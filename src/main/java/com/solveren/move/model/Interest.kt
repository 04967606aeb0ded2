/*
 * Six quiz answer options implementing QuizAnswer; ordinals follow declaration order.
 */
package com.solveren.move.model

enum class Interest : QuizAnswer {
  ActiveStepUp,
  ActiveMaintain,
  InterestedConfident,
  InterestedSupport,
  InterestedHesitant,
  NotInterested,
}
