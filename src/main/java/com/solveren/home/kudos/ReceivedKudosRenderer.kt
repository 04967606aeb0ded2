package com.solveren.home.kudos

import android.content.Context
import com.solveren.home.Kudo
import com.solveren.util.coroutines.IoSupervisor
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog
import com.lorbebex.common.android.ui.simpledialog.simpleComposeDialog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReceivedKudosRenderer @Inject constructor(
    val repo: ReceivedKudosInterstitialRepo,
    @IoSupervisor val scope: CoroutineScope
) {
  fun render(context: Context, kudo: Kudo) {
    // Declared before assignment so the acknowledge handler can dismiss its own dialog. It stays
    // null until simpleComposeDialog returns.
    var dialog: SimpleDialog? = null
    dialog =
        context.simpleComposeDialog {
              ReceivedKudosCardTheme {
                // Acknowledgement is launched on the injected scope, not tied to the dialog, and
                // the dialog closes without waiting for it.
                ReceivedKudosCard(
                    receivedKudo = kudo.receivedKudo,
                    onAcknowledge = { receivedKudo ->
                      scope.launch { repo.acknowledge(receivedKudo) }
                      dialog?.dismiss()
                    })
              }
            }
            .withScrollViewTopMargin(0)

    dialog.show()
  }
}
