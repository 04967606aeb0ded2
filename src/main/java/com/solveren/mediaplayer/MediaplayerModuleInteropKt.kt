/*
 * Opens the host's home activity with SINGLE_TOP, reusing a top instance.
 */
package com.solveren.mediaplayer

import android.content.Context
import android.content.Intent

internal fun MediaplayerModuleInterop.createHomeIntent(context: Context): Intent = Intent(context, homeActivityClass()).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
