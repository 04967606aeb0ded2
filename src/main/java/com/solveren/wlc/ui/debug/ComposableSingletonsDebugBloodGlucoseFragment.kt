package com.solveren.wlc.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The casts below narrow the result of composableLambdaInstance to Function3, which Kotlin cannot
 * check at runtime.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DebugBloodGlucoseFragmentKt` {
  /**
   * All eight callbacks are empty, so this screen instance reacts to no button or input.
   */
  internal val `lambda$852648246`: @Composable () -> Unit = {
    DebugBloodGlucoseFeatureScreen({
    }, {
    }, {
    }, {
    }, {
    }, {
    }, {
    }, {
    })
  }


  /**
   * Kept as a single stored lambda so every composition reuses the same content instance.
   */
  internal val `lambda$1467277818`: @Composable RowScope.() -> Unit = {
    Text("Change date")
  }


  internal val `lambda$1593284210`: @Composable RowScope.() -> Unit = {
    Text("Add Logs")
  }


  internal val `lambda$1182141915`: @Composable RowScope.() -> Unit = {
    Text("Add heavy Logs")
  }


  // Button contents backed by separately compiled lambda classes.
  internal val `lambda$1148852655`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(1148852655, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$lambda$1148852655$1`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  /**
   * Each key passed to composableLambdaInstance is distinct here. The Composer and Int parameters
   * are the composable calling convention: the current composer and the changed-flags bitmask.
   * Passing false means these lambdas are not tracked for recomposition.
   */
  internal val `lambda$_1376521690`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-1376521690, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$4`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda$_1207270105`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-1207270105, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$2`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda$_1038018520`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-1038018520, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$1`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda$_652174090`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-652174090, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$9`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda$_512683347`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-512683347, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$8`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda$_263404946`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-263404946, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$5`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda$_476411506`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-476411506, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$7`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda$_447165769`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-447165769, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$6`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>

  internal val `lambda$_1309469930`: Function3<RowScope, Composer, Int, Unit> =
    composableLambdaInstance(-1309469930, false, `ComposableSingletons$DebugBloodGlucoseFragmentKt$3`.INSTANCE) as Function3<RowScope, Composer, Int, Unit>
}
