/*
 * Exposes the JVM default locale and its country code as Singles, which read the default afresh on
 * each subscription.
 */
package com.solveren.service.locale

import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleService @Inject constructor() {
  fun getLocale(): Single<Locale> = Single.fromCallable { Locale.getDefault() }

  fun getCountry(): Single<String> = getLocale().map { it.country }
}
