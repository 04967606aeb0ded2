/*
 * A selection is either one weight day task or the goal.
 */
package com.solveren.weightgraph

import com.solveren.usertasks.WeightDayTask

sealed class Selection {
  data class Data(val task: WeightDayTask) : Selection()
  object Goal : Selection()
}
