/*
 * Reads and writes named settings in a SettingsTable on the IO dispatcher, and exposes each one as
 * a flow. The flow emits the stored value first and then follows the table's observer callbacks.
 * Stored strings are parsed into Boolean or Int, and a value that fails to parse becomes null.
 * Flows wait for login-scope parameters to be initialized before their first read.
 */
package com.solveren.datasync.settings

import com.solveren.datasync.model.setting.Setting
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import com.solveren.util.coroutines.Io
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class SettingsRepoImpl @Inject constructor(
    private val table: SettingsTable,
    @Io private val ioDispatcher: CoroutineDispatcher,
    private val parameters: Parameters
) : SettingsRepo {

    /**
     * Returns null when the table has no row for this name.
     */
    private suspend fun getSetting(settingName: Setting.SettingName): String? {
        return withContext(ioDispatcher) { table.getByName(settingName)?.value }
    }

    private fun getSettingFlow(settingName: Setting.SettingName): Flow<String?> {
        // The observer is registered only while the flow is collected, and awaitClose unregisters
        // it on cancellation. trySendBlocking blocks the callback thread until the value is
        // buffered.
        val updates = callbackFlow {
            val callback = object : SettingObserver {
                override fun onObjectInsertOrUpdate(oldSetting: Setting?, newSetting: Setting) {
                    if (newSetting.name == settingName) trySendBlocking(newSetting.value)
                }

                override fun onObjectRemove(oldSetting: Setting) {
                    // A removal emits null, so collectors see the setting as absent.
                    if (oldSetting.name == settingName) trySendBlocking(null)
                }
            }

            table.addSettingObserver(callback)
            awaitClose { table.removeSettingObserver(callback) }
        }

        // Emit the current value once login parameters are ready, then follow table changes.
        return flow {
            parameters.waitForInitialization(ProviderScope.LOGIN)
            emit(getSetting(settingName))
            emitAll(updates)
        }
    }

    /**
     * Strict parsing maps only "true" and "false"; for example, "True" or "1" gives null.
     */
    private fun mapHasSmartStepActive(value: String?): Boolean? = value?.toBooleanStrictOrNull()

    /**
     * Non-numeric text or a number beyond Int range, such as "3000000000", gives null.
     */
    private fun mapStepsGoal(value: String?): Int? = value?.toIntOrNull()

    override suspend fun hasSmartStepActive(): Boolean? =
        mapHasSmartStepActive(getSetting(Setting.SettingName.SMARTSTEP_ACTIVE))

    override fun hasSmartStepActiveFlow(): Flow<Boolean?> =
        getSettingFlow(Setting.SettingName.SMARTSTEP_ACTIVE).map(::mapHasSmartStepActive)

    override suspend fun setSmartStepsActive(isActive: Boolean) =
        setSetting(Setting.SettingName.SMARTSTEP_ACTIVE, isActive)

    override suspend fun setStepsGoal(target: Int) =
        setSetting(Setting.SettingName.STEP_GOAL, target)

    override fun stepsGoalFlow(): Flow<Int?> =
        getSettingFlow(Setting.SettingName.STEP_GOAL).map(::mapStepsGoal)

    /**
     * Both setters go through here, so every write runs on ioDispatcher.
     */
    private suspend fun <T> setSetting(settingName: Setting.SettingName, value: T) {
        withContext(ioDispatcher) {
            table.storeSettingWithName(settingName, value)
        }
    }
}
