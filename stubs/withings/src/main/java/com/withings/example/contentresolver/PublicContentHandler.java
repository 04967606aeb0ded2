// Stand-in for the Withings content-resolver example classes (com.withings.example.contentresolver), which no registry serves.
package com.withings.example.contentresolver;

import android.content.ContentResolver;
import java.util.ArrayList;

/** The Withings app is not installed here: it has no users and no measures. */
public class PublicContentHandler {
    public PublicContentHandler(ContentResolver resolver) {}

    public boolean isWithingsAppInstalled() { return false; }

    public HealthData.User getCurrentUser() throws NoUsersException { throw new NoUsersException(); }

    public ArrayList<HealthData.WeightMeasure> getAllWeightMeasures(long userId) throws NoMeasuresException {
        throw new NoMeasuresException();
    }

    public static class NoUsersException extends Exception {}

    public static class NoMeasuresException extends Exception {}
}
