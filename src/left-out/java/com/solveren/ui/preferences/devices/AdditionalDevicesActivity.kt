/*
 * Shows the view model's state stream as dialogs, a marketplace web view or navigation to step
 * source settings, and sends user actions back as events. The state stream is watched only between
 * onStart and onStop. Each new state first dismisses any tracked dialog. Each dialog's dismiss
 * listener reports an event, so closing a dialog can lead to the next state.
 */
package com.solveren.ui.preferences.devices

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.solveren.architecture.ui.ViewModelActivity
import com.solveren.util.di
import com.solveren.util.safe
import com.solveren.util.withOnDismissListener
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.uiutils.WebViewActivity
import com.lorbebex.noom.R
import com.lorbebex.noom.preferences.StepSourcePreferenceActivity

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import org.notests.sharedsequence.drive

class AdditionalDevicesActivity : ViewModelActivity() {

  /**
   * The last dialog shown, kept so that the next state can dismiss it before rendering.
   */
  private var dialog: SimpleDialog? = null
  /**
   * Stays true from launching the web view until the next onResume, so that a repeated
   * MarketplaceWebView state does not open the page twice.
   */
  private var shownWebView = false

  private val disposableBag = CompositeDisposable()
  private lateinit var viewModel: AdditionalDevicesViewModel

  @Inject
  lateinit var viewModelFactoryBuilder: AdditionalDevicesViewModelFactoryBuilder

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must happen before the view model is built below, since that uses
    // viewModelFactoryBuilder.
    di().inject(this)
    super.onCreate(savedInstanceState)
    title = ""
    // The provider returns the same view model instance when the activity is recreated, so state
    // survives rotation.
    viewModel = ViewModelProviders.of(this, viewModelFactoryBuilder.build(null)).get(AdditionalDevicesViewModel::class.java)
  }

  override fun onStop() {
    super.onStop()
    // Disposing the state subscription stops dialogs and navigation from being started while the
    // screen is stopped.
    disposableBag.clear()
  }

  override fun onResume() {
    super.onResume()
    // shownWebView is only set when the marketplace web view was launched, so this resume means
    // the user came back from it.
    if (shownWebView) {
      shownWebView = false
      viewModel.triggerEvent(Event.MarketplaceWebViewExited)
    }
  }

  override fun onStart() {
    super.onStart()
    disposableBag += viewModel.state.drive { state ->
      dialog?.dismiss()
      when (state) {
        is UI.UnknownError -> showErrorDialog()
        UI.Finish -> finish()
        is UI.MarketplaceWebView -> if (!shownWebView) {
          shownWebView = true
          WebViewActivity.startWebViewActivity(this, state.url, true)
        } else Unit
        UI.MarketplaceDowntimeDialog -> showMarketplaceDowntimeDialog()
        UI.StepSourceSettingsDialog -> showStepSourceSettingsDialog()
        UI.StepSourceSettings -> {
          startActivity(Intent(this, StepSourcePreferenceActivity::class.java))
          // Finishing here means that leaving step source settings does not bring the user back to
          // this screen.
          finish()
        }
        else -> Unit
      }.safe
    }
  }

  private fun showErrorDialog() {
      // However this dialog closes, it reports ErrorDismissed.
      SimpleDialog.createSimpleDialog(this)
          .withTitle(R.string.additional_devices_error_title)
          .withText(R.string.additional_devices_error_body)
          .withOnDismissListener { viewModel.triggerEvent(Event.ErrorDismissed) }
          .apply { show() }
          .also { dialog = it }
  }

  private fun showMarketplaceDowntimeDialog() {
      SimpleDialog.createSimpleDialog(this)
          .withText(R.string.additional_devices_downtime_body)
          .withOnDismissListener { viewModel.triggerEvent(Event.MarketplaceDowntimeDialogDismissed) }
          .apply { show() }
          .also { dialog = it }
  }

  private fun showStepSourceSettingsDialog() {
      // The dialog cannot be cancelled, so it closes only through its buttons or a dismiss call.
      // The negative button dismisses it, which sends StepSourceSettingsDialogDismissed. The
      // positive button only sends GoToStepSourceSettings, and the dialog stays open until the
      // next state dismisses it.
      SimpleDialog.createSimpleDialog(this)
          .withTitle(R.string.additional_devices_connected_dialog_title)
          .withText(R.string.additional_devices_connected_dialog_body)
          .withCancelable(false)
          .withPositiveButton(R.string.simple_dialog_yes)
          .withNegativeButton(R.string.simple_dialog_no)
          .withOnClickListener(DialogInterface.OnClickListener { dialog, button ->
              when (button) {
                DialogInterface.BUTTON_POSITIVE -> viewModel.triggerEvent(Event.GoToStepSourceSettings)
                DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
              }
          })
          .withOnDismissListener { viewModel.triggerEvent(Event.StepSourceSettingsDialogDismissed) }
          .apply { show() }
          .also { dialog = it }
  }
}
