/*
 * Builds a promotional home-screen card in Compose from one HomeLargeUpsellContent. The card shows
 * a logo, an optional title, a list of markdown benefit lines with tappable links, a
 * call-to-action button, an optional testimonial heading, a swipeable testimonial pager and an
 * optional disclaimer. HomeUpsellCard lays out the card and passes the same content and weight
 * formatter to the private Testimonials pager. Each pager page overlays a member photo and a
 * weight badge on a white rounded panel. The background, accent and logo all come from
 * data.treatment, and the caller supplies the weight text as a function.
 */
package com.solveren.upsell.ads.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.android.navigation.rememberUriRouterHandler
import com.solveren.android.util.MarkdownLinks
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.inWholeKilograms
import com.solveren.res.domain.StringValue
import com.solveren.res.ui.getAnnotated
import com.solveren.ui.common.strings.rememberMarkdown
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.GlideImage
import com.solveren.ui.compose.MediumButton
import com.solveren.upsell.ads.fragment.HomeLargeContentFragment.UpsellAdTestimonial
import com.lorbebex.common.android.ui.simpledialog.LocalRouter

import com.solveren.common.ui.R as CommonR
import com.solveren.upsell.ads.R

import java.net.URI

import kotlinx.collections.immutable.persistentListOf

/**
 * The caller owns the click through onButtonClick, which defaults to doing nothing. The function
 * emits two siblings into the parent layout, a spacer and the card column, rather than one root.
 */
