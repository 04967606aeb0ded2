/*
 * Supplies fake data for the friends screen previews: a fixed self user, a friends state holding
 * two random users, and a parameter provider that yields random users without end. The provider
 * builds each user by picking a random sealed subclass and filling it with random names, scores
 * and levels. The logging extension wraps a PreviewStore so that sent actions also get logged.
 */
package com.solveren.together.friends.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.logger.NoomLogger
import com.solveren.noomcoin.UserNoomcoin
import com.solveren.noomcoin.levels.NoomcoinLevel
import com.solveren.tea.Store
import com.solveren.tea.compose.PreviewStore
import com.solveren.together.domain.NoomTogetherConfirmedMember
import com.solveren.together.domain.NoomTogetherNomination
import com.solveren.together.domain.NoomTogetherSelf
import com.solveren.together.domain.NoomTogetherSupporter
import com.solveren.together.domain.NoomTogetherUser
import com.solveren.together.friends.domain.BottomSheetState
import com.solveren.together.friends.domain.NoomTogetherFriendsState
import kotlin.random.Random

/**
 * Delegates every Store member to the receiver and overrides only send, which forwards the action
 * first and then logs it verbosely under tag.
 */
fun <State, Action> PreviewStore<State, Action>.logging(tag: String) = object : Store<State, Action> by this {
  override fun send(action: Action) {
    this@logging.send(action)
    NoomLogger.v(tag, "Send action=$action")
  }
}

object NoomTogetherMocks {

  val selfUser: NoomTogetherSelf =
    NoomTogetherSelf("Youngin", noomcoin = UserNoomcoin(amount = 63, level = NoomcoinLevel.Scholar(0)), accessCode = "accessCode")

  /**
   * Built once when the object initializes, so its two random friends stay fixed from then on.
   */
  val previewState = NoomTogetherFriendsState(
    selfUser, friends,
    bottomSheetState = BottomSheetState.Closed,
  )

  class UserProvider private constructor() : PreviewParameterProvider<NoomTogetherUser> {
    companion object {
      @JvmField
      val INSTANCE = UserProvider()
    }

    private fun generateUser(
      names: List<String>,
      levels: List<NoomcoinLevel>,
    ): NoomTogetherUser {
      // The type is drawn at random from the sealed subclasses; any subclass other than supporter
      // or nomination falls to else and yields a confirmed member.
      val subclasses = NoomTogetherUser::class.sealedSubclasses
      val type = subclasses.random()
      return when (type) {
        NoomTogetherSupporter::class -> {
          // The upper bound is exclusive, so scores range from 5000 to 9999; the points below
          // range from 0 to 199.
          val score = Random.nextInt(5000, 10_000)
          val name = names.random()
          NoomTogetherSupporter(score, name)
        }

        NoomTogetherNomination::class -> {
          val name = names.random()
          val score = Random.nextInt(5000, 10_000)
          // Builds a fake e-mail-like handle from the name
          val email = name.replace(' ', '@').lowercase()
          NoomTogetherNomination(score, name, email, "upid")
        }

        else -> {
          val score = Random.nextInt(5000, 10_000)
          val name = names.random()
          val points = Random.nextInt(0, 200)
          val level = levels.random()
          val noomcoin = UserNoomcoin(points, level)
          NoomTogetherConfirmedMember(score, name, noomcoin, "accessCode")
        }
      }
    }

    override val values: Sequence<NoomTogetherUser> get() {
      val names = listOf("Cameron Williamson", "Robert Fox", "Leslie Alexander", "Jane Cooper", "Jenny Wilson")
      val levels = listOf(NoomcoinLevel.Novice(0), NoomcoinLevel.Apprentice(0), NoomcoinLevel.Scholar(0), NoomcoinLevel.Expert(0), NoomcoinLevel.Guru(0), NoomcoinLevel.Wizard(0))
      // With no seed and a lambda that never returns null, the sequence never ends, so callers
      // must limit it, as friends does with take(2).
      return generateSequence { generateUser(names, levels) }
    }

  }

  /**
   * Recomputed on every read, so each access returns two new random users.
   */
  val friends: List<NoomTogetherUser>
    get() = UserProvider.INSTANCE.values.take(2).toList()

}
