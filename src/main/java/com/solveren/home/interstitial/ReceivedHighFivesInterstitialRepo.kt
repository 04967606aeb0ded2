/*
 * Yields at most one received-high-fives interstitial per day, and only while either of two
 * experiment parameters is on. The day it was last shown is kept in SharedPreferences as Moshi
 * JSON of a LocalDate. A callback flow re-reads that date on each change and is combined with
 * today's high fives, so calling markInterstitialAsShown makes later emissions empty. get exposes
 * the result as an RxJava Observable running on the IO dispatcher.
 */
package com.solveren.home.interstitial

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.solveren.highfives.ReceivedHighFivesRepo
import com.solveren.highfives.highFivesWithPushNotifications
import com.solveren.highfives.highFivesWithoutPushNotifications
import com.solveren.home.ReceivedHighFives
import com.solveren.interstitials.Interstitial
import com.solveren.interstitials.InterstitialRepo
import com.solveren.moshi.toJson
import com.solveren.moshi.toMoshiType
import com.solveren.parameters.Parameters
import com.solveren.system.Clock
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import java.time.LocalDate
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class ReceivedHighFivesInterstitialRepo @Inject constructor(
  private val clock: Clock,
  private val receivedHighFivesRepo: ReceivedHighFivesRepo,
  private val moshi: Moshi,
  @HighFivesInterstitialShownPreferences private val preferences: SharedPreferences,
  private val parameters: Parameters
) : InterstitialRepo {

  companion object {
    const val shownDatePreferenceKey = "highFivesInterstitialShown"
  }

  /**
   * Emits null when there are no high fives or the stored date equals today; a date stored
   * yesterday lets today's count through.
   */
  private fun interstitial(): Flow<ReceivedHighFives?> {
    if (!isHighFivesExperiment()) return flowOf(null)

    val today = clock.date

    return combine(
      shownDate(),
      receivedHighFivesRepo.highFives(today)
    ) { lastShown, fives ->
      if (fives == null || lastShown == today) {
        null
      } else {
        ReceivedHighFives(fives.highFiveCount, fives.foodLabel)
      }
    }
  }

  private fun isHighFivesExperiment() = parameters.get(highFivesWithPushNotifications) ||
    parameters.get(highFivesWithoutPushNotifications)

  private fun shownDate(): Flow<LocalDate?> {
    val preferences = this.preferences
    return callbackFlow {
      val listener =
        OnSharedPreferenceChangeListener { _, key ->
          if (key == shownDatePreferenceKey) {
            trySend(shownDate(preferences))
          }
        }

      // The current value is sent before the listener is registered, so collectors get the stored
      // date at once rather than only after the next write.
      trySend(shownDate(preferences))

      preferences.registerOnSharedPreferenceChangeListener(listener)

      // Suspends until the collector cancels, then removes the listener.
      awaitClose {
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
      }
    }.map { it?.toLocalDate() }
  }

  override fun get(): Observable<out Set<Interstitial>> {
    val interstitials = interstitial()
    // A null result becomes an empty set, so a hidden interstitial is still an emission.
    return interstitials.map { setOfNotNull(it) }.asObservable(Dispatchers.IO)
  }

  fun markInterstitialAsShown() {
    // Written with the same Moshi LocalDate handling that toLocalDate reads back; the write
    // triggers the change listener, which re-emits the date.
    val formattedDate = moshi.toJson(clock.date)
    preferences.edit().putString(shownDatePreferenceKey, formattedDate).apply()
  }

  private fun String.toLocalDate(): LocalDate {
    val adapter = moshi.adapter<LocalDate>(typeOf<LocalDate>().toMoshiType())
    // Throws if the adapter returns null, such as for a stored JSON null.
    return adapter.fromJson(this)!!
  }

  private fun shownDate(preferences: SharedPreferences): String? {
    return preferences.getString(shownDatePreferenceKey, null)
  }
}
