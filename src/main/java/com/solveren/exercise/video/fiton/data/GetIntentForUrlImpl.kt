/*
 * Turns a URL string into an Intent by trying a fixed list of producer lambdas in order and
 * returning the first non-null result. URIs that pass isNoomScheme go to the base intent factory,
 * and URIs that pass isZumbaClass open directly. URIs whose open parameter is ZUMBA_CLASS or
 * ZUMBA_LIBRARY map to the promo banner destination or the library screen. Anything else becomes a
 * view intent carrying the branch new-session extra.
 */
package com.solveren.exercise.video.fiton.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solveren.android.base.interfaces.BaseIntentFactory
import com.solveren.fitnessworkouts.ZumbaIntentFactory
import com.solveren.fitnessworkouts.data.isNoomScheme
import com.solveren.fitnessworkouts.data.isZumbaClass
import com.solveren.fitnessworkouts.data.openParam
import com.solveren.fitnessworkouts.workoutLibraryConfig
import com.solveren.parameters.Parameters
import javax.inject.Inject

class GetIntentForUrlImpl @Inject constructor (
  private val context: Context,
  private val parameters: Parameters,
  private val baseIntentFactory: BaseIntentFactory,
  private val zumbaIntentFactory: ZumbaIntentFactory
) : GetIntentForUrl {

  private fun branchIntentProducer(): (Uri) -> Intent? {
    // Never returns null, so it is the catch-all that keeps firstNotNullOf in invoke from
    // throwing; it must stay last in the list.
    return { uri: Uri -> Intent(Intent.ACTION_VIEW, uri).putExtra("branch_force_new_session", true) }
  }

  // Producers are tried in this order; the first one returning an intent wins.
  private fun intentProducers(): List<(Uri) -> Intent?> {
    return listOf(noomSchemeIntentProducer(), zumbaIntentProducer(), internalIntentProducer(), branchIntentProducer())
  }

  private fun internalIntentProducer(): (Uri) -> Intent? {
    return { uri: Uri ->
      when (uri.openParam()) {
        "ZUMBA_CLASS" -> zumbaClassIntent(parameters)
        "ZUMBA_LIBRARY" -> zumbaIntentFactory.library(context)
        else -> null
      }
    }
  }

  private fun noomSchemeIntentProducer(): (Uri) -> Intent? {
    return { uri: Uri ->
      if (uri.isNoomScheme()) baseIntentFactory.getIntentForUrl(context, uri.toString(), true) else null
    }
  }

  private fun zumbaClassIntent(parameters: Parameters): Intent? {
    // Any null link in this config chain yields null, so a ZUMBA_CLASS link without a promo banner
    // falls through to the branch producer.
    return parameters.workoutLibraryConfig?.promo?.banner?.destinationUrl?.let {
      Intent(Intent.ACTION_VIEW, Uri.parse(it))
    }
  }

  private fun zumbaIntentProducer(): (Uri) -> Intent? {
    return { uri: Uri ->
      if (uri.isZumbaClass()) Intent(Intent.ACTION_VIEW, uri) else null
    }
  }

  override fun invoke(url: String): Intent {
    val uri = Uri.parse(url)
    // Producers are rebuilt on each call; an unmatched URI reaches the branch intent.
    return intentProducers().firstNotNullOf { it(uri) }
  }
}
