package com.solveren.home.day1fork

import android.content.Context
import com.solveren.home.Day1Fork
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject

class Day1ForkInterstitialRenderer @Inject constructor(
  private val day1ForkChoiceRepo: Day1ForkChoiceRepo,
) {
  fun render(context: Context, interstitial: Day1Fork) {
    // Declared before the callbacks so they can dismiss the dialog assigned below. It is null
    // until then, so a callback run earlier only saves the choice.
    var dialog: SimpleDialog? = null

    val onKeepGoing: () -> Unit = {
      day1ForkChoiceRepo.setForkChoice(Day1ForkChoice.CONTINUE)
      dialog?.dismiss()
    }

    val onComeBackTomorrow: () -> Unit = {
      day1ForkChoiceRepo.setForkChoice(Day1ForkChoice.STOP)
      dialog?.dismiss()
    }

    dialog = context.simpleComposeDialog {
      Day1ForkScreen(onKeepGoing, onComeBackTomorrow, interstitial.nextArticleTitle)
    }

    dialog.show()
  }
}
