/*
 * Holds composable lambda instances as fields of one object, so each is created once, when the
 * object is first initialized, and every reader of a field reuses that instance. Each field wraps
 * a body with composableLambdaInstance under the same integer that appears in its backticked name.
 * It then casts the result to Function2<Composer, Int, Unit>, the form in which a parameterless
 * composable is invoked with a Composer and an Int. Only the field for the chart's right label
 * defines its body inline; the others wrap named values.
 */
package com.solveren.together.friends.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.together.R

// Singleton composable lambdas used by the empty friends screen.
object `ComposableSingletonsEmptyFriendsKt` {
  /**
   * The integer key passed here equals the number in the field name; keep the two in step when
   * adding or renaming fields so each key stays unique within the object.
   */
  internal val `lambda$-177431153`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-177431153, false, ChartTitleLambda) as Function2<Composer, Int, Unit>

  internal val `lambda$-1669732296`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1669732296, false, BodyTextLambda) as Function2<Composer, Int, Unit>

  internal val `lambda$1222714616`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1222714616, false, LeftLabelLambda) as Function2<Composer, Int, Unit>

  internal val `lambda$-1235346794`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1235346794, false, AlphaProvidedLambda) as Function2<Composer, Int, Unit>

  internal val `lambda$-873242595`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-873242595, false, RightChartLambda) as Function2<Composer, Int, Unit>

  internal val `lambda$-460336388`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-460336388, false, LeftChartLambda) as Function2<Composer, Int, Unit>

  internal val `lambda$1479615646`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1479615646, false, PreviewLambda) as Function2<Composer, Int, Unit>

  /**
   * Unlike its neighbours, this field builds its body inline.
   */
  internal val `lambda$1892521853`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(1892521853, false,
      @Composable {
          // Text is centered and uses the overline style of the current MaterialTheme. Both the
          // string resource and the style are read at the point where the lambda is composed.
          Text(
            text = stringResource(R.string.nt_empty_friends_chart_right_label),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.overline)
      }) as Function2<Composer, Int, Unit>

  internal val `lambda$-114930979`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-114930979, false, TitleLambda) as Function2<Composer, Int, Unit>

  internal val `lambda$-940757912`: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-940757912, false, ChartsColumnLambda) as Function2<Composer, Int, Unit>
}
