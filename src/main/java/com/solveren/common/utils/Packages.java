/*
 * Gathers string constants naming app packages, activity classes and keys, grouped in one nested
 * class per app so callers reach a value through its app's class. Several values are built by
 * appending a suffix to the enclosing PACKAGE_NAME. These concatenations are constant expressions,
 * copied into the classes that use them when those are compiled, so changing one needs those
 * classes recompiled.
 */
package com.solveren.common.utils;

public final class Packages {
	
	public static final class Noom_iOS {
		/**
		 * Unlike the other PACKAGE_NAME values, this one has no dots.
		 */
		public static final String PACKAGE_NAME = "Noom_iOS"; 
	}
	
	public static final class valentines {
		public static final String PACKAGE_NAME = "com.lorbebex.valentines";
		/**
		 * This resolves to "com.lorbebex.valentines.AfterInstallActivity".
		 */
		public static final String DEFAULT_ACTIVITY = PACKAGE_NAME + ".AfterInstallActivity";
	}
	
	public static final class NoomHealth {
		public final static String PACKAGE_NAME = "com.solveren.health";
		public final static String DEBUG_FLURRY_API_KEY = "NOOM_HEALTH_DEBUG_FLURRY_API_KEY";
		public final static String RELEASE_FLURRY_API_KEY = "NOOM_HEALTH_RELEASE_FLURRY_API_KEY";
	}
	
	public static final class NoomWalk {
		public final static String PACKAGE_NAME = "com.solveren.walk";
		public final static String RELEASE_FLURRY_API_KEY = "NOOM_WALK_RELEASE_FLURRY_API_KEY";
		/**
		 * These two are full literals, not built from PACKAGE_NAME, so they name classes under
		 * another package and stay as they are if PACKAGE_NAME changes.
		 */
		public final static String DASHBOARD_ACTIVITY = "com.lorbebex.activitymonitor.DashboardActivity";
		public static final String TRANSPARENCY_ACTIVITY = "com.lorbebex.activitymonitor.TransparentActivity";
	}
    
    public static final class NoomManager {
        public final static String PACKAGE_NAME = "com.solveren.android.manager";
    }
    
    public static final class Noom {
        public final static String PACKAGE_NAME = "com.lorbebex.noom";
        public final static String DEBUG_FLURRY_API_KEY = "NOOM_DEBUG_FLURRY_API_KEY";
        public final static String RELEASE_FLURRY_API_KEY = "NOOM_RELEASE_FLURRY_API_KEY";
    }
    
    public static final class CardioTrainer {
        public final static String PACKAGE_NAME = "com.lorbebex.CardioTrainer";

        public final static String DEBUG_FLURRY_API_KEY = "CARDIO_TRAINER_DEBUG_FLURRY_API_KEY";
        public final static String RELEASE_FLURRY_API_KEY = "CARDIO_TRAINER_RELEASE_FLURRY_API_KEY";
        
        /**
         * This resolves to "com.lorbebex.CardioTrainer.BeforeBeginActivity".
         */
        public final static String BeforeBeginActivity = PACKAGE_NAME + ".BeforeBeginActivity";
        /**
         * Resolves to PACKAGE_NAME followed by the tracking subpackage and the class name.
         */
        public final static String TRACKING_MAP_ACTIVITY = PACKAGE_NAME + ".tracking.TrackingMapActivity";

        /**
         * Feature names are appended to CardioTrainer.PACKAGE_NAME, for example
         * "com.lorbebex.CardioTrainer.pro_feature".
         */
        public static final class widget {
            /**
             * Each of the four nested classes here appends its own suffix to the enclosing
             * PACKAGE_NAME, so renaming the parent renames all of them.
             */
            public static final String PACKAGE_NAME = CardioTrainer.PACKAGE_NAME + ".widget";
        }
        public static final class Pro {
            public static final String PACKAGE_NAME = CardioTrainer.PACKAGE_NAME + ".pro_feature";
		}
        public static final class WeightLoss {
            public static final String PACKAGE_NAME = CardioTrainer.PACKAGE_NAME + ".weightloss_feature";
        }
        
        public static final class Ray {
            public static final String PACKAGE_NAME = CardioTrainer.PACKAGE_NAME + ".ray_feature";
        }
    }
	
}
