/*
 * Picks the support email and help URL for the current user. The email follows the user's app
 * status, and the URL follows the tutorial help path and the device language.
 */
package com.solveren.account

import android.content.Context
import com.solveren.program.ProgramConfigRepo
import com.solveren.system.Locales
import com.solveren.system.SystemRepo
import com.solveren.userappstatus.UserAppStatus
import com.solveren.userappstatus.UserAppStatusRepository
import java.net.URI
import java.util.Locale
import javax.inject.Inject

class HelpService @Inject constructor(
    private val context: Context,
    private val userAppStatusRepo: UserAppStatusRepository,
    private val programConfigRepo: ProgramConfigRepo,
    private val systemRepo: SystemRepo
) {
    /**
     * Blocks the calling thread on the status fetch, and an absent status falls back to the
     * default support email.
     */
    fun supportEmail(): String =
        userAppStatusRepo.getUserAppStatus().blockingGet()
            .map { supportEmail(it) }
            .orNull() ?: context.getString(com.solveren.account.domain.R.string.support_email)

    private fun supportEmail(userAppStatus: UserAppStatus): String =
        userAppStatus.programConfiguration?.customSupportEmail ?: context.getString(
            when {
                // A program's custom address wins outright; otherwise pro is checked before
                // program, so a user matching both gets the pro address.
                userAppStatus.isProUser() -> com.solveren.account.domain.R.string.support_email_pro

                userAppStatus.isProgramUser() -> com.solveren.account.domain.R.string.support_email_program

                else -> com.solveren.account.domain.R.string.support_email
            }
        )

    /**
     * Blocks on the tutorial config, and with no help path the path segment is left empty.
     */
    fun supportUrl(): URI =
        "https://www.help-portal.example/support/${programConfigRepo.tutorialConfigBlocking()?.helpPath ?: ""}?no-header-footer"
            .let { baseUrl ->
                when (systemRepo.locale.language) {
                    // Inserts a language segment after the host for Spanish, German and Korean,
                    // while other languages keep the base URL.
                    Locales.SPANISH.language -> baseUrl.replaceFirst("help-portal.example/", "help-portal.example/es/")
                    Locale.GERMANY.language -> baseUrl.replaceFirst("help-portal.example/", "help-portal.example/de/")
                    Locale.KOREA.language -> baseUrl.replaceFirst("help-portal.example/", "help-portal.example/kr/")
                    else -> baseUrl
                }
            }.let { url -> URI(url) }
}
