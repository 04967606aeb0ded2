// Stand-in for the Withings content-resolver example classes (com.withings.example.contentresolver), which no registry serves.
package com.withings.example.contentresolver;

public class HealthData {
    public static class User {
        public long userID;
    }

    public static class WeightMeasure {
        public float weightValue;
        public long date;
    }
}
