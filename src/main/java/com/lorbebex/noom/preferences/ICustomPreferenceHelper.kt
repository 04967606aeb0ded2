/*
 * Declares two no-argument operations: initializing custom preferences and saving all.
 */
package com.lorbebex.noom.preferences

public interface ICustomPreferenceHelper {
    public fun initializeCustomPreferences()

    public fun saveAll()
}
