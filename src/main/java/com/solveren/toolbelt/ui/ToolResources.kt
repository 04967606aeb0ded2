/*
 * Maps tool categories and tool ids to the localized strings, icons and colours that the toolbelt
 * screens display. Category functions switch on CoursepackCategory and pass the chosen resource id
 * to stringResource or painterResource. Tool functions pass 22 positional lambdas to
 * legacyActivityMapper and resolve whichever resource id comes back. Every function here is
 * composable, so it can run only during composition, where resource lookups follow the current
 * configuration. Tool lookups that reach an error slot throw while composing, whereas description
 * with a category returns null instead.
 */
package com.solveren.toolbelt.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.solveren.toolbelt.R
import com.solveren.toolbelt.domain.coursepack.CoursepackCategory
import com.solveren.ui.compass.NoomColor
import com.solveren.usertasks.activity.ActivityDefinition
import com.solveren.usertasks.activity.legacyActivityMapper

/**
 * This when has no else branch, so adding a category breaks compilation here until that category
 * gets a description string. The same holds for help1, help2, help3, icon, title and toColor, so a
 * new category must be added to all seven.
 */
@Composable
fun CoursepackCategory.description(): String = stringResource(
    id = when (this) {
        CoursepackCategory.StressEating -> R.string.toolbelt_category_stress_eating_description
        CoursepackCategory.ReduceCravings -> R.string.toolbelt_category_reduce_craving_description
        CoursepackCategory.ManageStressfulThoughts -> R.string.toolbelt_category_manage_stressful_thoughts_description
        CoursepackCategory.IncreaseMotivation -> R.string.toolbelt_category_increase_motivation_description
        CoursepackCategory.FeelLessOverwhelmed -> R.string.toolbelt_category_feel_less_overwhelmed_description
        CoursepackCategory.BoostConfidence -> R.string.toolbelt_category_boost_confidence_description
        CoursepackCategory.RelievePhysicalTension -> R.string.toolbelt_category_relieve_physical_tension_description
    }
)

/**
 * Category-specific description of this tool, or null when the tool has none for [category].
 */
@Composable
fun ActivityDefinition.description(category: CoursepackCategory): String? {
    // The lambdas are positional, and the same slot position stands for the same tool in
    // description, how, what, why, toPainter and toFavPainter. Inserting or reordering a slot
    // therefore shifts every tool after it. When a slot returns null, or its when falls to else,
    // the whole call yields null and ?.let skips stringResource, so no lookup is made with a null
    // id.
    return id.value.legacyActivityMapper(
        {
            // This create-space slot depends on the category. With ReduceCravings it yields the
            // reduce-craving create-space string. With BoostConfidence it falls to else, and
            // description returns null.
            when (category) {
                CoursepackCategory.StressEating -> R.string.toolbelt_category_stress_eating_create_space
                CoursepackCategory.ReduceCravings -> R.string.toolbelt_category_reduce_craving_create_space
                CoursepackCategory.FeelLessOverwhelmed -> R.string.toolbelt_category_feel_less_overwhelmed_create_space
                else -> null
            }
        },
        {
            // Only FeelLessOverwhelmed and RelievePhysicalTension have grounding text, so the
            // other five categories return null here.
            when (category) {
                CoursepackCategory.FeelLessOverwhelmed -> R.string.toolbelt_category_feel_less_overwhelmed_grounding
                CoursepackCategory.RelievePhysicalTension -> R.string.toolbelt_category_relieve_physical_tension_grounding
                else -> null
            }
        },
        {
            // Only ReduceCravings and RelievePhysicalTension have feel-feelings text. Every other
            // category gives null, so callers must handle the nullable result rather than assume
            // each tool has text in each category.
            when (category) {
                CoursepackCategory.ReduceCravings -> R.string.toolbelt_category_reduce_craving_feel_feelings
                CoursepackCategory.RelievePhysicalTension -> R.string.toolbelt_category_relieve_physical_tension_feel_feelings
                else -> null
            }
        },
        { R.string.toolbelt_category_increase_motivation_gratitude },
        { R.string.toolbelt_category_manage_stressful_thoughts_brain_dump },
        { null },
        {
            // Unlike this slot, the gratitude, brain-dump, defusion, soothe, ride-waves, move and
            // breathing slots ignore category. For example, the gratitude slot returns the
            // increase-motivation text even when category is StressEating.
            when (category) {
                CoursepackCategory.ManageStressfulThoughts -> R.string.toolbelt_category_manage_stressful_thoughts_reframe
                CoursepackCategory.IncreaseMotivation -> R.string.toolbelt_category_increase_motivation_reframe
                CoursepackCategory.BoostConfidence -> R.string.toolbelt_category_boost_confidence_reframe
                else -> null
            }
        },
        { null },
        { R.string.toolbelt_category_manage_stressful_thoughts_defusion },
        {
            // Positive-experiences text exists only for ReduceCravings and BoostConfidence; every
            // other category falls to else and returns null.
            when (category) {
                CoursepackCategory.ReduceCravings -> R.string.toolbelt_category_reduce_craving_positive_experiences
                CoursepackCategory.BoostConfidence -> R.string.toolbelt_category_boost_confidence_positive_experiences
                else -> null
            }
        },
        { R.string.toolbelt_category_stress_eating_soothe },
        { R.string.toolbelt_category_stress_eating_ride_waves },
        { R.string.toolbelt_category_feel_less_overwhelmed_move },
        { null },
        {
            // The two categories here resolve to differently named keys, one for self-compassion
            // and one for compassion. Any other category yields null.
            when (category) {
                CoursepackCategory.IncreaseMotivation -> R.string.toolbelt_category_increase_motivation_self_compassion
                CoursepackCategory.BoostConfidence -> R.string.toolbelt_category_boost_confidence_compassion
                else -> null
            }
        },
        { null },
        { R.string.toolbelt_category_relieve_physical_tension_breathing },
        { null },
        { null },
        { null },
        { null },
        { null }
    )?.let { stringResource(id = it) }
}

