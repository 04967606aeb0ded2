/*
 * Builds a Moshi instance with only the account flow module's adapters added, reads a landing
 * layout from JSON, and checks the title's style and the list of parsed components.
 */
package com.solveren.account.flow.data

import android.app.Application
import com.solveren.account.flow.AccountFlowComponent
import com.solveren.account.flow.components.DynamicString
import com.solveren.account.flow.components.LogInButton
import com.solveren.account.flow.components.SignUpButton
import com.solveren.account.flow.components.Text
import com.solveren.account.flow.landing.LandingScreenLayout
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A landing screen layout from the server, read by the Moshi adapters the account flow adds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComponentJsonJsonAdapterTest {
    @Test
    fun aLayoutWithItsButtons_isRead() {
        val moshi = with(Moshi.Builder()) {
            // Only the module's adapters are registered, so reading the "type" and "props" shapes
            // depends on them together with Moshi's built-in adapters.
            AccountFlowComponent.AccountFlowModule.jsonAdapters().forEach { add(it) }
            build()
        }
        // The spacing value of 8 is not asserted; only the title and the components are checked.
        val json = """
            {"title": {"type": "text", "props": {"string": {"en": "Welcome"}, "style": "heading"}},
             "spacing": 8,
             "components": [
               {"type": "sign_up_button", "props": {"label": {"en": "Sign up"}}},
               {"type": "login_button", "props": {"label": {"en": "Log in"}, "style": "inline"}}
             ]}
        """

        val layout = moshi.adapter(LandingScreenLayout::class.java).fromJson(json)!!

        // The style string "heading" is expected to become Text.Style.Heading.
        assertEquals(Text.Style.Heading, (layout.title as Text).style)
        // The sign-up button has no style in the JSON and none in the expected value, while the
        // login button's "inline" is expected as LogInButton.Style.Inline.
        assertEquals(
            listOf(
                SignUpButton(DynamicString.LocalizedString(mapOf("en" to "Sign up"))),
                LogInButton(DynamicString.LocalizedString(mapOf("en" to "Log in")), LogInButton.Style.Inline),
            ),
            layout.components
        )
    }
}
