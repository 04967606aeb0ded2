/*
 * Holds one composable preview lambda that renders ConfigurableInterstitialDialog with fixed
 * sample data. The init block assigns the lambda once, when the object is first used. Each time
 * the lambda runs, it builds a ConfigurableInterstitialData holding an image, three texts and a
 * vertical pair of buttons. It wraps that data in a ConfigurableInterstitialState and a
 * PreviewStore, then passes the store to the dialog.
 */
package com.solveren.configurableui.compose

import androidx.compose.runtime.Composable
import com.solveren.configurableui.components.Axis
import com.solveren.configurableui.components.Button
import com.solveren.configurableui.components.Image
import com.solveren.configurableui.components.ModalButtons
import com.solveren.configurableui.components.Spacing
import com.solveren.configurableui.components.Text
import com.solveren.configurableui.interstitial.ConfigurableInterstitialData
import com.solveren.configurableui.interstitial.ConfigurableInterstitialState
import com.solveren.configurableui.rules.WaterLoggedRule
import com.solveren.tea.compose.PreviewStore

/**
 * The suppression applies to the whole object, including the long sample body string below.
 */
@Suppress("LongLine")
internal object `ComposableSingletonsConfigurableInterstitialDialogKt` {
	// Dialog preview with sample content
	internal val `lambda$888241947`: @Composable () -> Unit

	/**
	 * The val has no initializer and is assigned only here. Kotlin therefore sets it exactly once,
	 * during object initialization, and every caller shares that one lambda instance.
	 */
	init {
		// Nothing inside is remembered, so the whole sample data object is rebuilt each time this
		// lambda runs or recomposes.
		`lambda$888241947` = @Composable { 
			// Sample data only: an empty id, not disabled, and two buttons with no action.
			val data = ConfigurableInterstitialData(
			    id = ConfigurableInterstitialData.Id(""),
			    isDisabled = false,
			    rule = WaterLoggedRule,
			    components = listOf(
			        Image(
			            url = "https://storage.example/interstitial/images/sample.png",
			            width = 343f,
			            height = 180f,
			            insets = Spacing.noSpacing
			        ),
			        Text(
			            text = "This is a Configurable Interstitial",
			            style = Text.Style.Title,
			            alignment = Text.TextAlignment.Center,
			            insets = Spacing(Spacing.Value.Medium)
			        ),
			        Text(
			            text = "The Label",
			            style = Text.Style.Label,
			            alignment = Text.TextAlignment.Left,
			            insets = Spacing(Spacing.Value.Medium)
			        ),
			        Text(
			            text = "This is some interesting text driven by Sample Config about a useful thing that would benefit your Sample journey.",
			            style = Text.Style.Body,
			            alignment = Text.TextAlignment.Left,
			            insets = Spacing(Spacing.Value.Medium)
			        ),
			        ModalButtons(
			            buttons = listOf(
			                Button(
			                    text = "Try this action!",
			                    style = Button.Style.Positive,
			                    action = null
			                ),
			                Button(
			                    text = "Or not",
			                    style = Button.Style.Negative,
			                    action = null
			                ),
			            ),
			            axis = Axis.Vertical,
			            insets = Spacing(Spacing.Value.Medium),
			        )
			    )
			)
			
			// The dialog takes a store rather than bare state, so the preview wraps a fixed
			// ConfigurableInterstitialState in PreviewStore with no navigation.
			ConfigurableInterstitialDialog(
			    PreviewStore(
			        ConfigurableInterstitialState(
			            interstitial = data,
			        )
			    )
			)
			
		}
	}
}
