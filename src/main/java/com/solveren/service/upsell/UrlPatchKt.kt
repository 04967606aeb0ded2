/*
 * Uri helpers used by the patchers: a block-style builder and a query-parameter map.
 */
@file:JvmName("UrlPatchKt")

package com.solveren.service.upsell

import android.net.Uri

inline fun Uri.buildUpon(builder: (Uri.Builder) -> Unit): Uri =
    buildUpon().also(builder).build()

/**
 * A repeated parameter name keeps only the single value that getQueryParameter returns.
 */
inline val Uri.queryParametersMap: Map<String, String>
    get() = queryParameterNames.mapNotNull { name -> getQueryParameter(name)?.let { v -> name to v } }.toMap()

fun Uri.hasQueryParam(param: String) = queryParameterNames.contains(param)
