// Stand-in for DataStore's older key functions (androidx.datastore.preferences.core), which no
// registry serves at the version the app names them: they hand on to the served key functions.
package androidx.datastore.preferences.core

fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

fun intKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)

fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

fun stringSetKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)
