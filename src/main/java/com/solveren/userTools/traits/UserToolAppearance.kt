/*
 * Describes a user tool's appearance (a colour palette plus an icon) as a trait, and provides
 * builder functions that validate the palette and attach it to a tool. Both public builders pass
 * through the private appearance function. It checks that each colour is specified together with
 * its "on" colour before calling addTrait. Lookups read the trait back from a tool's traits list
 * or from the tool registered for a ToolType. Composable getters turn the palette into Material
 * Colors, and extension functions derive inverted, locked, light/dark and noomcoin variants by
 * copying the palette with some colours replaced.
 */
package com.solveren.userTools.traits

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.logger.NoomLogger
import com.solveren.res.domain.ImageValue
import com.solveren.res.ui.painter
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.neo.Neo
import com.solveren.ui.neo.components.Icon
import com.solveren.ui.neo.styles.NeoIconDefaults
import com.solveren.userTools.R
import com.solveren.userTools.ToolType
import com.solveren.userTools.UserTool
import com.solveren.userTools.UserToolBuilder
import com.solveren.userTools.UserToolPalette
import com.solveren.userTools.userTools

/**
 * iconValue defaults to ImageValue.of(icon), so callers that only pass the resource id still get a
 * usable iconValue.
 */
data class UserToolAppearance(
  val colors: UserToolPalette,
  @Deprecated(message = "Use iconValue", ReplaceWith("iconValue"))
  @DrawableRes val icon: Int,
  val iconValue: ImageValue = ImageValue.of(icon)
) : ToolTrait {
  val composeColors: Colors
    @Composable
    @JvmName("getComposeColors")
    get() = colors.composeColors
}

@Deprecated(
    "Use ImageValue version",
    ReplaceWith("appearance(ImageValue.of(icon), colors)")
)
fun UserToolBuilder.appearance(
    @DrawableRes icon : Int,
    colors : UserToolPalette,
    iconValue: ImageValue = ImageValue.of(icon)
)
{
    appearance(UserToolAppearance(colors, icon, iconValue))
}

/**
 * Returns null only when no tool is registered for this type; a registered tool without exactly
 * one appearance trait makes UserTool.appearance throw.
 */
val ToolType.appearance: UserToolAppearance?
    get()
    {
        return userTools[this]?.appearance
    }


fun UserToolBuilder.appearance(
    iconValue: ImageValue,
    colors : UserToolPalette
){
    // iconValue is passed explicitly, so the constructor default ImageValue.of(icon) is not
    // evaluated for the 0 given as icon.
    appearance(UserToolAppearance(colors, 0, iconValue))
}

private fun UserToolBuilder.appearance(
    appearance : UserToolAppearance
) {
    with(appearance.colors) {
        // Each check throws IllegalStateException when exactly one colour of a pair is
        // Unspecified. For example, primary set with onPrimary Unspecified fails, while both
        // Unspecified passes.
        check((primary != Color.Unspecified) == (onPrimary != Color.Unspecified))
        {
            "If primary is specified, you should also specify onPrimary"
        }
        check((secondary != Color.Unspecified) == (onSecondary != Color.Unspecified))
        {
            "If secondary is specified, you should also specify onSecondary"
        }
        check((surface != Color.Unspecified) == (onSurface != Color.Unspecified))
        {
            "If surface is specified, you should also specify onSurface"
        }
    }
    addTrait(appearance)
}

val UserTool.appearance: UserToolAppearance
    get()
    {
        // Throws IllegalArgumentException both when no appearance trait exists and when there are
        // several, because appearanceTrait returns null in either case.
        return requireNotNull(appearanceTrait)
    }

@Deprecated(
    "This theme doesn't buy us much if we already have UserToolAppearance. It can still be used in order to wrap other composables though.",
)
@Composable
fun UserToolTheme(
    appearance : UserToolAppearance,
    content : @Composable () -> Unit)
{
    // Only primary and secondary are overridden; every other colour is inherited from the
    // enclosing MaterialTheme.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            primary = appearance.colors.primary,
            secondary = appearance.colors.secondary
        ),
        content = content
    )
}

val UserTool.appearanceTrait: UserToolAppearance?
    get()
    {
        val matches = traits.filterIsInstance<UserToolAppearance>()
        // Duplicates are only logged; singleOrNull then yields null
        if (matches.size > 1) {
            NoomLogger.e("ToolTrait", "Received more than one trait of type ${UserToolAppearance::class}")
        }
        return matches.singleOrNull()
    }

val UserToolAppearance.backgroundColor
    /**
     * primarySurface resolves to primary in a light palette and to surface in a dark one.
     */
    @Composable get() = composeColors.primarySurface

val UserToolAppearance.contentColor
    /**
     * Picks the "on" colour matching the background, for example onPrimary when the background is
     * primary.
     */
    @Composable get() = composeColors.contentColorFor(backgroundColor)

fun UserToolAppearance.inverted(): UserToolAppearance
{
    // Swapping within each pair keeps the pairs consistent, so an inverted palette still satisfies
    // the builder checks; secondary is left untouched.
    return copy(
        colors.copy(
            primary = colors.onPrimary,
            onPrimary = colors.primary,
            surface = colors.onSurface,
            onSurface = colors.surface
        )
    )

}

fun UserToolAppearance.locked(): UserToolAppearance
{
    return copy(colors = colors.copy(primary = NoomColor.grey2, onPrimary = colors.onPrimary))
}

fun UserToolAppearance.mode(isLight : Boolean = true) : UserToolAppearance{
    return copy(colors = colors.copy(isLight = isLight))
}

fun UserToolAppearance.noomcoin(): UserToolAppearance
{
    // Moving the old primary into onPrimary while primary becomes Unspecified means
    // backgroundColor is Unspecified in light mode.
    return copy(colors = colors.copy(primary = Color.Unspecified, onPrimary = colors.primary))
}

@Preview
@Composable
fun TestToolIconStates(){
    val toolType = ToolType.entries.first()

    // The !! throws if no tool is registered for the first ToolType.
    val toolIcon = toolType.appearance!!

    val icons = listOf(
        toolIcon,
        toolIcon.noomcoin(),
        toolIcon.locked()
    )
    val lockedBackground = painterResource(R.drawable.tool_noomcoin_pinned_bg)

    val iconStyle = NeoIconDefaults.bounded()

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ){
        // Each variant draws the same pinned background painter behind the icon at full size, with
        // its own palette's backgroundColor applied through the icon style.
        icons.forEach { icon ->
            Neo.Icon(
                image = icon.iconValue,
                modifier = Modifier.drawBehind { with(lockedBackground){ draw(size)} },
                style = iconStyle.copy(backgroundColor = icon.backgroundColor)
            )
        }
    }
}
