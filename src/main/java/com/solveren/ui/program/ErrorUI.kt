package com.solveren.ui.program

/**
 * Error-specific UI States corresponding to the different surfaces the UI will render for errors
 */
public sealed class ErrorUI : State() {
  /**
   * upid stays nullable so an error can replace any state, including UpidInputUI.
   */
  data class UnknownErrorUI(override val upid: String?, val throwable: Throwable) : ErrorUI()
}
