/*
 * Holds composable lambdas as fixed values in one object, so each is built once and the same
 * instance is reused wherever it is read. The previews wrap an enabled, non-loading meal-insight
 * state in a PreviewStore and render AiInsight with it. The RowScope lambdas supply row content
 * such as labels and a menu entry, and the others supply an icon or empty content. None holds
 * mutable state, so they can be used in any order.
 */
package com.solveren.ai.insights

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solveren.ai.insights.settings.InsightType
import com.solveren.tea.compose.PreviewStore

/** Composable singletons for View */
object ComposableSingletonsViewKt {

    /**
     * Builds a fixed state with loading off and enabled on, wraps it in PreviewStore and passes it
     * to AiInsight.
     */
    internal val lambda1237557316: @Composable () -> Unit = {
        AiInsight(PreviewStore(AiInsight.State(insightType = InsightType.MealInsight, isLoading = false, isEnabled = true)))
    }

    /**
     * The RowScope receiver means this can only be invoked inside a row scope, such as a button's
     * content slot.
     */
    internal val lambda381149157: @Composable RowScope.() -> Unit = {
        Text(text = "Summary")
    }

    // Dropdown entry: "hide for today" label with its icon pushed to the end
    internal val lambda767018279: @Composable RowScope.() -> Unit = {
        Row(modifier = Modifier.defaultMinSize(minWidth = 192.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(id = R.string.ai_insight_hide_for_today))
            // Weight 1f takes all leftover width, so with the 192 dp minimum the text stays at the
            // start and the icon at the end even for short labels.
            Spacer(modifier = Modifier.weight(1f))
            // Reusing the label string as the description gives accessibility services the same
            // words as the text.
            Icon(painter = painterResource(id = R.drawable.img_hide_for_today), contentDescription = stringResource(id = R.string.ai_insight_hide_for_today), modifier = Modifier.size(18.dp))
        }
    }

    internal val lambda1907371870: @Composable RowScope.() -> Unit = {
        Text(text = "Alright", fontWeight = FontWeight.Bold)
    }

    /**
     * Same state as the first preview, but kept as a separate value, so each use site gets its own
     * instance.
     */
    internal val lambda1712783251: @Composable () -> Unit = {
        AiInsight(PreviewStore(AiInsight.State(insightType = InsightType.MealInsight, isLoading = false, isEnabled = true)))
    }

    // Preview of a meal insight
    internal val lambda636274573: @Composable () -> Unit = {
        AiInsight(PreviewStore(AiInsight.State(insightType = InsightType.MealInsight, isLoading = false, isEnabled = true)))
    }

    internal val lambda1859755545: @Composable () -> Unit = {
        AiInsight(PreviewStore(AiInsight.State(insightType = InsightType.MealInsight, isLoading = false, isEnabled = true)))
    }

    // Close button icon
    internal val lambda944633967: @Composable () -> Unit = {
        Icon(painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_close), contentDescription = stringResource(id = R.string.feedback_close_button))
    }

    /**
     * The String argument is ignored, so the same icon is drawn for any value.
     */
    internal val lambda968093113: @Composable (String) -> Unit = {
        AiInsightIcon()
    }

    /**
     * This and the five lambdas below emit nothing when invoked.
     */
    internal val lambda27150564: @Composable () -> Unit = {}

    internal val lambda815051900: @Composable () -> Unit = {}

    internal val lambda949011454: @Composable () -> Unit = {}

    internal val lambda166459513: @Composable () -> Unit = {}

    internal val lambda525911270: @Composable () -> Unit = {}

    internal val lambda1766808288: @Composable () -> Unit = {}
}
