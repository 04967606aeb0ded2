/*
 * Stores manually overridden parameter values in a Preferences DataStore and serves them back as a
 * parameters provider. Writes go through overrideParameter and clearOverriddenParameter, which
 * choose a typed preference key from the override model's type. overriddenParameters turns stored
 * entries back into typed override models. Lookups through containsKey and get read only the
 * initialParameters snapshot, which initialize and forceUpdate refresh, so a new override reaches
 * get only after one of those runs. getAvailableParameters reads storage once, on its first call,
 * and returns that same list on every later call.
 */
package com.solveren.manualparameteroverride.repo

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.stringKey
import com.solveren.manualparameteroverride.di.ParametersDebugPreferences
import com.solveren.manualparameteroverride.model.OverriddenBooleanParameter
import com.solveren.manualparameteroverride.model.OverriddenIntParameter
import com.solveren.manualparameteroverride.model.OverriddenParameter
import com.solveren.manualparameteroverride.model.OverriddenStringParameter
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.IntParameterKey
import com.solveren.parameters.InternalParametersApi
import com.solveren.parameters.LongParameterKey
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import com.solveren.parameters.ProviderScope
import com.solveren.parameters.StringParameterKey
import com.solveren.parameters.StringParameterWithDefaultKey
import com.solveren.parameters.providers.InitializationState
import com.solveren.parameters.providers.ParametersProvider
import com.solveren.parameters.providers.utils.fromJson
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

@Singleton
class ManualParameterOverrideRepoImpl @Inject constructor(
  @ParametersDebugPreferences private val parametersPrefs: DataStore<Preferences>,
  private val moshi: Moshi,
) : ManualParameterOverrideRepo, ParametersProvider {

  /**
   * Snapshot that containsKey and get read. It stays empty until initialize or forceUpdate runs,
   * so before then every lookup returns false or null.
   */
  private var initialParameters: List<OverriddenParameter> = emptyList()

  // Keys built from the overrides stored at first access
  private val lazyParameters: List<ParameterKey<out Any>> by lazy {
    // Blocks the calling thread on the first access to read DataStore. firstOrNull plus orEmpty
    // gives an empty list if the flow ends without emitting, and overrides added later never
    // appear in this list.
    runBlocking {
      overriddenParameters().firstOrNull().orEmpty()
        .map { parameter ->
          when (parameter) {
            is OverriddenBooleanParameter -> BooleanParameterKey(parameter.name)
            is OverriddenIntParameter -> IntParameterKey(parameter.name)
            is OverriddenStringParameter -> StringParameterKey(parameter.name)
          }
        }
    }
  }

  /**
   * Both LOGIN and LOGOUT scopes start out marked INITIALISED.
   */
  override val state: MutableStateFlow<Map<ParameterScope, InitializationState>> = MutableStateFlow(
    mapOf(
      ProviderScope.LOGIN to InitializationState.INITIALISED,
      ProviderScope.LOGOUT to InitializationState.INITIALISED,
    )
  )

  override suspend fun initialize(importance: ImportanceScope, cacheId: String?) {
    // The snapshot is taken before the importance scope is recorded in state.
    initialParameters = overriddenParameters().first()
    state.init().add(importance)
  }

  override fun containsKey(parameterKey: ParameterKey<*>): Boolean {
    // Matches on name only, so the stored override type must agree with the key type, or the cast
    // in get fails.
    return initialParameters.any { it.name == parameterKey.name }
  }

  override suspend fun forceUpdate() {
    initialParameters = overriddenParameters().first()
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T> get(parametersKey: ParameterKey<T>): T? {
    return if (containsKey(parametersKey)) {
      // first cannot throw here, because containsKey has just found a matching name.
      val param = initialParameters.first { it.name == parametersKey.name }
      // Maps the key type to its stored form: LongParameterKey widens the stored Int, so 42
      // becomes 42L, and FeatureParameterKey reads Boolean storage like BooleanParameterKey.
      when (parametersKey) {
        is BooleanParameterKey -> (param as OverriddenBooleanParameter).value
        is FeatureParameterKey -> (param as OverriddenBooleanParameter).value
        is IntParameterKey -> (param as OverriddenIntParameter).value
        is LongParameterKey -> (param as OverriddenIntParameter).value.toLong()
        is StringParameterKey -> (param as OverriddenStringParameter).value
        is StringParameterWithDefaultKey -> (param as OverriddenStringParameter).value
        else -> {
          ((param as OverriddenStringParameter).value.ifBlank { null }).let {
            // Any other key type is stored as a JSON string: a blank string yields null without
            // parsing, and anything else is decoded by moshi against the key.
            if (it != null) moshi.fromJson(it, parametersKey as ParameterKey<Any>) else null
          }
        }
      } as T
    } else null
  }

  @OptIn(InternalParametersApi::class)
  override fun getAvailableParameters(): List<ParameterKey<out Any>> {
    return lazyParameters
  }

  override fun overriddenParameters(): Flow<List<OverriddenParameter>> {
    // Emits a fresh list on every DataStore change, and entries of any type other than Boolean,
    // Int or String are dropped by mapNotNull.
    return parametersPrefs.data.map { prefs ->
      prefs.asMap().entries.mapNotNull {
        when (val rawValue = it.value) {
          is Boolean -> OverriddenBooleanParameter(name = it.key.name, value = rawValue)
          is Int -> OverriddenIntParameter(name = it.key.name, value = rawValue)
          is String -> OverriddenStringParameter(name = it.key.name, value = rawValue)
          else -> null
        }
      }
    }
  }

  override suspend fun clearOverriddenParameter(overriddenParameter: OverriddenParameter) {
    parametersPrefs.edit { prefs ->
      val key = when (overriddenParameter) {
        is OverriddenBooleanParameter -> booleanKey(overriddenParameter.name)
        is OverriddenIntParameter -> intKey(overriddenParameter.name)
        is OverriddenStringParameter -> stringKey(overriddenParameter.name)
      }
      // The key type must match the one the override was written with; if nothing is stored under
      // that key, the preferences stay unchanged.
      prefs.remove(key)
    }
  }

  override suspend fun overrideParameter(overriddenParameter: OverriddenParameter) {
    // Replaces any value already stored under the same typed key; the initialParameters snapshot
    // keeps the old value until forceUpdate or initialize runs.
    parametersPrefs.edit { prefs ->
      when (overriddenParameter) {
        is OverriddenBooleanParameter -> prefs.set(
          booleanKey(overriddenParameter.name),
          overriddenParameter.value,
        )

        is OverriddenIntParameter -> prefs.set(
          intKey(overriddenParameter.name),
          overriddenParameter.value,
        )

        is OverriddenStringParameter -> prefs.set(
          stringKey(overriddenParameter.name),
          overriddenParameter.value,
        )
      }
    }
  }
}
