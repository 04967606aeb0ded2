/*
 * Top-level feature parameter key built once from a fixed key string.
 */
package com.solveren.program.curriculum

import com.solveren.parameters.FeatureParameterKey

val UseArticleTriggers = FeatureParameterKey("ArticleTriggersAndroid")
