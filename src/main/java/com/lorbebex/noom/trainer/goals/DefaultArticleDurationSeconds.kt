/*
 * Defines the default article duration: 2 * 60, which is 120 seconds.
 */
package com.lorbebex.noom.trainer.goals

const val DEFAULT_ARTICLE_DURATION_SECONDS = 2 * 60
