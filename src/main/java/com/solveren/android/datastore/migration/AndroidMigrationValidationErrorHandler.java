package com.solveren.android.datastore.migration;

import android.util.Log;

import com.solveren.shared.datastore.migrator.MigrationOperationsGenerator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.time.LocalDate;

/**
 * Writes the problems that validation finds in migrated data to the device log: warnings as
 * warnings, errors as errors. The migration goes on either way.
 */
public class AndroidMigrationValidationErrorHandler implements MigrationOperationsGenerator.MigrationValidationErrorHandler {

    private static final String TAG = "DataStoreMigration";

    @Override
    public void handleError(long userId, @Nullable String accessCode, @Nullable LocalDate date, @Nonnull String migratorName,
                            @Nonnull Severity severity, @Nonnull String messageWithPlaceholders, @Nullable Object messageFormatParameter) {
        String message = migratorName + " " + date + ": " + messageWithPlaceholders
                + (messageFormatParameter != null ? " (" + messageFormatParameter + ")" : "");
        if (severity == Severity.ERROR) {
            Log.e(TAG, message);
        } else {
            Log.w(TAG, message);
        }
    }
}
