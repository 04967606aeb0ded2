@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.solveren.bodyscan.ui.tasks

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.bodyscan.R
import com.solveren.bodyscan.data.BodyScanAvatar
import com.solveren.bodyscan.data.BodyScanDecimalMetric
import com.solveren.bodyscan.data.BodyScanItem
import com.solveren.bodyscan.data.BodyScanMassMetric
import com.solveren.bodyscan.data.BodyScanMetric
import com.solveren.bodyscan.data.BodyScanMetricLabel
import com.solveren.bodyscan.data.BodyScanPercentMetric
import com.solveren.bodyscan.data.BodyScanStatus
import com.solveren.bodyscan.data.stringValue
import com.solveren.bodyscan.ui.common.rememberHealthReportsLauncher
import com.solveren.android.launch
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.PartOfWhole
import com.solveren.measurement.UnitType
import com.solveren.measurement.get
import com.solveren.program.internal.FreemiumIncubating
import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.getText
import com.solveren.res.ui.of
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.rememberDrawable
import com.solveren.ui.compose.rememberFormattedDate
import com.solveren.ui.compose.tint
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Button
import com.solveren.ui.neo.components.ButtonStyle
import com.solveren.ui.neo.components.NeoButtonDefaults
import com.solveren.ui.util.MassFormatter

import java.net.URI
import java.text.DecimalFormat
import java.time.LocalDate
import java.time.format.FormatStyle
import java.util.UUID

import kotlin.math.roundToLong

@FreemiumIncubating
@Composable
fun BodyScanSummaryCard(
    summary: BodyScanItem,
    massUnit: Mass,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    stroke: BorderStroke? = null,
    firstName: String? = null,
    isStale: Boolean = false,
    scanCount: Int = 0,
) {
    // This padding comes after the caller's modifier, so it insets the card inside whatever size
    // the caller gives it.
    Card(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        onClick = onClick,
        border = stroke,
        elevation = 0.dp,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            BodyScanSummaryContent(
                summary = summary,
                firstName = firstName,
                massUnit = massUnit,
                isStale = isStale,
                scanCount = scanCount,
            )
        }
    }
}

/**
 * The BoxScope receiver is needed for the align calls that stack the avatar and the text column in
 * one Box.
 */
@Composable
fun BoxScope.BodyScanSummaryContent(
    summary: BodyScanItem,
    firstName: String?,
    massUnit: Mass,
    isStale: Boolean = false,
    scanCount: Int = 0,
    primaryAction: Boolean = false,
) {
    val launcher = rememberHealthReportsLauncher()
    // Keying on the launcher keeps the same click lambda across recompositions. A new lambda is
    // made only when the launcher changes.
    val onViewReport = remember(launcher) { { launcher.launch() } }

    // This is drawn before the Column, so it sits behind the text. With SrcIn the gradient is kept
    // only where the avatar has pixels, so the avatar shows in the gradient's colour, fading to
    // transparent toward the bottom.
    BodyScanSummaryAvatarBackground(
        avatar = summary.avatar,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .sizeIn(
                minHeight = 185.dp,
                maxHeight = 200.dp,
            )
            .tint(
                brush = AvatarGradient,
                blendMode = BlendMode.SrcIn,
            ),
        scale = ContentScale.Fit,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SummaryBoxPadding)
            .align(Alignment.Center),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = when {
                // The stale title wins over the personalised one, so a stale scan never shows the
                // first name.
                isStale -> stringResource(
                    id = R.string.body_scan_summary_title_stale,
                )
                firstName != null -> stringResource(
                    id = R.string.body_scan_summary_title_with_name,
                    firstName,
                )
                else -> stringResource(id = R.string.body_scan_summary_title)
            },
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2,
        )
        Text(
            text = rememberFormattedDate(summary.scanDate, FormatStyle.LONG),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.overline,
        )
        // The metric table takes 70% of the content width and is centred under the title.
        Column(
            modifier = Modifier
                .fillMaxWidth(SummaryTableWidthFraction)
                .align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            summary.metrics
                .forEachIndexed { index, (name, metric) ->
                    if (index > 0) {
                        Divider(
                            modifier = Modifier
                                .padding(vertical = 4.dp),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = name.getText(),
                            style = MaterialTheme.typography.body1,
                        )
                        val label = metric.label
                        // A label replaces the number: when a metric has a label, the row shows
                        // the label's text and never the formatted measurement. The number is
                        // formatted only when the label is null.
                        val formattedValue = label?.stringValue?.getText()
                            ?: formatted(metric, massUnit).getText()
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The coloured dot appears only for labelled metrics, so unlabelled
                            // rows show just the number.
                            label?.let { safeLabel ->
                                StyledCircle(
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .padding(end = 3.dp),
                                    color = getMetricColor(safeLabel),
                                )
                            }
                            Text(
                                text = AnnotatedString(formattedValue),
                                style = MaterialTheme.typography.body2,
                            )
                        }
                    }
                }
        }
        Spacer(modifier = Modifier.height(16.dp))
        BodyScanSummaryViewReportAction(
            primaryAction = primaryAction,
            scanCount = scanCount,
            onClick = onViewReport,
        )
    }
}

