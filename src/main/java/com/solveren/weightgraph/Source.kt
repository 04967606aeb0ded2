/*
 * A source is either Computed or one weight day task's data.
 */
package com.solveren.weightgraph

import com.solveren.usertasks.WeightDayTask

sealed class Source {
  object Computed : Source()
  data class Data(val task: WeightDayTask) : Source()
}
