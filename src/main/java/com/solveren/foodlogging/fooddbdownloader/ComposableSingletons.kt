/*
 * Holds fixed composable lambdas in a nested object: a close icon, a centred error dialog title,
 * and sample renderings of ErrorDialog and DownloadingScreen with fixed content. Each lambda is an
 * internal val of an object, so it is created once and the same instance is reused wherever it is
 * passed.
 */
package com.solveren.foodlogging.fooddbdownloader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.solveren.foodlogging.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonObjects {
    object FoodDbDownloaderScreenKt {
        /**
         * The content description is null, so accessibility services give this icon no label.
         */
        internal val lambda2029016301: @Composable () -> Unit = {

                    Icon(painterResource(com.solveren.common.ui.R.drawable.ic_close), null)

            }

        /**
         * The text fills the width so that centre alignment places it in the middle of the dialog,
         * not just within the text's own width.
         */
        internal val lambda1266747540: @Composable () -> Unit = {

                    Text(
                        text = stringResource(R.string.food_db_download_error_dialog_title),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                    )

            }

        /**
         * Fixed sample content. Cancel and confirm callbacks are empty, so clicks do nothing.
         */
        internal val lambda1909394925: @Composable () -> Unit = {

                        ErrorDialog(
                            supportEmail = "support@company.example",
                            onCancel = {},
                            onConfirm = {}
                        )

            }

        /**
         * Fixed food fact. The close callback is empty.
         */
        internal val lambda1934637059: @Composable () -> Unit = {

                        DownloadingScreen(
                            foodFact = "The Native American culture was the first to popularize blueberries, using them for medicinal purposes and incorporating them into their cuisine.",
                            onClose = {}
                        )

            }
    }
}
