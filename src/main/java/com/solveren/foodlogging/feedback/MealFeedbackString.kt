package com.solveren.foodlogging.feedback

import androidx.annotation.StringRes

/**
 * A meal feedback string resource identifier, either ready to use or still carrying arguments
 * that have to be resolved.
 */
internal sealed class MealFeedbackString {
  /**
   * Both variants expose this so callers can read the resource id without checking which one they
   * hold.
   */
  abstract val id: Int

  /**
   * A string that needs no further arguments.
   */
  data class Resolved(override val id: Int) : MealFeedbackString()

  /**
   * A string whose [args] still have to be resolved before it can be shown.
   */
  data class Unresolved(override val id: Int, val args: List<Arg>) : MealFeedbackString() {

    /**
     * Unresolved(id, Arg.Value(3)) gives args = [Value(3)].
     */
    constructor(id: Int, vararg args: Arg) : this(id, args.toList())

    /**
     * A format argument of an [Unresolved] string.
     */
    sealed class Arg {
      /**
       * Another string resource used as the argument.
       */
      data class String(@StringRes val id: Int) : Arg()

      /**
       * A raw value used as the argument.
       */
      data class Value(val value: Any) : Arg()
    }
  }
}
