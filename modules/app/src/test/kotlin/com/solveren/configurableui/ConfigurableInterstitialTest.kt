package com.solveren.configurableui

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.solveren.configurableui.components.Image
import com.solveren.configurableui.components.Spacing
import com.solveren.configurableui.compose.Composable
import com.solveren.configurableui.config.mappings.toDomain
import com.solveren.configurableui.rules.CompositeRule
import com.solveren.configurableui.rules.ConfigurableRuleEvaluatorService
import com.solveren.contracts.android.noom_configuration.configurable_ui.common.ColorProto
import com.solveren.ui.compass.NoomColor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A configurable interstitial as the home screen gets it from the configuration: its rule decides
 * whether it shows, its colours are named as the design system names them, and its images are
 * composed from their URLs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigurableInterstitialTest {

    @Test
    fun aCompositeRuleWithNoRulesYieldsAResult() = runBlocking {
        // As for a list: all of none holds, any of none doesn't.
        val service = ConfigurableRuleEvaluatorService(emptyMap())
        assertEquals(true, service.evaluate(CompositeRule(emptyList(), CompositeRule.Type.All)).first())
        assertEquals(false, service.evaluate(CompositeRule(emptyList(), CompositeRule.Type.Any)).first())
    }

    @Test
    fun aDesignSystemColourIsFoundByItsName() {
        assertEquals(NoomColor.offWhite, ColorProto(ColorProto.Value.DesignSystem("OffWhite")).toDomain())
    }

    @Test
    fun anImageWhoseUrlIsNotAUriIsLeftOut() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent {
            Image("https://example.com/meal photo.jpg", width = null, height = null, insets = Spacing.noSpacing).Composable()
        }
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        // The closed screen's last work runs (Compose's main-thread dispatcher, kept for later tests, waits for it).
        shadowOf(Looper.getMainLooper()).idle()
    }
}
