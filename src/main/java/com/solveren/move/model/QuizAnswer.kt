/*
 * Converts quiz answer values to their proto enum values through four private maps, one per
 * question kind. Each toProto extension looks up its receiver in the matching map and calls
 * error(), throwing IllegalStateException, when no entry exists. A new answer value therefore
 * needs an entry in its map before it can be converted.
 */
package com.solveren.move.model

import com.solveren.contracts.android.premium.ProjectMoveQuizProto
import com.solveren.util.collections.biMapOf

/**
 * Marker interface with no members of its own.
 */
sealed interface QuizAnswer

/**
 * Each entry pairs one answer with one proto value; this file only looks up in the answer-to-proto
 * direction.
 */
private val interestBiMap = biMapOf(
    Interest.ActiveStepUp to ProjectMoveQuizProto.Interest.ACTIVE_STEP_UP,
    Interest.ActiveMaintain to ProjectMoveQuizProto.Interest.ACTIVE_MAINTAIN,
    Interest.InterestedConfident to ProjectMoveQuizProto.Interest.INTERESTED_CONFIDENT,
    Interest.InterestedSupport to ProjectMoveQuizProto.Interest.INTERESTED_SUPPORT,
    Interest.InterestedHesitant to ProjectMoveQuizProto.Interest.INTERESTED_HESITANT,
    Interest.NotInterested to ProjectMoveQuizProto.Interest.NOT_INTERESTED,
)

private val feelBiMap = biMapOf(
    Feel.CalmRelaxed to ProjectMoveQuizProto.Feeling.CALM_RELAXED,
    Feel.OutOfBreath to ProjectMoveQuizProto.Feeling.OUT_OF_BREATH,
    Feel.HeartPumping to ProjectMoveQuizProto.Feeling.HEART_PUMPING,
)

private val motivationBiMap = biMapOf(
    Motivation.Stress to ProjectMoveQuizProto.Motivation.STRESS,
    Motivation.ClearingMind to ProjectMoveQuizProto.Motivation.CLEARING_MIND,
    Motivation.MentalHealth to ProjectMoveQuizProto.Motivation.MENTAL_HEALTH,
    Motivation.HeartHealth to ProjectMoveQuizProto.Motivation.HEART_HEALTH,
    Motivation.Mobility to ProjectMoveQuizProto.Motivation.MOBILITY,
    Motivation.Strength to ProjectMoveQuizProto.Motivation.STRENGTH,
    Motivation.Body to ProjectMoveQuizProto.Motivation.BODY,
    Motivation.Goals to ProjectMoveQuizProto.Motivation.GOALS,
    Motivation.Training to ProjectMoveQuizProto.Motivation.TRAINING,
    Motivation.AloneTime to ProjectMoveQuizProto.Motivation.ALONE_TIME,
    Motivation.Connecting to ProjectMoveQuizProto.Motivation.CONNECTING,
    Motivation.Weight to ProjectMoveQuizProto.Motivation.WEIGHT,
)

private val enjoyBiMap = biMapOf(
    Enjoy.Everyday to ProjectMoveQuizProto.Enjoyment.EVERYDAY,
    Enjoy.Recreational to ProjectMoveQuizProto.Enjoyment.RECREATIONAL,
    Enjoy.Group to ProjectMoveQuizProto.Enjoyment.GROUP,
    Enjoy.Solo to ProjectMoveQuizProto.Enjoyment.SOLO,
)

/**
 * For example, Interest.NotInterested gives NOT_INTERESTED; an answer missing from interestBiMap
 * throws rather than returning null.
 */
fun Interest.toProto() = interestBiMap[this] ?: error("Unknown interest")
fun Feel.toProto() = feelBiMap[this] ?: error("Unknown feeling")
fun Motivation.toProto() = motivationBiMap[this] ?: error("Unknown motivation")
/**
 * Covers the four enjoyment answers with the same lookup-or-throw rule.
 */
fun Enjoy.toProto() = enjoyBiMap[this] ?: error("Unknown enjoyment")
