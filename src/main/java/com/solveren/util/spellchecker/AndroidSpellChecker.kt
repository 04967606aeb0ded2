/*
 * Spell-checks text through the platform text services and returns each result as a Single. One
 * shared session feeds every sentence result into a subject. Each check call subscribes to that
 * subject, filtered by its own cookie, before posting the request to the main looper, so a reply
 * cannot arrive unobserved.
 */
package com.solveren.util.spellchecker

import android.os.Handler
import android.os.Looper
import android.view.textservice.SentenceSuggestionsInfo
import android.view.textservice.SpellCheckerSession
import android.view.textservice.SuggestionsInfo
import android.view.textservice.TextInfo
import android.view.textservice.TextServicesManager
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class AndroidSpellChecker(
    private val config: SpellCheckerConfig,
    private val manager: TextServicesManager
) : SpellChecker {
    private var session: SpellCheckerSession? = null
    /**
     * Starts at 1 and grows with each call, so concurrent checks get distinct cookies to match
     * replies against.
     */
    private val cookies: AtomicInteger = AtomicInteger(1)
    private val subject: PublishSubject<SentenceSuggestionsInfo> = PublishSubject.create()


    @Synchronized
    private fun getSession(): SpellCheckerSession? {
        // A disconnected session is replaced, so a dropped connection is recovered on the next
        // request.
        if (session == null || session!!.isSessionDisconnected) {
            session = manager.newSpellCheckerSession(null, config.locale, listener, true)
        }
        return session
    }

    private val listener: SpellCheckerSession.SpellCheckerSessionListener = object : SpellCheckerSession.SpellCheckerSessionListener {
        override fun onGetSuggestions(results: Array<SuggestionsInfo>) {}

        // Only the first sentence is forwarded, since every request sends a single TextInfo.
        override fun onGetSentenceSuggestions(results: Array<SentenceSuggestionsInfo>) {
            if (results.isNotEmpty()) {
                subject.onNext(results[0])
            }
        }
    }

    override fun check(text: String): Single<SpellCheckedText> = Single.create { emitter ->
        val cookie = cookies.getAndIncrement()
        val undecided = SpellCheckedText.Undecided(text)
        val first = subject
            .filter { it.getCookie() == cookie }
            .map { it.toSpellCheckedText(text, config) }
            .first(undecided)
            .timeout(config.timeoutMillis, TimeUnit.MILLISECONDS)
            .onErrorReturnItem(undecided)
        val subscription = first.subscribeBy(
            onError = emitter::tryOnError,
            onSuccess = emitter::onSuccess
        )

        emitter.setCancellable {
            subscription.dispose()
        }
        Handler(Looper.getMainLooper()).post {
            getSession()?.getSentenceSuggestions(arrayOf(TextInfo(text, cookie, 0)), 1)
        }
    }

}
