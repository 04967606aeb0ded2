/*
 * Refreshes the group member list whenever a user app status update reports a group change.
 * initialize subscribes once, on the io scheduler, and keeps that subscription in disposableBag,
 * so each further call adds another subscription. Each refresh is flat-mapped into the status
 * stream, so refreshes for changes that arrive close together can overlap.
 */
package com.solveren.service.groups

import com.solveren.di.AppInitializer
import com.solveren.service.userappstatus.UserAppStatusService
import com.solveren.util.errorInDebugMode
import com.solveren.util.plusAssign
import com.lorbebex.noom.communication.NoomGroupsDataRefresher

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupsAppInitializer @Inject constructor(
    private val noomGroupsDataRefresher: NoomGroupsDataRefresher,
    private val userAppStatusService: UserAppStatusService,
) : AppInitializer() {
    /**
     * Holds the update subscription made in initialize.
     */
    private val disposableBag = CompositeDisposable()

    /**
     * Kept as a lambda so that each group change calls refreshMemberList again and gets a new
     * Completable.
     */
    private val refreshMemberList = { noomGroupsDataRefresher.refreshMemberList() }

    override fun initialize() {
        val completable = userAppStatusService.updates()
            .filter { it.groupChanged() }
            .flatMapCompletable {
                refreshMemberList()
                    .doOnError(::errorInDebugMode)
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
        // Errors only go to errorInDebugMode. A failed refresh is skipped, so later
        // group changes still refresh.
        disposableBag += completable.subscribe(
            {},
            ::errorInDebugMode
        )
    }
}
