/*
 * Broadcasts user actions and tasks to listeners through one PublishSubject, exposed as events.
 * Each notify method wraps its arguments in an Event subtype and pushes it.
 */
package com.solveren.service.reputation

import com.solveren.shared.datastore.Action
import com.lorbebex.noom.trainer.goals.Task
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserEventDispatcher @Inject constructor() {
    sealed class Event {
        data class UserAction(val action: Action) : Event()
        data class UserTask(val uuid: UUID, val type: Task.TaskType, val score: Float) : Event()
    }

    /**
     * A PublishSubject replays nothing, so subscribers see only events sent after they subscribe.
     */
    private val subject = PublishSubject.create<Event>()

    val events: Observable<Event> = subject

    fun notifyUserAction(action: Action) {
        subject.onNext(Event.UserAction(action))
    }

    fun notifyUserTask(uuid: UUID, type: Task.TaskType, score: Float) {
        subject.onNext(Event.UserTask(uuid, type, score))
    }
}
