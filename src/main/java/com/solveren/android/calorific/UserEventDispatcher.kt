/*
 * Broadcasts day-update notifications to subscribers: the two notify methods push typed events
 * into one shared PublishSubject, and subscribers to events receive only events emitted after they
 * subscribe, since nothing is replayed.
 */
package com.solveren.android.calorific

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserEventDispatcher @Inject constructor() {
    private val subject = PublishSubject.create<Event>()

    /**
     * Exposed as Observable so subscribers get the stream without the subject's onNext.
     */
    val events: Observable<Event> = subject

    fun notifyFinishDayUpdated(forDate: LocalDate?) {
        subject.onNext(Event.FinishDayUpdated(forDate))
    }

    fun notifyFoodDayUpdated(forDate: LocalDate?) {
        subject.onNext(Event.FoodDayUpdated(forDate))
    }

    sealed class Event {
        data class FinishDayUpdated(val forDate: LocalDate?) : Event()

        data class FoodDayUpdated(val forDate: LocalDate?) : Event()
    }
}
