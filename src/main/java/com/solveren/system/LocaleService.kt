/*
 * Exposes the default locale and its country code as RxJava Singles that read the locale only when
 * subscribed.
 */
package com.solveren.system

import com.solveren.util.LocaleUtils
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleService @Inject constructor() {

    fun getLocale(): Single<Locale> = Single.fromCallable {
        LocaleUtils.getDefault()
    }

    fun getCountry(): Single<String> = getLocale().map { it.country }
}
