/*
 * Keeps one untracked composable-lambda instance for each label composable in this package, each
 * keyed by the number in its property name. Each instance is cast to the `(Composer, Int) -> Unit`
 * form.
 */
package com.solveren.manualparameteroverride.createparameter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A holder class for the composable lambda function objects.
 */
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsCreateParameterScreen {
  internal var `lambda$1220154481`: (Composer, Int) -> Unit =
      composableLambdaInstance(1220154481, false, ParameterNameLambda) as (Composer, Int) -> Unit
      /**
       * The setter is private, so only this object can swap the stored instance.
       */
      private set

  internal var `lambda$-69248714`: (Composer, Int) -> Unit =
      composableLambdaInstance(-69248714, false, StringParameterValueLambda) as (Composer, Int) -> Unit
      private set

  internal var `lambda$276227574`: (Composer, Int) -> Unit =
      composableLambdaInstance(276227574, false, IntParameterValueLambda) as (Composer, Int) -> Unit
      private set
}
