/*
 * Builds sample configurable components and renders each one through that component's own
 * Composable function, so they can be previewed without real configuration data. Each sample is a
 * standalone @Composable lambda value that creates a component and wraps it in a PreviewStore
 * seeded with that same component. The samples are grouped in one nested object per component
 * kind: text in four style and alignment variants, and a modal header with an image in front of an
 * animated background.
 */
package com.solveren.configurableui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.solveren.configurableui.components.Animation
import com.solveren.configurableui.components.CloseButton
import com.solveren.configurableui.components.ConfigurableComponent
import com.solveren.configurableui.components.Image
import com.solveren.configurableui.components.ModalHeader
import com.solveren.configurableui.components.Spacing
import com.solveren.configurableui.components.Text
import com.solveren.configurableui.interstitial.ConfigurableInterstitialAction
import com.solveren.tea.compose.PreviewStore
import com.solveren.ui.compass.NoomColor

// Preview content for the configurable UI components.
object ComposableSingletonObjects {

    /**
     * The four Text samples differ only in content, style, alignment and Spacing size, so their
     * previews can be compared side by side.
     */
    object TextComposableKt {
        /**
         * This sample has no Box and passes no Modifier, so its size comes from whatever default
         * text.Composable uses.
         */
        internal val textLambdaTitle: @Composable () -> Unit = {
            val text = Text(
                "Sapientia Melior Auro",
                Text.Style.Title,
                Text.TextAlignment.Center,
                Spacing(Spacing.Value.Medium)
            )
            text.Composable(PreviewStore<ConfigurableComponent, ConfigurableInterstitialAction>(text))
        }

        internal val textLambdaBody: @Composable () -> Unit = {
            Box {
                val text = Text(
                    "Cor dux vitae certissimus.",
                    Text.Style.Body,
                    Text.TextAlignment.Left,
                    Spacing(Spacing.Value.Small)
                )
                // fillMaxWidth gives the text more width than its content needs, which lets the
                // Left alignment show instead of the text just shrinking to fit.
                text.Composable(PreviewStore<ConfigurableComponent, ConfigurableInterstitialAction>(text), Modifier.fillMaxWidth())
            }
        }

        internal val textLabelLeft: @Composable () -> Unit = {
            Box {
                // The embedded newline characters split this label into three lines, which shows
                // how multi-line Label text wraps with Left alignment.
                val text = Text(
                    "Honestas\nante \nhonores",
                    Text.Style.Label,
                    Text.TextAlignment.Left,
                    Spacing(Spacing.Value.Large)
                )
                text.Composable(PreviewStore<ConfigurableComponent, ConfigurableInterstitialAction>(text), Modifier.fillMaxWidth())
            }
        }

        internal val textLabelRight: @Composable () -> Unit = {
            Box {
                val text = Text(
                    "SIC VITA EST",
                    Text.Style.Label,
                    Text.TextAlignment.Right,
                    Spacing(Spacing.Value.Large)
                )
                // Right alignment is only visible because fillMaxWidth makes the text wider than
                // "SIC VITA EST".
                text.Composable(PreviewStore<ConfigurableComponent, ConfigurableInterstitialAction>(text), Modifier.fillMaxWidth())
            }
        }

    }

    object ModalHeaderComposableKt {
        /**
         * The Box has fixed 400.dp square bounds, so the header is laid out inside a predictable
         * area.
         */
        internal val modalHeaderLambda: @Composable () -> Unit = {
            Box(Modifier.size(400.dp)) {
                // The header is built from an image foreground, a background made of a color plus
                // an Animation, a CloseButton built from null, and no spacing.
                val header = ModalHeader(
                    ModalHeader.Foreground.ImageForeground(
                        Image(
                            "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/RemoteInterstitial%2FImages%2FtermsAndConditions.png?alt=media&token=TOKEN_PLACEHOLDER",
                            400f,
                            200f,
                            Spacing.noSpacing
                        )
                    ),
                    ModalHeader.Background(
                        NoomColor.sky,
                        ModalHeader.Background.BackgroundVisual.AnimationBackground(
                            Animation(
                                "https://firebasestorage.googleapis.com/v0/b/example-app-test.appspot.com/o/Lottie%2FNMX27%20Intro%2Fslide1.json?alt=media&token=TOKEN_PLACEHOLDER"
                            )
                        )
                    ),
                    CloseButton(null),
                    Spacing.noSpacing
                )
                // As with the text samples, the store is seeded with the header that it renders.
                header.Composable(PreviewStore<ConfigurableComponent, ConfigurableInterstitialAction>(header))
            }
        }

    }
}
