/*
 * Derives language checks and the client's locale from SystemRepo.clientInfo, so every result
 * arrives through that RxJava Single.
 */
@file:JvmName("SystemRepoKt")

package com.solveren.system

import io.reactivex.Single
import java.util.Locale

val SystemRepo.isEnglishSpeaker: Single<Boolean>
    get() = isSpeakerOfAny(Locale.ENGLISH)

val SystemRepo.isKoreanSpeaker: Single<Boolean>
    get() = isSpeakerOfAny(Locale.KOREAN)

/**
 * Compares language codes only, ignoring case and region; with no locales passed, the Single emits
 * false.
 */
fun SystemRepo.isSpeakerOfAny(vararg locale: Locale): Single<Boolean> {
    return clientInfo.map { clientInfo ->
        locale.any { it.language.equals(clientInfo.locale.language, true) }
    }
}

/**
 * Unlike the plain locale property, this value comes from clientInfo and is delivered
 * asynchronously.
 */
val SystemRepo.locale: Single<Locale>
    get() = clientInfo.map { clientInfo -> clientInfo.locale }
