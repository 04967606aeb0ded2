/*
 * Builds the home screen's chat shortcut from three live sources: the app status, the channel
 * unread count and the support unread count. combine emits nothing until all three have produced a
 * value, and after that it rebuilds the shortcut whenever any of them emits. The result is turned
 * back into an RxJava Observable that runs on the IO dispatcher.
 */
package com.solveren.repository.shortcuts

import com.solveren.buyflow.Gender
import com.solveren.home.Shortcut
import com.solveren.home.ShortcutRepo
import com.solveren.messaging.sendbird.ChannelRepository
import com.solveren.parameters.Parameters
import com.solveren.supportchat.SupportChatRepo
import com.solveren.supportchat.decagon.DecagonRepo
import com.solveren.supportchat.decagonEnabled
import com.solveren.userappstatus.UserAppStatusRepository
import io.reactivex.Observable
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

/**
 * The chat shortcut: the coach's chat when the user has a coach, the chat channels otherwise. Its
 * badge adds the support chat's unread messages, counted by Decagon when that is on.
 */
class ChatShortcutRepo @Inject constructor(
  private val userAppStatusRepo: UserAppStatusRepository,
  private val supportChatRepo: SupportChatRepo,
  private val parameters: Parameters,
  private val channelRepository: ChannelRepository,
  private val decagonRepo: DecagonRepo,
) : ShortcutRepo {

  /**
   * The flag is read once, when shortcuts() builds its stream, so changing it later does not
   * switch the source of a stream that is already running. The other source's count is narrowed
   * with toInt().
   */
  private fun supportUnread(): Flow<Int> =
    if (parameters.decagonEnabled) decagonRepo.unreadMessageCount()
    else supportChatRepo.unreadMessageCount().map { it.toInt() }

  override fun shortcuts(): Observable<Set<Shortcut>> =
    combine(
      userAppStatusRepo.appStatus().asFlow(),
      channelRepository.unreadMessageCount(),
      supportUnread(),
    ) { appStatus, channelUnread, supportUnread ->
      val coach = appStatus.orNull()?.coachProfile
      // A missing app status (None) is handled like a status without a coach, so the user gets the
      // Channels shortcut.
      val chat: Shortcut.Chat = if (coach != null) {
        Shortcut.Chat.Coach(
          coachUnread = channelUnread,
          supportUnread = supportUnread,
          info = Shortcut.Chat.CoachInfo(
            name = coach.name,
            profilePicture = coach.profilePictureUrl?.let(URI::create),
            gender = when (coach.gender) {
              // Every other value of coach.gender maps to Other.
              Gender.FEMALE -> Shortcut.Chat.CoachInfo.Gender.Female
              Gender.MALE -> Shortcut.Chat.CoachInfo.Gender.Male
              else -> Shortcut.Chat.CoachInfo.Gender.Other
            },
          ),
        )
      } else {
        Shortcut.Chat.Channels(channelUnread = channelUnread, supportUnread = supportUnread)
      }
      // Every emission is a set that holds exactly one chat shortcut, so this repo never emits an
      // empty set.
      setOf<Shortcut>(chat)
    }.asObservable(Dispatchers.IO)
}
