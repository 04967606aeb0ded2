/*
 * Turns a network library-articles response into SavedArticle values, and mints a fresh random
 * UUID on every call, so repeated loads never share identities.
 */
@file:JvmName("SavedArticleApiKt")

package com.solveren.repository.savedarticles

import com.solveren.contracts.android.backend.curriculum.service.LibraryArticlesResponseProto
import com.solveren.shared.savedarticles.model.SavedArticle
import java.time.LocalDate
import java.util.UUID

fun LibraryArticlesResponseProto.toSavedArticles(): List<SavedArticle> {
    return libraryArticles.map {
        // The response gives only id, URL and title, so slide id and creation time stay null and
        // the date becomes LocalDate.MIN.
        SavedArticle(
            UUID.randomUUID(),
            it.contentId,
            it.contentUrl,
            null,
            it.title,
            LocalDate.MIN,
            null,
        )
    }
}
