/*
 * Resolves every MoveSlidesResources string from Android string resources through the injected
 * Context. Each label function maps its enum value to a resource id with an exhaustive when, then
 * looks that id up. The remaining functions each return one fixed resource. The only state kept is
 * the Resources handle, and each call reads its string again rather than caching it.
 */
package com.solveren.move.slides

import android.content.Context

import com.solveren.move.R
import com.solveren.move.model.Enjoy
import com.solveren.move.model.Feel
import com.solveren.move.model.Interest
import com.solveren.move.model.Motivation

import javax.inject.Inject

/**
 * Built by the injector with a Context, but only that Context's resources are kept as a field.
 */
internal class MoveSlidesResourcesImpl @Inject constructor(
    context: Context,
) : MoveSlidesResources {

    /**
     * Read once at construction, so every lookup below goes through this one Resources object and
     * follows its locale and configuration.
     */
    private val resources = context.resources

    override fun Interest.label(): String {
        // The when has no else branch, so a new Interest value will not compile until it gets a
        // string id here; the same holds for the other three label functions.
        val labelRes = when (this) {
            Interest.ActiveStepUp -> R.string.move_active_step_up
            Interest.ActiveMaintain -> R.string.move_active_maintain
            Interest.InterestedConfident -> R.string.move_interested_confident
            Interest.InterestedSupport -> R.string.move_interested_support
            Interest.InterestedHesitant -> R.string.move_interested_hesitant
            Interest.NotInterested -> R.string.move_not_interested
        }
        // getString throws Resources.NotFoundException if the id has no value for the current
        // configuration.
        return resources.getString(labelRes)
    }

    override fun Feel.label(): String {
        val labelRes = when (this) {
            Feel.CalmRelaxed -> R.string.move_calm_relaxed
            Feel.OutOfBreath -> R.string.move_out_of_breath
            Feel.HeartPumping -> R.string.move_heart_pumping
        }
        return resources.getString(labelRes)
    }

    override fun Motivation.label(): String {
        val labelRes = when (this) {
            Motivation.Stress -> R.string.move_stress
            Motivation.ClearingMind -> R.string.move_clearing_mind
            Motivation.MentalHealth -> R.string.move_mental_health
            Motivation.HeartHealth -> R.string.move_heart_health
            Motivation.Mobility -> R.string.move_mobility
            Motivation.Strength -> R.string.move_strenth
            Motivation.Body -> R.string.move_body
            Motivation.Goals -> R.string.move_goals
            Motivation.Training -> R.string.move_training
            Motivation.AloneTime -> R.string.move_alone_time
            Motivation.Connecting -> R.string.move_connecting
            Motivation.Weight -> R.string.move_weight
        }
        return resources.getString(labelRes)
    }

    override fun Enjoy.label(): String {
        val labelRes = when (this) {
            Enjoy.Everyday -> R.string.move_everyday
            Enjoy.Recreational -> R.string.move_recreational
            Enjoy.Group -> R.string.move_group
            Enjoy.Solo -> R.string.move_solo
        }
        return resources.getString(labelRes)
    }

    /**
     * The final call-to-action title reads move_cta_title, while ctaTitle below reads
     * move_great_job, so the two return different strings.
     */
    override fun ctaFinalTitle(): String {
        return resources.getString(R.string.move_cta_title)
    }

    override fun ctaPrimaryButtonLabel(): String {
        return resources.getString(R.string.move_set_my_goal)
    }

    override fun ctaSecondaryButtonLabel(): String {
        return resources.getString(R.string.move_do_it_later)
    }

    override fun ctaTitle(): String {
        return resources.getString(R.string.move_great_job)
    }

    override fun enjoymentDescription(): String {
        return resources.getString(R.string.move_enjoy_description)
    }

    override fun feelingDescription(): String {
        return resources.getString(R.string.move_feel_description)
    }

    override fun interestDescription(): String {
        return resources.getString(R.string.move_interest_description)
    }

    override fun motivationDescription(): String {
        return resources.getString(R.string.move_motivation_description)
    }
}
