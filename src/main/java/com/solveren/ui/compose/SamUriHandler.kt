package com.solveren.ui.compose

import androidx.compose.ui.platform.UriHandler

/**
 * Внутренняя версия интерфейса [UriHandler]. Не использовать напрямую.
 * Используйте [rememberUriHandler] для создании обработчика
 */
internal fun interface SamUriHandler : UriHandler {
	/**
	 * Redeclared as the single abstract method, so a lambda can implement UriHandler.
	 */
	override fun openUri(uri: String)
}