@Composable
fun HomeUpsellCard(
    data: HomeLargeUpsellContent,
    formatWeight: (Measurement<Mass>) -> StringValue,
    onButtonClick: () -> Unit = {},
) {
    // This gap sits outside the Column, so the treatment background color does not paint it.
    Spacer(modifier = Modifier.height(2.gp))
    Column(
        modifier = Modifier
            .background(data.treatment.backgroundColor)
            .padding(2.gp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Column aligns children to Start, so the logo is centered on its own through align.
        Image(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            painter = painterResource(data.treatment.logo),
            contentDescription = "",
        )
        Spacer(modifier = Modifier.height(2.gp))
        // A null title skips the text, but the spacer after it is still emitted.
        data.title?.let { title ->
            Text(
                text = title.getAnnotated(),
                style = NoomTypography.h2.copy(fontWeight = FontWeight.Normal),
                modifier = Modifier
                    .padding(horizontal = 4.gp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(2.gp))
        // Each markdown string becomes one icon-and-text row followed by a small gap. An empty
        // list yields no rows, but the spacers around the list remain.
        data.benefitKeysMarkdown.forEach { key ->
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The bullet uses ctaColor, so it matches the call-to-action button below.
                Icon(
                    painter = painterResource(CommonR.drawable.diamond_black),
                    contentDescription = null,
                    modifier = Modifier.size(2.gp),
                    tint = data.treatment.ctaColor,
                )
                Spacer(modifier = Modifier.width(1.gp))

                // When a LocalRouter is present, links go through a handler built from that
                // router. Otherwise the platform's current handler is used. This value is resolved
                // inside every row.
                val uriHandler = LocalRouter.current?.let { rememberUriRouterHandler(it) } ?: LocalUriHandler.current

                // Providing the handler here makes it the one that LocalUriHandler.current returns
                // inside this row's Text.
                CompositionLocalProvider(LocalUriHandler provides uriHandler) {
                    Text(
                        text = rememberMarkdown(key, MarkdownLinks.openLinks),
                        style = NoomTypography.p3,
                    )
                }
            }
            Spacer(modifier = Modifier.height(1.gp))
        }
        Spacer(modifier = Modifier.height(2.gp))
        // The button fills the card width and uses the treatment's ctaColor, with white label text
        // on top.
        MediumButton(
            onClick = onButtonClick,
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = data.treatment.ctaColor,
            content = {
                Text(
                    text = data.buttonText,
                    color = NoomColor.white,
                    style = NoomTypography.p2medium,
                )
            },
        )
        Spacer(modifier = Modifier.height(3.gp))
        data.testimonialTitle?.let {
            Text(
                text = it.getAnnotated(),
                style = NoomTypography.h2.copy(fontWeight = FontWeight.Normal),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.height(2.gp))

        // Testimonials Horizontal Pager
        Testimonials(data, formatWeight)

        Spacer(modifier = Modifier.height(2.gp))
        // A null disclaimer leaves only the trailing spacer above the card's bottom padding.
        data.disclaimer?.let {
            Text(
                text = it.getAnnotated(),
                style = NoomTypography.p4,
            )
        }
    }
}

/**
 * Takes the whole content object but reads only its testimonial list, one pager page per entry.
 */
@Composable
private fun Testimonials(
    data: HomeLargeUpsellContent,
    formatWeight: (Measurement<Mass>) -> StringValue,
) {
    // The page count is a lambda, so the pager reads the list size when it needs the count. An
    // empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = {
        data.upsellAdTestimonial.size
    })
    // Page indexes run from 0 to size minus 1, so the lookup below stays in bounds for the current
    // list.
    HorizontalPager(
        state = pagerState,
        pageSpacing = 3.gp,
    ) { page ->
        val item = data.upsellAdTestimonial[page]

        // Box children draw in order, so the photo and weight badge declared after the panel are
        // drawn on top of it.
        Box {
            Column(
                modifier = Modifier
                    .padding(top = 1.gp)
                    .clip(RoundedCornerShape(1.gp))
                    .background(NoomColor.white)
                    .padding(3.gp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // This tall spacer pushes the testimony text below the photo and badge that
                // overlap the top of the panel.
                Spacer(modifier = Modifier.height(8.gp))
                item.testimony?.let {
                    Text(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = rememberMarkdown(it),
                        style = NoomTypography.p2,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.height(2.gp))
                item.author?.let { text ->
                    Text(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = text,
                        style = NoomTypography.p4,
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The photo is cropped to a 70dp circle and centered on the panel's top edge.
            GlideImage(
                model = URI(item.imageUrl),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .clip(CircleShape)
                    .size(70.dp),
                contentScale = ContentScale.Crop,
            )
            // A null weight hides the badge, but zero still shows one. For example, 0 becomes
            // Measurement(0.0, Kilograms), which the preview formatter turns into "0 kg". The
            // result is remembered and keyed only on weight, so a new formatWeight with the same
            // weight keeps the old text.
            item.weightLostInKg?.toInt()?.let { weight ->
                val weightLost = remember(weight) { formatWeight(Measurement(weight.toDouble(), Mass.Kilograms)) }
                // With a 50dp top offset, the badge overlaps the bottom 20dp of the 70dp photo (70
                // minus 50). The formatted weight is inserted into the lost_weight string
                // resource.
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 50.dp)
                        .background(NoomColor.mint, RoundedCornerShape(1.gp))
                        .padding(
                            horizontal = 2.gp,
                            vertical = 1.gp,
                        ),
                    text = stringResource(R.string.lost_weight, weightLost.getAnnotated()),
                    style = NoomTypography.label,
                )
            }
        }
    }
}

/**
 * The preview wraps the card in CompassTheme so the card's theme colors and type styles resolve.
 */
@Preview
@Composable
fun Previews() = CompassTheme {
    // Kilograms, producing "0 kg" for the zero-weight testimonial.
    val formatWeight: (Measurement<Mass>) -> StringValue = { measurement ->
        StringValue.of("${measurement.inWholeKilograms} kg")
    }

    // This sample uses the HW treatment and a single testimonial, so the pager shows one page. The
    // disclaimer is null, so no disclaimer text appears.
    HomeUpsellCard(
        data = HomeLargeUpsellContent(
            buttonText = "Learn more",
            treatment = HomeLargeUpsellTreatment.HW,
            benefitKeysMarkdown = persistentListOf(
                "Personalized support",
                "Support from people just like you",
                "Structured lessons that make sense for your unique needs",
            ),
            upsellAdTestimonial = persistentListOf(
                UpsellAdTestimonial(
                    testimony = "\"I know I can accomplish anything I set my mind to and I have a group of people to support me along the way.\"",
                    author = "Alex",
                    imageUrl = "https://images.example/testimonial.jpg",
                    weightLostInKg = 0,
                ),
            ),
            testimonialTitle = StringValue.of("What our members have to say"),
            title = StringValue.of("We help clients **lose excess weight**"),
            disclaimer = null,
            targetUrl = "",
        ),
        formatWeight = formatWeight,
    )
}
