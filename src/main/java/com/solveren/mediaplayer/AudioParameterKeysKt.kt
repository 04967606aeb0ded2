/*
 * Parameter keys that control audio features: two boolean flags and one key that holds a map from
 * strings to strings.
 */
@file:JvmName("AudioParameterKeysKt")

package com.solveren.mediaplayer

import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonMapParameterWithDefaultKey

val HomescreenAudioEnabledParameterKey = BooleanParameterKey("isHomescreenAudioEnabled")

val InArticleAudioKillSwitchKey = BooleanParameterKey("InArticleAudioKillSwitch")

/**
 * If no value is set, the map parameter falls back to an empty map.
 */
val InArticleAudioKey: JsonMapParameterWithDefaultKey<String, String> =
  JsonMapParameterWithDefaultKey(
    "InArticleAudio",
    payloadKeyType = String::class.java,
    payloadValueType = String::class.java,
    defaultValue = mapOf()
  )
