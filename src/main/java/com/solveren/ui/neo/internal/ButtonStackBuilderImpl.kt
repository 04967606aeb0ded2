/*
 * Collects buttons added through primary, secondary and tertiary, in call order, as variant and
 * content pairs, and hands them out through build. build copies the list, logs through NeoUiLogger
 * when more than one primary is present, and then empties the builder so the same instance can
 * collect the next stack.
 */
package com.solveren.ui.neo.internal

import com.solveren.res.domain.ImageValue
import com.solveren.res.domain.StringValue
import com.solveren.ui.neo.components.ButtonContent
import com.solveren.ui.neo.components.ButtonStackBuilder
import com.solveren.ui.neo.components.ButtonStyle

internal class ButtonStackBuilderImpl : ButtonStackBuilder {
    private val contents = mutableListOf<Pair<ButtonStyle.Variant, ButtonContent>>()

    internal fun build(): List<Pair<ButtonStyle.Variant, ButtonContent>> {
        // The copy is taken before clear runs, so the returned list keeps its entries. Two
        // primaries only produce a log message listing each variant with its text, and both
        // buttons are still returned.
        return contents.toList().also { buttons ->
            NeoUiLogger.expect(buttons.count { it.first == ButtonStyle.Variant.PRIMARY } <= 1) {
                "ButtonStack should have at most one primary button: ${buttons.map { (variant, content) -> variant to content.text }}"
            }
        }.also { clear() }
    }

    internal fun clear() = contents.clear()

    override fun primary(text: StringValue, icon: ImageValue?, enabled: Boolean, onClick: () -> Unit) {
        contents.add(ButtonStyle.Variant.PRIMARY to ButtonContent(text, icon, enabled, onClick))
    }

    override fun secondary(text: StringValue, icon: ImageValue?, enabled: Boolean, onClick: () -> Unit) {
        contents.add(ButtonStyle.Variant.SECONDARY to ButtonContent(text, icon, enabled, onClick))
    }

    override fun tertiary(text: StringValue, icon: ImageValue?, enabled: Boolean, onClick: () -> Unit) {
        contents.add(ButtonStyle.Variant.TERTIARY to ButtonContent(text, icon, enabled, onClick))
    }
}
