/*
 * Root state holding the current screen, which starts as Loading.
 */
package com.solveren.commitments.domain.list

data class MyCommitmentsState(
  val screen: ScreenState
) {
  companion object {
    fun initialState() = MyCommitmentsState(
      screen = Loading
    )
  }
}
