package com.solveren.repository.home

import com.solveren.community.NotificationTrayRepo
import com.solveren.home.HomeStaleDataRefresher
import com.solveren.parameters.Parameters
import com.solveren.program.experiment.ExperimentRepo
import com.solveren.supportchat.decagon.DecagonRepo
import com.solveren.supportchat.decagonEnabled
import com.solveren.userappstatus.UserAppStatusService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Refreshes what the home screen shows that can go stale while it stays open: the app status, the
 * experiment definition, the community notification tray and, with Decagon on, the support chat's
 * unread count. The refreshes run side by side; one failing fails the whole refresh.
 */
class HomeStaleDataRefresherImpl @Inject constructor(
  private val userAppStatusService: UserAppStatusService,
  private val experimentRepo: ExperimentRepo,
  private val notificationTrayRepo: NotificationTrayRepo,
  private val decagonRepo: DecagonRepo,
  private val parameters: Parameters,
) : HomeStaleDataRefresher {

  override fun refresh(): Single<Unit> = Completable.mergeArray(
    userAppStatusService.fetchAndStore().ignoreElement(),
    experimentRepo.refresh(false).ignoreElement(),
    Completable.fromAction { notificationTrayRepo.refresh() },
    if (parameters.decagonEnabled) rxCompletable { decagonRepo.refreshUnreadMessageCount() } else Completable.complete(),
  ).toSingleDefault(Unit)
}
