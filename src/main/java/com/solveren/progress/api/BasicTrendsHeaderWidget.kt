/*
 * Header widget whose click runs a plain callback with a Context.
 */
package com.solveren.progress.api

import android.content.Context

data class BasicTrendsHeaderWidget(
    override val title: String,
    override val count: Int,
    override val icon: Int,
    override val analyticsName: String,
    val onClick: (Context) -> Unit,
) : TrendsHeaderWidget()
