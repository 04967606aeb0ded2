/*
 * Supplies Android system services and platform-backed utilities to Dagger, mostly as singletons.
 * The clock is the shared piece: mutableClock builds one MutableClock, which can be adjusted
 * through a DataStore when debug features are on, and clock re-exposes that same instance as
 * Clock. Step sensor managers are split by qualifiers because both have the RxSensorManager type.
 */
package com.solveren.di

import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.textservice.TextServicesManager

import androidx.core.performance.DefaultDevicePerformance
import androidx.core.performance.DevicePerformance
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.solveren.android.WebService
import com.solveren.network.di.CacheDir
import com.solveren.service.hardwaresensor.RxSensorManager
import com.solveren.service.hardwaresensor.SensorEventTimeService
import com.solveren.service.system.SystemRepoImpl
import com.solveren.service.web.WebServiceImpl
import com.solveren.system.ApplicationClock
import com.solveren.system.Clock
import com.solveren.system.MutableClock
import com.solveren.system.SystemClock
import com.solveren.system.SystemRepo
import com.solveren.util.spellchecker.AndroidSpellChecker
import com.solveren.util.spellchecker.SpellChecker
import com.solveren.util.spellchecker.defaultSpellCheckerConfig
import com.lorbebex.noom.trainer.debug.debugFeaturesEnabled

import dagger.Binds
import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Singleton

@Module
interface AndroidSystemModule {
    @Binds
    @Singleton
    fun webService(impl: WebServiceImpl): WebService

    companion object {
        /**
         * Returning the MutableClock singleton instead of building a new clock keeps Clock and
         * MutableClock injections pointing at the same object.
         */
        @Provides
        @Singleton
        fun clock(mutableClock: MutableClock): Clock {
            return mutableClock
        }

        @Provides
        @Singleton
        fun devicePerformance(): DevicePerformance = DefaultDevicePerformance()

        @Provides
        @Singleton
        fun mutableClock(context: Context): MutableClock {
            // debugFeaturesEnabled chooses between an ApplicationClock layered over SystemClock
            // with its own preferences file, and the plain SystemClock.
            val clock: Clock = if (debugFeaturesEnabled) {
                // DataStore allows only one active instance per file in a process, which the
                // Singleton scope on this provider ensures.
                val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
                    produceFile = { context.preferencesDataStoreFile("clock_preferences") }
                )
                ApplicationClock(
                    SystemClock,
                    dataStore
                )
            } else {
                SystemClock
            }
            // The cast requires withDateTrigger to return a MutableClock in either branch;
            // otherwise it throws ClassCastException at injection time.
            return clock.withDateTrigger(context) as MutableClock
        }

        @Provides
        @Singleton
        fun provideTextServicesManager(context: Context): TextServicesManager =
            context.getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE) as TextServicesManager

        @Provides
        @Singleton
        fun provideSpellChecker(manager: TextServicesManager): SpellChecker =
            AndroidSpellChecker(defaultSpellCheckerConfig, manager)

        /**
         * The CacheDir qualifier keeps this File apart from any other injected File.
         */
        @CacheDir
        @Provides
        @Singleton
        fun provideCacheDir(context: Context): File =
            context.cacheDir

        /**
         * Unscoped, so each injection asks the context again; the double-bang throws
         * NullPointerException if the service is unavailable.
         */
        @Provides
        fun provideAlarmManager(context: Context): AlarmManager =
            context.getSystemService(AlarmManager::class.java)!!

        @Provides
        @Singleton
        fun provideSensorManager(context: Context): SensorManager {
            return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        }

        @Provides
        @Singleton
        fun providePackageManager(context: Context): PackageManager = context.packageManager

        /**
         * Exposes the injected SystemRepoImpl under the SystemRepo interface, scoped so every
         * consumer shares one instance.
         */
        @Provides
        @Singleton
        internal fun provideClientInfoRepository(repository: SystemRepoImpl): SystemRepo = repository

        /**
         * TYPE_STEP_DETECTOR reports an event per detected step, while the counter below reports
         * the running step total since the last reboot. Both share the injected SensorManager and
         * SensorEventTimeService.
         */
        @Provides
        @Singleton
        @StepDetectorSensorManager
        fun provideStepDetectorSensorManager(
            sensorEventTimeService: SensorEventTimeService,
            sensorManager: SensorManager
        ) =
            RxSensorManager(sensorEventTimeService, sensorManager, Sensor.TYPE_STEP_DETECTOR)

        @Provides
        @Singleton
        @StepCountSensorManager
        fun provideStepCountSensorManager(
            sensorEventTimeService: SensorEventTimeService,
            sensorManager: SensorManager
        ) = RxSensorManager(sensorEventTimeService, sensorManager, Sensor.TYPE_STEP_COUNTER)
    }
}
