@file:JvmName("SamUriHandlerKt")

package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import com.solveren.logger.NoomLogger

/**
 * Соответствующий Compose, способ зарегистрировать обработчик открывающий URI через Intent
 *
 * @param handler Дополнительный обработчик, который будет вызван первым. В случае когда из него
 * будет выброшено исключение, будет произведен вызов LocalUriHandler Compose.
 */
@Composable
fun rememberUriHandler(
	handler: (uri: String) -> Unit
): UriHandler {
	// Lets the remembered handler call the latest lambda without being rebuilt on recomposition.
	val handlerState = rememberUpdatedState(handler)
	val uriHandler = LocalUriHandler.current
	return remember(uriHandler) {
		SamUriHandler { uri ->
			runCatching {
				handlerState.value(uri)
			}.recoverCatching {
				uriHandler.openUri(uri)
			}.onFailure {
				NoomLogger.log(it)
			}
		}
	}
}