/**
 * help1, help2 and help3 follow the same per-category pattern, each choosing its own numbered help
 * string. A new category therefore needs three help strings as well as its title, description and
 * icon.
 */
@Composable
fun CoursepackCategory.help1(): String = stringResource(
    id = when (this) {
        CoursepackCategory.StressEating -> R.string.toolbelt_category_stress_eating_help_1
        CoursepackCategory.ReduceCravings -> R.string.toolbelt_category_reduce_craving_help_1
        CoursepackCategory.ManageStressfulThoughts -> R.string.toolbelt_category_manage_stressful_thoughts_help_1
        CoursepackCategory.IncreaseMotivation -> R.string.toolbelt_category_increase_motivation_help_1
        CoursepackCategory.FeelLessOverwhelmed -> R.string.toolbelt_category_feel_less_overwhelmed_help_1
        CoursepackCategory.BoostConfidence -> R.string.toolbelt_category_boost_confidence_help_1
        CoursepackCategory.RelievePhysicalTension -> R.string.toolbelt_category_relieve_physical_tension_help_1
    }
)

@Composable
fun CoursepackCategory.help2(): String = stringResource(
    id = when (this) {
        CoursepackCategory.StressEating -> R.string.toolbelt_category_stress_eating_help_2
        CoursepackCategory.ReduceCravings -> R.string.toolbelt_category_reduce_craving_help_2
        CoursepackCategory.ManageStressfulThoughts -> R.string.toolbelt_category_manage_stressful_thoughts_help_2
        CoursepackCategory.IncreaseMotivation -> R.string.toolbelt_category_increase_motivation_help_2
        CoursepackCategory.FeelLessOverwhelmed -> R.string.toolbelt_category_feel_less_overwhelmed_help_2
        CoursepackCategory.BoostConfidence -> R.string.toolbelt_category_boost_confidence_help_2
        CoursepackCategory.RelievePhysicalTension -> R.string.toolbelt_category_relieve_physical_tension_help_2
    }
)

@Composable
fun CoursepackCategory.help3(): String = stringResource(
    id = when (this) {
        CoursepackCategory.StressEating -> R.string.toolbelt_category_stress_eating_help_3
        CoursepackCategory.ReduceCravings -> R.string.toolbelt_category_reduce_craving_help_3
        CoursepackCategory.ManageStressfulThoughts -> R.string.toolbelt_category_manage_stressful_thoughts_help_3
        CoursepackCategory.IncreaseMotivation -> R.string.toolbelt_category_increase_motivation_help_3
        CoursepackCategory.FeelLessOverwhelmed -> R.string.toolbelt_category_feel_less_overwhelmed_help_3
        CoursepackCategory.BoostConfidence -> R.string.toolbelt_category_boost_confidence_help_3
        CoursepackCategory.RelievePhysicalTension -> R.string.toolbelt_category_relieve_physical_tension_help_3
    }
)

