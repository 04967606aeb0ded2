/*
 * Configures the Prism SDK for Compose with Noom colours, fonts and icons, and remembers capture
 * sessions and sessions across recompositions. The first read of the lazy theme runs
 * installNoomImages, which rewrites the SDK's global image mappings, so the icon swap is a side
 * effect of that read. By default, rememberPrismSession takes its capture session from
 * rememberCaptureSession and its configuration from rememberPrismConfiguration. In inspection
 * mode, the capture session and the audio and speech objects are replaced by preview
 * implementations.
 */
package com.solveren.bodyscan.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.solveren.common.ui.R
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomFontFamily
import com.solveren.ui.compass.NoomTypography
import tech.ralmevan.prismsdk.capture.CaptureSession
import tech.ralmevan.prismsdk.capture.CaptureSessionInterface
import tech.ralmevan.prismsdk.capture.PreviewCaptureSession
import tech.ralmevan.prismsdk.ui.readiness.pose.PoseTheme
import tech.ralmevan.prismsdk.ui.resources.Images
import tech.ralmevan.prismsdk.ui.session.PrismSession
import tech.ralmevan.prismsdk.ui.session.PrismSessionConfiguration
import tech.ralmevan.prismsdk.ui.session.PrismThemeConfiguration

/** Noom icons that replace Prism's default images, by category and image name. */
private val NoomPrismIcons = mapOf(
    Images.Category.Default to mapOf(
        "ArrowDown" to R.drawable.arrow_down_noom,
        "ArrowLeft" to R.drawable.arrow_left_noom,
        "ArrowRight" to R.drawable.arrow_right_noom,
        "ArrowUp" to R.drawable.arrow_up_noom,
        "Close" to R.drawable.ic_close,
        "VolumeOn" to R.drawable.ic_sound_on,
        "VolumeOff" to R.drawable.ic_sound_off,
    ),
)

/**
 * Built once, on first read, and the image install inside runs during that same read, before the
 * configuration object exists.
 */
private val NoomDefaultPrismTheme: PrismThemeConfiguration by lazy {
    installNoomImages()
    // The gradient runs lagoon, white, offWhite, lagoon: four stops that start and end on the same
    // colour.
    val secondaryColors = listOf(NoomColor.white, NoomColor.offWhite)
    val headlineTextStyle = NoomTypography.h1.copy(fontFamily = NoomFontFamily.untitledSans)
    val titleTextStyle = NoomTypography.h2.copy(fontFamily = NoomFontFamily.untitledSans)
    val bodyTextStyle = NoomTypography.p1medium
    // The SDK themes by role: Noom's colours and type take each role's place.
    PrismThemeConfiguration(
        primaryColor = NoomColor.pine,
        secondaryColor = NoomColor.plum,
        tertiaryColor = NoomColor.blueberry,
        disabledColor = NoomColor.lightGrey,
        borderColor = NoomColor.grey4,
        primaryIconColor = NoomColor.almostBlack(),
        backgroundColor = Color.White,
        textColor = NoomColor.almostBlack(),
        primaryButtonCornerRadius = 8f,
        gradientColors = listOf(NoomColor.lagoon) + secondaryColors + NoomColor.lagoon,
        largeTitleFont = headlineTextStyle,
        titleFont = titleTextStyle,
        tertiaryTitleFont = NoomTypography.p2,
        bodyFont = bodyTextStyle,
    )
}

private val NoomDefaultPrismPoseTheme =
    PoseTheme(
        acceptableColor = NoomColor.apple,
        unacceptableColor = NoomColor.plum,
        pointFillColor = NoomColor.gold,
    )

/**
 * Initialized together with this file's other top-level values, so reading the lazy theme here
 * forces both the theme and the image install when any top-level member of this file is first
 * used.
 */
val NoomDefaultPrismConfig =
    PrismSessionConfiguration(
        theme = NoomDefaultPrismTheme,
        poseTheme = NoomDefaultPrismPoseTheme,
    )

/**
 * Keyed on both arguments, and the defaults are the same shared instances on every call, so by
 * default one configuration is built and reused across recompositions.
 */
@Composable
fun rememberPrismConfiguration(
    configuration: PrismThemeConfiguration? = NoomDefaultPrismTheme,
    theme: PoseTheme? = NoomDefaultPrismPoseTheme,
): PrismSessionConfiguration = remember(configuration, theme) {
    // A null argument takes the SDK's default for that part.
    PrismSessionConfiguration(configuration ?: PrismThemeConfiguration(), theme ?: PoseTheme())
}

@Deprecated(message = "Inject from ModulePrism instead.")
@Composable
fun rememberPrismSession(
    csi: CaptureSessionInterface? = rememberCaptureSession(),
    configuration: PrismSessionConfiguration? = rememberPrismConfiguration(),
): PrismSession {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val inspectionMode = LocalInspectionMode.current

    // Keyed only on context, so later changes to csi, configuration, lifecycleOwner or inspection
    // mode keep the first session until the context changes.
    return remember(context) {
        if (inspectionMode) {
            // requireNotNull throws IllegalArgumentException with this message when csi is null. A
            // null configuration falls back to the SDK's own default rather than the Noom one.
            PrismSession(
                context = context,
                lifecycleOwner = lifecycleOwner,
                captureSession = requireNotNull(csi) { "A capture session is required" },
                configuration = configuration ?: PrismSessionConfiguration(),
                audioPlayer = PreviewAudioPlayer,
                speechSynthesizer = PreviewSpeechSynthesizer,
            )
        } else {
            PrismSession(
                context = context,
                lifecycleOwner = lifecycleOwner,
                captureSession = requireNotNull(csi) { "A capture session is required" },
                configuration = configuration ?: PrismSessionConfiguration(),
            )
        }
    }
}

/** Uses a preview capture session while in inspection mode. */
@Deprecated(message = "Inject from ModulePrism instead.")
@Composable
fun rememberCaptureSession(): CaptureSessionInterface {
    val context = LocalContext.current
    val inspectionMode = LocalInspectionMode.current
    // Also keyed on inspectionMode, so toggling it rebuilds the matching kind of capture session.
    return remember(context, inspectionMode) {
        if (inspectionMode) {
            PreviewCaptureSession(context)
        } else {
            CaptureSession(context)
        }
    }
}

/** Merges the Noom icons over Prism's default image mappings, adding missing categories. */
private fun installNoomImages() {
    // Builds a fresh map from a copy of the current mappings and assigns it back to the SDK-wide
    // property.
    Images.defaultImageMappings = buildMap<Images.Category, Map<String, Int>> {
        putAll(Images.defaultImageMappings)
        for ((category, icons) in NoomPrismIcons) {
            // Within a category, map plus lets the Noom icon win on a shared name. For example,
            // Default's Close becomes ic_close, while names not in the Noom list keep their SDK
            // drawable. Running this again yields the same map.
            put(category, get(category)?.let { it + icons } ?: icons)
        }
    }
}
