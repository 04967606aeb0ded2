/*
 * Keeps shared event properties current. On start it subscribes to three sources: experiment
 * definitions, the program day for the clock's date, and the curriculum type. Each emission is
 * written into EventingRepoImpl. All three subscriptions live in one CompositeDisposable, and
 * onStop clears it. Clearing disposes them but leaves the bag usable, so a later onStart can
 * subscribe again.
 */
package com.solveren.analytics

import arrow.core.getOrElse
import arrow.core.toOption

import com.solveren.android.base.Initializer
import com.solveren.android.base.InitializerListener
import com.solveren.contracts.android.events.app.curriculum.CurriculumNameProto
import com.solveren.eventing.EventingRepoImpl
import com.solveren.program.ProgramRepo
import com.solveren.program.programDay
import com.solveren.program.curriculum.CurriculumRepo
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.system.Clock

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class NoomEventSharedPropertiesInitializer @Inject constructor(
	private val experimentRepo: ExperimentRepo,
	private val programRepo: ProgramRepo,
	private val clock: Clock,
	private val eventingRepoImpl: EventingRepoImpl,
	private val curriculumRepo: CurriculumRepo,
) : Initializer {
	private val disposableBag = CompositeDisposable()

	private fun setCurriculum(curriculum: CurriculumNameProto.CurriculumName) {
		eventingRepoImpl.curriculum = curriculum
	}

	private fun setDayOfProgram(dayOfProgram: Int) {
		eventingRepoImpl.dayOfProgram = dayOfProgram
	}

	private fun setExperiments(experiments: List<String>) {
		eventingRepoImpl.setExperiments(experiments)
	}

	override fun onStart(initializerListener: InitializerListener) {
		// Each experiment contributes its name and its "name-variation" pair
		disposableBag.add(experimentRepo.definition().subscribe {
			// An absent definition still calls setExperiments, with an empty list. For example,
			// experiment A on variation B yields A and A-B.
			it.map { definition ->
				definition.experiments.flatMap { experiment ->
					listOf(experiment.name.value, (experiment.name.value + "-" + experiment.variation.value))
				}
			}.getOrElse { listOf() }.also { setExperiments(it) }
		})

		// clock.date is read once here, which fixes the requested day until onStart runs again; an
		// empty or null value keeps the previous day.
		disposableBag.add(programRepo.programDay(clock.date).subscribe {
			it.orNull()?.value?.also {
				setDayOfProgram(it)
			}
		})

		disposableBag.add(curriculumRepo.type().map { it.toOption() }.asObservable(Dispatchers.IO)
			.subscribe { curriculum ->
				curriculum.orNull()?.toCurriculumName()?.also { setCurriculum(it) }
			})

		// Signalled right after subscribing, without waiting for any of the streams to emit.
		initializerListener.onInitialized()
	}

	override fun onStop() {
		disposableBag.clear()
	}
}
