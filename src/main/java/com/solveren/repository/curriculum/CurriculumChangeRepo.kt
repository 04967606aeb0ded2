/*
 * Emits a CurriculumChange interstitial once the curriculum has been marked changed, but only
 * while the exitAppOnProgramSwitch parameter is true. The subject starts at false, so subscribers
 * immediately get an empty set; markCurriculumChanged pushes true, and nothing here ever sets it
 * back to false.
 */
package com.solveren.repository.curriculum

import com.solveren.home.CurriculumChange
import com.solveren.interstitials.InterstitialRepo
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.Parameters
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

private val exitAppOnProgramSwitch =
    BooleanParameterKey("exitAppOnProgramSwitch")

@Singleton
class CurriculumChangeRepo @Inject constructor(
    private val parameters: Parameters
) : InterstitialRepo {

    private val curriculumChangeSubject = BehaviorSubject.createDefault(false)

    // The parameter is read on each emission, not cached at subscription.
    override fun get(): Observable<Set<CurriculumChange>> =
        curriculumChangeSubject.map { hasChanged ->
            setOfNotNull(CurriculumChange.takeIf { shouldRestart(hasChanged) })
        }

    // Nothing is pushed until the returned Single is subscribed.
    fun markCurriculumChanged(): Single<Unit> = Single.fromCallable { curriculumChangeSubject.onNext(true) }

    private fun shouldRestart(changeMade: Boolean): Boolean {
        return changeMade && parameters.get(exitAppOnProgramSwitch)
    }
}
