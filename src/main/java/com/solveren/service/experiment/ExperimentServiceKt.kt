/*
 * Checks membership in the "courch62WelcomeBack" variation through
 * ExperimentService.isInVariation.
 */
@file:JvmName("ExperimentServiceKt")

package com.solveren.service.experiment

import io.reactivex.Single

fun ExperimentService.isInSx90WelcomeBack(): Single<Boolean> = isInVariation("courch62WelcomeBack")
