/*
 * Turns a URL string into an Android Intent through invoke.
 */
package com.solveren.exercise.video.fiton.data

import android.content.Intent

interface GetIntentForUrl {
    operator fun invoke(url: String): Intent
}
