package com.solveren.ui.neo.components

import androidx.compose.material.ButtonColors

/**
 * Style configuration for buttons.
 * Defines how the button looks.
 */
data class ButtonStyle(
    val variant: Variant = Variant.PRIMARY,
    val size: Size = Size.MEDIUM,
    val iconPlacement: IconPlacement = IconPlacement.START,
    val tinted: Boolean = true
) {
    /**
     * The name string is the same for every Custom instance, so it marks the kind of variant only.
     * Two Custom variants are told apart by their colors.
     */
    sealed class Variant(internal val name: String) {
        object PRIMARY : Variant("PRIMARY")
        object SECONDARY : Variant("SECONDARY")
        object TERTIARY : Variant("TERTIARY")
        /**
         * As a data class, two Custom variants are equal exactly when their ButtonColors are
         * equal.
         */
        data class Custom(val colors: ButtonColors) : Variant(name = "Custom")
    }

    enum class Size {
        SMALL,
        MEDIUM,
        LARGE
    }

    enum class IconPlacement {
        START, // Icon appears before text
        END // Icon appears after text
    }

    /**
     * Not a property of ButtonStyle, so the copy builders below never change it.
     */
    enum class StackArrangement {
        Equal,
        Emphasis,
        Wrap,
    }

    // Convenience builders for common button styles

    /** Primary button */
    val primary: ButtonStyle get() = copy(variant = Variant.PRIMARY)

    /** Secondary button */
    val secondary: ButtonStyle get() = copy(variant = Variant.SECONDARY)

    /** Tertiary button */
    val tertiary: ButtonStyle get() = copy(variant = Variant.TERTIARY)

    /** Small button */
    val small: ButtonStyle get() = copy(size = Size.SMALL)

    /** Medium button - standard size (default) */
    val medium: ButtonStyle get() = copy(size = Size.MEDIUM)

    /** Large button */
    val large: ButtonStyle get() = copy(size = Size.LARGE)

    /** Icon at end - appears after text */
    val iconAtEnd: ButtonStyle get() = copy(iconPlacement = IconPlacement.END)

    /** Icon at start - appears before text (default) */
    val iconAtStart: ButtonStyle get() = copy(iconPlacement = IconPlacement.START)
}