/**
 * Each slot either returns a string id or calls error, which throws IllegalStateException with the
 * message "Unsupported tool" during composition. Slots 8, 16 and 18 to 22 throw, so callers must
 * only ask for tools that have how text. Unlike description, this function never returns null.
 */
@Composable
fun ActivityDefinition.Id.how(): String = stringResource(
    id = value.legacyActivityMapper(
        { R.string.toolbelt_create_space_how },
        { R.string.toolbelt_grounding_how },
        { R.string.toolbelt_feel_feelings_how },
        { R.string.toolbelt_gratitude_how },
        { R.string.toolbelt_brain_dump_how },
        { R.string.toolbelt_sleep_how },
        { R.string.toolbelt_reframe_how },
        {
            // error never returns, and its Nothing type lets this slot stand where the mapper
            // expects a resource id.
            error(
                "Unsupported tool"
            )
        },
        { R.string.toolbelt_defusion_how },
        { R.string.toolbelt_positive_experiences_how },
        { R.string.toolbelt_soothing_how },
        { R.string.toolbelt_ride_waves_how },
        { R.string.toolbelt_move_how },
        { R.string.toolbelt_free_feelings_how },
        { R.string.toolbelt_self_compassion_how },
        { error("Unsupported tool") },
        { R.string.toolbelt_breathing_how },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") }
    )
)

/**
 * painterResource loads the category's drawable during composition; the when is exhaustive, so
 * every category must have an icon.
 */
@Composable
fun CoursepackCategory.icon(): Painter = painterResource(
    id = when (this) {
        CoursepackCategory.StressEating -> R.drawable.ic_stress_eating
        CoursepackCategory.ReduceCravings -> R.drawable.ic_reduce_craving
        CoursepackCategory.ManageStressfulThoughts -> R.drawable.ic_manage_stress
        CoursepackCategory.IncreaseMotivation -> R.drawable.ic_increase_motivation
        CoursepackCategory.FeelLessOverwhelmed -> R.drawable.ic_overwhelmed
        CoursepackCategory.BoostConfidence -> R.drawable.ic_boost_confidence
        CoursepackCategory.RelievePhysicalTension -> R.drawable.ic_relieve_tension
    }
)

/**
 * The title string resolves through stringResource, which reads the current locale, so the text
 * follows configuration changes on recomposition.
 */
@Composable
fun CoursepackCategory.title(): String = stringResource(
    id = when (this) {
        CoursepackCategory.StressEating -> R.string.toolbelt_category_stress_eating
        CoursepackCategory.ReduceCravings -> R.string.toolbelt_category_reduce_craving
        CoursepackCategory.ManageStressfulThoughts -> R.string.toolbelt_category_manage_stressful_thoughts
        CoursepackCategory.IncreaseMotivation -> R.string.toolbelt_category_increase_motivation
        CoursepackCategory.FeelLessOverwhelmed -> R.string.toolbelt_category_feel_less_overwhelmed
        CoursepackCategory.BoostConfidence -> R.string.toolbelt_category_boost_confidence
        CoursepackCategory.RelievePhysicalTension -> R.string.toolbelt_category_relieve_physical_tension
    }
)

/**
 * Marked composable although it only reads palette constants, so it can be called only from
 * composable code.
 */
@Composable
fun CoursepackCategory.toColor(): Color = when(this) {
    CoursepackCategory.ReduceCravings -> NoomColor.conch
    CoursepackCategory.IncreaseMotivation -> NoomColor.sand2
    CoursepackCategory.ManageStressfulThoughts -> NoomColor.salmon
    CoursepackCategory.StressEating -> NoomColor.sky
    CoursepackCategory.FeelLessOverwhelmed -> NoomColor.mint
    // BoostConfidence is the only category given a half-transparent colour (alpha 0.5). Its
    // visible shade therefore depends on the surface drawn behind it.
    CoursepackCategory.BoostConfidence -> NoomColor.sunflower.copy(alpha = 0.5f)
    CoursepackCategory.RelievePhysicalTension -> NoomColor.sand1
}

/**
 * Same slot order as toPainter. Both have a drawable in slot 18, the meditation slot, where how,
 * what and why throw. A meditation tool can therefore show its icon but composing its text fails.
 */
