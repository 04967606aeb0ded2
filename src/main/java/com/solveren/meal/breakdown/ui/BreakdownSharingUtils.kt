/*
 * Render a laid-out breakdown view into a PNG in the external cache, expose it through
 * FileProvider, and send it with share text to a share launcher. shareBreakdown drives the flow:
 * it logs the tap, calls generateImage (drawToBitmap, then generateShareGraphImage), picks the
 * text and builds the request.
 */
package com.solveren.meal.breakdown.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.FileProvider
import androidx.core.graphics.applyCanvas
import androidx.core.view.ViewCompat

import com.solveren.analytics.helpers.sharing.SharingSurface
import com.solveren.analytics.helpers.sharing.SocialShareButtonTappedBuilder
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.android.share.ShareContract
import com.solveren.android.share.SharingBuilderFactory
import com.solveren.android.share.SharingMediaType
import com.solveren.android.share.addLiteralText
import com.solveren.android.share.addUri
import com.solveren.meal.breakdown.R
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.IntParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.StringParameterKey

import java.io.File
import java.io.FileOutputStream

val breakdownSharingEnabledKey = BooleanParameterKey("mealBreakdownSharingEnabled", false)
val breakdownSharingCtaUrlKey = StringParameterKey("mealBreakdownSharingCtaURL")
/**
 * A whole percent, default 40, read through minCalorieBudgetConsumedFraction.
 */
private val breakdownSharingMinCalorieBudgetKey = IntParameterKey("mealBreakdownSharingMinCalorieBudgetPercent", 40)

private fun View.drawToBitmap(
    config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    backgroundColor: Color = Color.White
): Bitmap {
    // Width and height are only valid after layout; this throws IllegalStateException instead of
    // drawing a wrong-sized bitmap.
    check(ViewCompat.isLaidOut(this)) { "View needs to be laid out before calling drawToBitmap()" }
    return Bitmap.createBitmap(width, height, config).applyCanvas {
        // Shifting by the scroll offset puts the scrolled-to content at the bitmap origin.
        translate(-scrollX.toFloat(), -scrollY.toFloat())
        // A view with no background would leave transparent pixels, so the canvas is first filled
        // with backgroundColor, which is white by default.
        if (background == null) {
            drawColor(backgroundColor.toArgb())
        }
        draw(this)
    }
}

fun generateImage(view: View): Uri {
    val context = view.context
    val bitmap = view.drawToBitmap()
    return generateShareGraphImage(context, bitmap)
}

private fun generateShareGraphImage(context: Context, bitmap: Bitmap): Uri {
    // With no external cache this returns Uri.EMPTY instead of throwing, and shareBreakdown still
    // sends that Uri.
    val cacheDir = context.externalCacheDir ?: return Uri.EMPTY
    val path = cacheDir.path + File.separatorChar + "SharedMealAnalysis"
    // The fixed name means each share replaces the previous image.
    val imageFile = File("$path.png")
    if (imageFile.exists()) {
        imageFile.delete()
    }
    if (imageFile.createNewFile()) {
        FileOutputStream(imageFile).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.flush()
        }
    }
    // The authority is the package name, so a FileProvider with that authority covering the
    // external cache must be declared, or this throws IllegalArgumentException.
    return FileProvider.getUriForFile(context, context.packageName, imageFile)
}

/**
 * The forms in which callers read breakdownSharingEnabledKey and minCalorieBudgetConsumedFraction.
 */
@JvmName("breakdownSharingEnabledKeyOf")
fun getBreakdownSharingEnabledKey() = breakdownSharingEnabledKey

@JvmName("minCalorieBudgetConsumedFractionOf")
fun getMinCalorieBudgetConsumedFraction(parameters: Parameters): Float = parameters.minCalorieBudgetConsumedFraction

val Parameters.minCalorieBudgetConsumedFraction: Float
    get() {
        // A stored 40 gives 0.4f, and 100 gives 1.0f.
        val percent = get(breakdownSharingMinCalorieBudgetKey)
        return percent.toFloat() / 100f
    }

private fun getShareText(context: Context, ctaUrl: String?): String {
    // Any non-null link, even an empty one, selects the referral title with the link filled in;
    // only null falls back to the generic text.
    return ctaUrl?.let {
        context.getString(R.string.referral_link_v2_meal_shared_title, ctaUrl)
    } ?: context.getString(R.string.breakdown_share_string)
}


fun getShareableText(context: Context, ctaUrl: String?): String = getShareText(context, ctaUrl)

fun shareBreakdown(
    container: View,
    referralLink: String?,
    shareLauncher: ActivityResultLauncher<ShareContract.Request>,
    sharingBuilderFactory: SharingBuilderFactory,
    internalAnalyticsClient: InternalAnalyticsClient
) {
    // Tracked first, so the tap is logged even if rendering or writing the image throws.
    internalAnalyticsClient.track(
        SocialShareButtonTappedBuilder(surface = SharingSurface.MealAnalysis).build()
    )
    val uri = generateImage(container)
    val context = container.context
    val shareableText = getShareableText(context = context, ctaUrl = referralLink)
    shareLauncher.launch(
        sharingBuilderFactory.newSharingBuilder()
            .addUri(uri, SharingMediaType.PNG)
            .addLiteralText(shareableText)
            .createContractRequest()
    )
}