@Composable
private fun BodyScanSummaryViewReportAction(
    primaryAction: Boolean,
    scanCount: Int,
    onClick: () -> Unit,
) {
    // Only exactly 1 picks the single text. A count of 0, which is the default, and any larger
    // count use the multiple text.
    val ctaRes = if (scanCount == 1) {
        R.string.body_scan_summary_cta_single
    } else {
        R.string.body_scan_summary_cta_multiple
    }
    // The primary style puts the arrow after the text through IconPlacement.END. The fallback
    // builds the same text and arrow order by hand.
    if (primaryAction) {
        Neo.Button(
            style = NeoButtonDefaults.tertiary.small.copy(
                iconPlacement = ButtonStyle.IconPlacement.END,
            ),
            onClick = onClick,
            // This Neo.Button has no separate icon padding; the icon keeps the style's spacing.
            icon = ImageValue.of(Icons.AutoMirrored.Default.ArrowForwardIos),
            text = stringResource(id = ctaRes),
        )
    } else {
        TextButton(
            onClick = onClick,
            colors = ButtonDefaults.textButtonColors(
                contentColor = MaterialTheme.colors.secondary,
            ),
        ) {
            Text(text = stringResource(id = ctaRes))
            Icon(
                modifier = Modifier
                    .size(
                        size = with(LocalDensity.current) {
                            // The arrow takes the current text's font size in dp, so it scales
                            // with the button text. The 2dp padding shrinks the glyph inside that
                            // box.
                            LocalTextStyle.current.fontSize.toDp()
                        },
                    )
                    .padding(all = 2.dp),
                imageVector = Icons.AutoMirrored.Default.ArrowForwardIos,
                contentDescription = null,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewBodyScanSummaryCard() {
    val summary = BodyScanItem(
        scanUuid = UUID.randomUUID(),
        scanDate = LocalDate.now(),
        status = BodyScanStatus.ReportReady,
        avatar = BodyScanAvatar.None,
        weight = Measurement(75.0, Mass.Kilograms),
        leanMassPercentage = Measurement(55.0, PartOfWhole.Percentage),
        bodyFatPercentMetric = BodyScanPercentMetric(
            measurement = Measurement(45.0, PartOfWhole.Percentage),
            label = BodyScanMetricLabel.Elevated,
        ),
        fatMassMetric = BodyScanMassMetric(
            measurement = Measurement(20.0, Mass.Kilograms),
            label = BodyScanMetricLabel.Low,
        ),
        leanMassMetric = BodyScanMassMetric(
            measurement = Measurement(15.0, Mass.Kilograms),
            label = BodyScanMetricLabel.Optimal,
        ),
        waistToHeightRatioMetric = BodyScanDecimalMetric(
            measurement = Measurement(0.55, PartOfWhole.Decimal),
            label = BodyScanMetricLabel.Moderate,
        ),
    )
    CompassTheme {
        ReportSummaryTheme {
            BodyScanSummaryCard(
                summary = summary,
                massUnit = Mass.Pounds,
                onClick = {},
                firstName = "Jordan",
            )
        }
    }
}

@Preview
@Composable
private fun PreviewBodyScanSummaryCardLabeless() {
    val summary = BodyScanItem(
        scanUuid = UUID.randomUUID(),
        scanDate = LocalDate.now(),
        status = BodyScanStatus.ReportReady,
        avatar = BodyScanAvatar.None,
        weight = Measurement(75.0, Mass.Kilograms),
        leanMassPercentage = Measurement(55.0, PartOfWhole.Percentage),
        bodyFatPercentMetric = BodyScanPercentMetric(
            measurement = Measurement(45.0, PartOfWhole.Percentage),
        ),
        fatMassMetric = BodyScanMassMetric(
            measurement = Measurement(20.0, Mass.Kilograms),
        ),
        leanMassMetric = BodyScanMassMetric(
            measurement = Measurement(15.0, Mass.Kilograms),
        ),
        waistToHeightRatioMetric = BodyScanDecimalMetric(
            measurement = Measurement(0.55, PartOfWhole.Decimal),
        ),
    )
    CompassTheme {
        ReportSummaryTheme {
            BodyScanSummaryCard(
                summary = summary,
                massUnit = Mass.Pounds,
                onClick = {},
                firstName = "Jordan",
            )
        }
    }
}

@Preview
@Composable
private fun PreviewBodyScanSummaryCardMoreLabels() {
    val summary = BodyScanItem(
        scanUuid = UUID.randomUUID(),
        scanDate = LocalDate.now(),
        status = BodyScanStatus.ReportReady,
        avatar = BodyScanAvatar.None,
        weight = Measurement(75.0, Mass.Kilograms),
        leanMassPercentage = Measurement(55.0, PartOfWhole.Percentage),
        bodyFatPercentMetric = BodyScanPercentMetric(
            measurement = Measurement(45.0, PartOfWhole.Percentage),
            label = BodyScanMetricLabel.Low,
        ),
        fatMassMetric = BodyScanMassMetric(
            measurement = Measurement(20.0, Mass.Kilograms),
            label = BodyScanMetricLabel.Moderate,
        ),
        leanMassMetric = BodyScanMassMetric(
            measurement = Measurement(15.0, Mass.Kilograms),
            label = BodyScanMetricLabel.Optimal,
        ),
        waistToHeightRatioMetric = BodyScanDecimalMetric(
            measurement = Measurement(0.45, PartOfWhole.Decimal),
            label = BodyScanMetricLabel.Optimal,
        ),
    )
    CompassTheme {
        ReportSummaryTheme {
            BodyScanSummaryCard(
                summary = summary,
                massUnit = Mass.Pounds,
                onClick = {},
                firstName = "Jordan",
            )
        }
    }
}

@FreemiumIncubating
private const val SummaryTableWidthFraction = 0.7f

/**
 * The 84dp top padding starts the title partway down the avatar, which is 185 to 200dp tall, so
 * the text overlaps its lower part.
 */
private val SummaryBoxPadding = PaddingValues(
    start = 16.dp,
    top = 84.dp,
    end = 16.dp,
    bottom = 16.dp,
)

/**
 * The gradient is sand1 at full opacity at the top and fully transparent at 95% of the height. The
 * last 5% stays transparent.
 */
private val AvatarGradient = Brush.verticalGradient(
    0.0f to NoomColor.sand1,
    0.95f to NoomColor.sand1.copy(
        alpha = 0.0f,
    ),
)

@Composable
private fun BodyScanSummaryAvatarBackground(
    avatar: BodyScanAvatar,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
) {
    // Only a Remote avatar gives a url. Every other avatar, None included, falls back to the
    // bundled silhouette. URI(url) throws URISyntaxException if the string is not a valid URI.
    when (val url = (avatar as? BodyScanAvatar.Remote)?.url) {
        null -> {
            // The bundled silhouette gets 12dp of extra top and bottom padding. The remote image
            // does not.
            Image(
                painter = painterResource(
                    id = R.drawable.body_scan_silhouette_m,
                ),
                contentDescription = null,
                modifier = modifier
                    .padding(PrismAvatarPaddingValues),
                contentScale = scale,
            )
        }
        else -> {
            // The same silhouette is the placeholder while the remote image loads.
            GlideImage(
                modifier = modifier,
                uri = URI(url),
                placeHolderDrawable = rememberDrawable(
                    resId = R.drawable.body_scan_silhouette_m,
                ),
                contentScale = scale,
            )
        }
    }
}

private val PrismAvatarPaddingValues = PaddingValues(
    top = 12.dp,
    bottom = 12.dp,
)

@Composable
fun ReportSummaryTheme(content: @Composable () -> Unit) {
    // Copying the current typography keeps every slot not set here. The summary reads body1 for
    // metric names, body2 for values, overline for the date and h2 for the title.
    MaterialTheme(
        typography = MaterialTheme.typography.copy(
            body1 = NoomTypography.p3,
            body2 = NoomTypography.p3medium.copy(
                color = NoomColor.grey4,
            ),
            button = NoomTypography.p2medium,
            overline = NoomTypography.tag,
        ),
        content = content,
    )
}

@Composable
fun StyledCircle(modifier: Modifier, color: Color) {
    Box(
        modifier = modifier
            .size(size = 8.dp)
            .background(
                color = color,
                shape = CircleShape,
            ),
    )
}

/**
 * The mass unit defaults to kilograms, but the summary always passes the caller's massUnit.
 */
@Composable
private fun <U : UnitType> formatted(
    metric: BodyScanMetric<U>,
    mass: Mass = Mass.Kilograms,
): StringValue = when (metric) {
    is BodyScanMassMetric -> MassFormatter.format(metric.measurement, mass)
    is BodyScanPercentMetric -> metric.measurement
        .get(PartOfWhole.Percentage)
        .roundToLong()
        .let {
            StringValue.of(
                stringRes = com.solveren.common.ui.R.string.percentage_format,
                args = arrayOf(it),
            )
        }
    is BodyScanDecimalMetric -> metric.measurement
        .get(PartOfWhole.Decimal)
        .let(DecimalFormatter::format)
        .let { StringValue.of(it) }
}

/**
 * Low and Elevated share one colour. Because this when is an expression over the labels, a new
 * label will not compile until it is mapped here.
 */
private fun getMetricColor(metricLabel: BodyScanMetricLabel): Color {
    return when (metricLabel) {
        BodyScanMetricLabel.Low,
        BodyScanMetricLabel.Elevated,
        -> NoomColor.papaya
        BodyScanMetricLabel.Moderate -> NoomColor.yolk
        BodyScanMetricLabel.Optimal -> NoomColor.avocado
    }
}

/**
 * The pattern "#0.00" keeps at least one integer digit and exactly two fraction digits.
 */
private val DecimalFormatter = DecimalFormat("#0.00")

private val BodyScanItem.metrics: List<Pair<StringValue, BodyScanMetric<out UnitType>>>
    get() = listOfNotNull(
        // the weight row is not listed
        weight?.let { null },
        bodyFatPercentMetric?.let {
            it.toMetricLabel(R.string.body_scan_summary_metric_bodyfat)
        },
        fatMassMetric?.let {
            it.toMetricLabel(R.string.body_scan_summary_metric_fatmass)
        },
        leanMassMetric?.let {
            it.toMetricLabel(R.string.body_scan_summary_metric_leanmass)
        },
        waistToHeightRatioMetric?.let {
            it.toMetricLabel(R.string.body_scan_summary_metric_waistheight)
        },
    )

private fun <U : UnitType> BodyScanMetric<U>.toMetricLabel(
    @StringRes resId: Int,
): Pair<StringValue, BodyScanMetric<U>> = (StringValue.of(resId) to this)