@Composable
fun ActivityDefinition.Id.toFavPainter(): Painter = painterResource(
    id = value.legacyActivityMapper(
        { R.drawable.ic_create_space_fav },
        { R.drawable.ic_get_grounded_fav },
        { R.drawable.ic_feel_your_feelings_fav },
        { R.drawable.ic_gratitude_remix_fav },
        { R.drawable.ic_brain_dump_fav },
        { R.drawable.ic_sleep_on_it_fav },
        { R.drawable.ic_reframe_it_fav },
        { error("Unsupported tool") },
        { R.drawable.ic_defuse_thoughts_fav },
        { R.drawable.ic_create_positive_experiences_fav },
        { R.drawable.ic_soothe_yourself_fav },
        { R.drawable.ic_ride_the_waves_fav },
        { R.drawable.ic_move_your_body_fav },
        { R.drawable.ic_free_your_feelings_fav },
        { R.drawable.ic_self_compassion_break_fav },
        { error("Unsupported tool") },
        { R.drawable.ic_guided_breathing_fav },
        { R.drawable.ic_meditation_fav },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") }
    )
)

/**
 * Non-favourite icon variant. It throws for the same slots as toFavPainter (8, 16 and 19 to 22),
 * so the two icon lookups accept exactly the same tools.
 */
@Composable
fun ActivityDefinition.Id.toPainter(): Painter = painterResource(
    id = value.legacyActivityMapper(
        { R.drawable.ic_create_space },
        { R.drawable.ic_get_grounded },
        { R.drawable.ic_feel_your_feelings },
        { R.drawable.ic_gratitude_remix },
        { R.drawable.ic_the_brain_dump },
        { R.drawable.ic_sleep_on_it },
        { R.drawable.ic_reframe_it },
        { error("Unsupported tool") },
        { R.drawable.ic_defuse_your_thoughts },
        { R.drawable.ic_create_positive_experiences },
        { R.drawable.ic_soothe_yourself },
        { R.drawable.ic_ride_the_waves },
        { R.drawable.ic_move_your_body },
        { R.drawable.ic_free_your_feelings },
        { R.drawable.ic_self_compassion_break },
        { error("Unsupported tool") },
        { R.drawable.ic_guided_breathing },
        { R.drawable.ic_meditation },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") }
    )
)

/**
 * Fails for the same slots as how and why. A tool given text in one of the three must be given it
 * in all three, or composing the missing one throws.
 */
@Composable
fun ActivityDefinition.Id.what(): String = stringResource(
    id = value.legacyActivityMapper(
        { R.string.toolbelt_create_space_what },
        { R.string.toolbelt_grounding_what },
        { R.string.toolbelt_feel_feelings_what },
        { R.string.toolbelt_gratitude_what },
        { R.string.toolbelt_brain_dump_what },
        { R.string.toolbelt_sleep_what },
        { R.string.toolbelt_reframe_what },
        { error("Unsupported tool") },
        { R.string.toolbelt_defusion_what },
        { R.string.toolbelt_positive_experiences_what },
        { R.string.toolbelt_soothing_what },
        { R.string.toolbelt_ride_waves_what },
        { R.string.toolbelt_move_what },
        { R.string.toolbelt_free_feelings_what },
        { R.string.toolbelt_self_compassion_what },
        { error("Unsupported tool") },
        { R.string.toolbelt_breathing_what },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") }
    )
)

/**
 * Shares its slot layout and error slots with how and what. As a worked case, slot 17 resolves to
 * the breathing why string, while slot 18 throws because it has no why text.
 */
@Composable
fun ActivityDefinition.Id.why(): String = stringResource(
    id = value.legacyActivityMapper(
        { R.string.toolbelt_create_space_why },
        { R.string.toolbelt_grounding_why },
        { R.string.toolbelt_feel_feelings_why },
        { R.string.toolbelt_gratitude_why },
        { R.string.toolbelt_brain_dump_why },
        { R.string.toolbelt_sleep_why },
        { R.string.toolbelt_reframe_why },
        { error("Unsupported tool") },
        { R.string.toolbelt_defusion_why },
        { R.string.toolbelt_positive_experiences_why },
        { R.string.toolbelt_soothing_why },
        { R.string.toolbelt_ride_waves_why },
        { R.string.toolbelt_move_why },
        { R.string.toolbelt_free_feelings_why },
        { R.string.toolbelt_self_compassion_why },
        { error("Unsupported tool") },
        { R.string.toolbelt_breathing_why },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") },
        { error("Unsupported tool") }
    )
)
