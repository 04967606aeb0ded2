package com.solveren.weightgraph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import com.solveren.measurement.Mass
import com.solveren.measurement.Weight
import com.solveren.measurement.get
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.weightgraph.ui.R
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

val LocalGoalInGraphBoundsPercent: ProvidableCompositionLocal<MutableState<Float>> =
    compositionLocalOf { mutableStateOf(0f) }

private val neatNumberFormatter = DecimalFormat("0.##")

internal fun Mass.displayMode(): NumberPickerAdapter.FractionalDisplayMode {
    return when (this) {
        // Stone is split into fourteenths, one per pound.
        Mass.Stone -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeFourteenths
        else -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths
    }
}

internal suspend fun doAfterRender(block: () -> Unit) {
    // Short pause so pending rendering can finish before the block runs.
    delay(50)
    block()
}

private fun View.draw(
    config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    backgroundColor: Color = Color.White
): Bitmap {
    // Width and height are only known after layout; the bitmap is sized from them.
    check(ViewCompat.isLaidOut(this)) {
        "View needs to be laid out before calling drawToBitmap()"
    }

    val bitmap = Bitmap.createBitmap(width, height, config)
    Canvas(bitmap).apply {
        // Shifts by the scroll offset so the visible area, not the top of the content, lands at
        // the bitmap origin.
        translate(-scrollX.toFloat(), -scrollY.toFloat())
        // Fills only when the view has no background of its own, so otherwise transparent pixels
        // get backgroundColor.
        if (background == null) {
            drawColor(backgroundColor.toArgb())
        }
        draw(this)
    }
    return bitmap
}

private fun Context.generateShareGraphImage(bitmap: Bitmap): Uri {
    return externalCacheDir?.let { externalCache ->
        val shareGraphSwitchFileName = "NoomWeightGraph"
        val shareGraphFile = File(externalCache.path + "${File.separatorChar}" + "$shareGraphSwitchFileName.jpg")
        // createNewFile returns false for an existing file, so the old image is removed first and
        // each share rewrites it.
        if (shareGraphFile.exists()) {
            shareGraphFile.delete()
        }
        if (shareGraphFile.createNewFile()) {
            val outputStream = FileOutputStream(shareGraphFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
        }

        val authority = "$packageName"
        // This authority must match a FileProvider declared for the package, or getUriForFile
        // throws.
        FileProvider.getUriForFile(this, authority, shareGraphFile)
    } ?: Uri.EMPTY
}

internal fun generateShareableGraphImage(view: View): Uri {
    return view.context.generateShareGraphImage(view.draw())
}

private fun getNearestNeatNumberString(number: Double): String =
    neatNumberFormatter.format((number / 0.05).roundToInt() * 0.05)

@Composable
private fun getSteadyZoneString(minimum: Weight, maximum: Weight, mass: Mass): String {
    return stringResource(
        id = when (mass) {
            Mass.Pounds -> R.string.steady_zone_values_lbs
            Mass.Stone -> R.string.steady_zone_values_stone
            else -> R.string.steady_zone_values_kgs
        },
        getNearestNeatNumberString(minimum[mass]),
        getNearestNeatNumberString(maximum[mass])
    )
}

private fun handleWeeklyInsightsBannerClick(
    dispatch: (Event) -> Unit,
    insightsBannerViewState: WeeklyInsightsReportProgressViewState
) {
    when (insightsBannerViewState) {
        is WeeklyInsightsReportReady -> {
            dispatch(Event.TrackAnalytics(AnalyticsEvent.TappedReportBannerReady))
            dispatch(Event.NavigationRequested(NavigationIntent.WeeklyInsights))
        }
        is WeeklyInsightsReportInProgress -> {
            val inProgressCount = insightsBannerViewState.dayStatuses.count {
                it == WeeklyInsightsReportProgressViewState.DayStatus.InProgress
            }
            dispatch(Event.TrackAnalytics(AnalyticsEvent.TappedReportBannerNotReady(inProgressCount)))
            // Tapping before the first report is ready is only tracked; it does not navigate.
            if (!insightsBannerViewState.isFirstReport) {
                dispatch(Event.NavigationRequested(NavigationIntent.WeeklyInsights))
            }
        }
    }
}

private fun ContentViewState.Content.isNotShowingUpsell() = plateauUpsell?.currentMedProjection == null

internal fun Mass.precisionMode(): NumberPickerAdapter.FractionalPrecisionMode {
    return when (this) {
        Mass.Stone -> NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeFourteenths
        else -> NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeTenths
    }
}

private fun ContentViewState.Content.toGraphMode(): GraphMode = when {
    // Introduction data takes precedence over a maintenance graph mode.
    introductionData != null -> GraphMode.Introduction
    weightGraphData?.graphMode == GraphMode.Maintenance -> GraphMode.Maintenance
    else -> GraphMode.Standard
}

private fun WeightDataPoint.toSelection(): Selection = when (source) {
    is Source.Data -> Selection.Data(source.task)
    is Source.Computed -> Selection.Goal
}
