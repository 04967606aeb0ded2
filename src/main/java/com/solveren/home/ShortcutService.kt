/*
 * Merges every repo's latest shortcut set into one priority-sorted list. When both coursepack
 * toolbelt parameters are on, it keeps only Toolbelt, Chat and Community entries.
 */
package com.solveren.home

import com.solveren.parameters.Parameters
import com.solveren.toolbelt.coursepackToolbeltEnabled
import com.solveren.toolbelt.showCoursepackToolbelt
import io.reactivex.Observable
import io.reactivex.functions.Function
import javax.inject.Inject

/**
 * Assembles [Shortcut]s from various sources in the app into an observable [List]
 */
class ShortcutService @Inject constructor(
    private val repos: Set<@JvmSuppressWildcards ShortcutRepo>,
    internal val parameters: Parameters,
) {

    fun shortcuts(): Observable<List<Shortcut>> {
        val source = repos.map(ShortcutRepo::shortcuts)

        // With no repos, a single empty list is emitted. Otherwise combineLatest emits nothing
        // until every repo has emitted at least once, then re-sorts on each new set.
        return (
            if (source.isEmpty()) Observable.just(emptyList<Set<Shortcut>>().flatten().sorted())
            else Observable.combineLatest(source, Function<Array<Any>, List<Shortcut>> { values ->
                // Each combined value is the latest set emitted by one repo
                @Suppress("UNCHECKED_CAST")
                (values.asList() as List<Set<Shortcut>>).flatten().sorted()
            })
            ).map { shortcuts ->
            if (parameters[coursepackToolbeltEnabled] && parameters[showCoursepackToolbelt]) {
                // Filtering runs after sorting, so the kept entries stay in priority order, for
                // example Toolbelt (140), Chat (400), Community (500).
                shortcuts.filter {
                    it is Shortcut.Toolbelt || it is Shortcut.Chat || it is Shortcut.Community
                }
            } else shortcuts
        }
    }
}
