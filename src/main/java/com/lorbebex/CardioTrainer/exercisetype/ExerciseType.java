/*
 * Describes one kind of exercise as a main category with an optional subcategory, plus fixed flags
 * for which sensors can track it and the parameters used to estimate calories. Identity rests only
 * on the two categories: equals, hashCode and isSameExerciseType ignore the flags and
 * coefficients. Calorie parameters are attached after construction through chained setters, and
 * whichever of the distance setters or setMets runs last decides the calorie calculation type,
 * which stays null until one runs. The display string comes from the subcategory unless it is null
 * or DEFAULT, in which case the main category's string is used.
 */
package com.lorbebex.CardioTrainer.exercisetype;

import java.io.Serializable;
import java.util.Objects;

/**
 * Every field is a primitive, an enum or a double array, so instances can be serialized as they
 * stand.
 */
public class ExerciseType implements Serializable{
	private final Category mainCategory;
	private final SubCategory subCategory;

	/**
	 * Each constant carries a string key that getString returns; getStringRepresentation falls
	 * back to it when the type has no specific subcategory.
	 */
	public enum Category {
		WALKING("exercise_type_walking"),
		RUNNING("exercise_type_running"),
		BIKING("exercise_type_biking"),
		BOXING("exercise_type_boxing"),
		CALISTHENICS("exercise_type_calistehnics"),
		AEROBICS("exercise_type_aerobics"),
		DANCING("exercise_type_dancing"),
		DRIVING("exercise_type_driving"),
		ELLIPTICAL("exercise_type_elliptical"),
		GOLF("exercise_type_golf"),
		HIKING("exercise_type_hiking"),
		HORSEBACK_RIDING("exercise_type_horseback_riding"),
		HOUSE_CLEANING("exercise_type_house_cleaning"),
		HOUSEHOLD("exercise_type_household"),
		HULA_HOOP("exercise_type_hula_hoop"),
		INSANITY("exercise_type_insanity"),
		JUMP_ROPE("exercise_type_jump_rope"),
		KAYAKING("exercise_type_kayaking"),
		LEG_EXERCISE("exercise_type_leg_exercise"), 
		MARTIAL_ARTS("exercise_type_martial_arts"),
		NORDIC_WALKING("exercise_type_nordic_walking"),
		PILATES("exercise_type_pilates"),
		PING_PONG("exercise_type_ping_pong"),
		RACQUET_SPORTS("exercise_type_racquet_sports"),
		ROCK_CLIMBING("exercise_type_rock_climbing"),
		ROLLERBLADING("exercise_type_rollerblading"),
		ROWING("exercise_type_rowing"),
		SCUBA_DIVING("exercise_type_scuba_diving"),
		SIT_UPS("exercise_type_sit_ups"),
		SKATING("exercise_type_skating"),
		SKIING("exercise_type_skiing"),
		SNOWBOARDING("exercise_type_snowboarding"),
		SOCCER("exercise_type_soccer"),
		STAIRS("exercise_type_stairs"),
		SWIMMING("exercise_type_swimming"),
		TEAM_SPORTS("exercise_type_team_sports"),
		WEIGHT_LIFTING("exercise_type_weight_lifting"),
		WORKOUT_VIDEO("exercise_type_workout_video"),
		YARD_WORK("exercise_type_yard_work"),
		YOGA("exercise_type_yoga"),
		CUSTOM("exercise_type_custom");
		private final String mainCategoryString;
		private Category(final String mainCategoryString){
			this.mainCategoryString = mainCategoryString;
		}
		public String getString(){
			return mainCategoryString;
		}

		/**
		 * The Facebook Open Graph fitness action a shared exercise of this category is posted
		 * with: runs and bike rides have their own, every other exercise is posted as a walk.
		 */
		public String getFacebookActionName() {
			switch (this) {
				case RUNNING:
					return "fitness.runs";
				case BIKING:
					return "fitness.bikes";
				default:
					return "fitness.walks";
			}
		}
	}

	/**
	 * getSingleCategory and getStringRepresentation treat DEFAULT like null, but equals compares
	 * subcategories by identity, so a null subcategory and DEFAULT make two unequal types.
	 */
	public enum SubCategory {
		DEFAULT("default"),
		BIKING_MOUNTAIN_BIKE("biking_mountain_bike"),
		BIKING_SPINNING("biking_spinning"),
		BIKING_STATIONARY("biking_stationary"),
		CALISTHENICS_PUSH_UPS("calisthenics_push_ups"),
		CALISTHENICS_PLANKS("calisthenics_planks"),
		DANCING_ZUMBA("dancing_zumba"),
		HOUSEHOLD_COOKING("household_cooking"),
		HOUSEHOLD_GROCERY_SHOPPING("household_grocery_shopping"),
		HOUSEHOLD_PLAYING_WITH_KIDS("household_playing_with_kids"),
		RACQUET_TENNIS("racquet_tennis"),
		RACQUET_SQUASH("racquet_squash"),
		RACQUET_BALL("racquet_ball"),
		RACQUET_BADMINTON("raquet_badminton"),
		RACQUET_PICKLEBALL("racquet_pickleball"),
		ROLLERBLADING_INDOOR("rollerblading_indoor"),
		ROWING_MACHINE("rowing_machine"),
		RUNNING_TREADMILL("running_treadmill"),
		RUNNING_SAND("running_sand"),
		SKATING_INDOOR("skating_indoor"),
		SWIMMING_INDOOR("swimming_indoor"),
		SKIING_CROSS_COUNTRY("skiing_cross_country"),
		STAIRS_STEPPER("stairs_stepper"),
		TEAM_SPORTS_BASEBALL("team_sports_baseball"),
		TEAM_SPORTS_BASKETBALL("team_sports_basketball"),
		TEAM_SPORTS_INDOOR("team_sports_indoor"),
		TEAM_SPORTS_HOCKEY("team_sports_hockey"),
		TEAM_SPORTS_VOLLEYBALL("team_sport_volleyball"),
		WALKING_DOG_WALKING("walking_dog_walking"),
		WALKING_WALKING_MEETING("walking_walking_meeting"),
		WALKING_TREADMILL("walking_treadmill"),
		WALKING_SNOWSHOEING("walking_snowshoeing"),
		WEIGHT_LIFTING_CIRCUIT_TRAINING("weight_lifting_circuit_training"),
		WEIGHT_LIFTING_DUMBBELL_WORKOUT("weight_lifting_dumbbell_workout"),
		WEIGHT_LIFTING_KETTLEBELL("weight_lifting_kettlebell"),
		WEIGHT_LIFTING_P90X("weight_lifting_p90x"),
		WEIGHT_LIFTING_SQUATS("weight_lifting_squats"),
		WORKOUT_VIDEO_BARRE("exercise_type_workout_video_barre"),
		WORKOUT_VIDEO_BOXING("exercise_type_workout_video_boxing"),
		WORKOUT_VIDEO_CARDIO("exercise_type_workout_video_cardio"),
		WORKOUT_VIDEO_CIRCUITS("exercise_type_workout_video_circuits"),
		WORKOUT_VIDEO_HIIT("exercise_type_workout_video_hiit"),
		WORKOUT_VIDEO_MOBILITY("exercise_type_workout_video_mobility"),
		WORKOUT_VIDEO_MUSCLE_DEFENSE("exercise_type_workout_video_muscle_defense"),
		WORKOUT_VIDEO_PILATES("exercise_type_workout_video_pilates"),
		WORKOUT_VIDEO_STRENGTH("exercise_type_workout_video_strength"),
		WORKOUT_VIDEO_STRETCHING("exercise_type_workout_video_stretching"),
		WORKOUT_VIDEO_WALKING("exercise_type_workout_video_walking"),
		WORKOUT_VIDEO_YOGA("exercise_type_workout_video_yoga"),
		WORKOUT_VIDEO_ZUMBA("exercise_type_workout_video_zumba"),
		YARD_WORK_GARDENING("yard_work_gardening"),
		YARD_WORK_SNOW_SHOVELING("yard_work_snow_shoveling");

		private final String subCategoryString;
		private SubCategory(final String subCategoryString){
			this.subCategoryString = subCategoryString;
		}
		public String getString(){
			return subCategoryString;
		}
	}

	/**
	 * BY_DISTANCE is set by the distance setters and BY_TIME by setMets.
	 */
	public enum CalorieCalculationType{
		BY_DISTANCE,
		BY_TIME;
	}

	/**
	 * These sensor and distance flags are final and fixed by the constructor.
	 */
	private final boolean canUseGpsToTrackDistance;
	private final boolean canUseAccelerometerToTrackDistance;
	private final boolean canUseAccelerometerToCountSteps;
	private final boolean hasDistance;
	/**
	 * Stays null until setDistanceAndInclineCoefficients, setDistanceCoefficient or setMets is
	 * called.
	 */
	private CalorieCalculationType calorieCalculationType = null;
	/**
	 * Package-private; within this class only setDistanceAndInclineCoefficients writes these
	 * three, and they stay 0 otherwise.
	 */
	double inclineCoefficient1;
	double inclineCoefficient2;
	double distanceCoefficient;
	//one for low pace, one for middle pace, one for high pace 
	private double[] mets = null;

	/**
	 * Nothing in this class changes it, so getAutopauseFactor returns 1 unless it is altered from
	 * elsewhere.
	 */
	private double autopauseDelayFactor = 1d;

	//if subCategory is null, the name of the mainCategory is used
	public ExerciseType(final Category mainCategory, final SubCategory subCategory, 
		boolean canUseGpsToTrackDistance, boolean canUseAccelerometerToTrackDistance, 
		boolean canUseAccelerometerToCountSteps,
		boolean hasDistance) {
		// Arguments are stored as given with no checks; a null subCategory is accepted.
		this.mainCategory = mainCategory;
		this.subCategory = subCategory;
		this.canUseGpsToTrackDistance = canUseGpsToTrackDistance;
		this.canUseAccelerometerToTrackDistance = canUseAccelerometerToTrackDistance;
		this.canUseAccelerometerToCountSteps = canUseAccelerometerToCountSteps;
		this.hasDistance = hasDistance;
	}

	/**
	 * Calls equals on the first argument's category, so both arguments and that category must be
	 * non-null; subcategories go through Objects.equals, so two null subcategories match.
	 */
	public static boolean isSameExerciseType(final ExerciseType inputType1, final ExerciseType inputType2){
		return inputType1.getCategory().equals(inputType2.getCategory()) &&
			Objects.equals(inputType1.getSubCategory(), inputType2.getSubCategory());
	}

	public boolean canUseGpsToTrackDistance() {
		return canUseGpsToTrackDistance;
	}

	/**
	 * True if either GPS or the accelerometer can measure distance; step counting is a separate
	 * flag read by doesWorkWithPedometer.
	 */
	public boolean doesWorkWithDistanceTracking(){
		return canUseGpsToTrackDistance || canUseAccelerometerToTrackDistance;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ExerciseType other = (ExerciseType) obj;
		// Enum constants are compared by identity; two types with the same categories are equal
		// even if their flags or coefficients differ.
		if (mainCategory != other.mainCategory)
			return false;
		if (subCategory != other.subCategory)
			return false;
		return true;
	}

	public CalorieCalculationType getCalorieCalculationType(){
		return calorieCalculationType;
	}

	public Category getCategory(){
		return mainCategory;
	}

	public double getDistanceCoefficient() {
		return distanceCoefficient;
	}

	public double getInclineCoefficient1() {
		return inclineCoefficient1;
	}

	public double getInclineCoefficient2() {
		return inclineCoefficient2;
	}

	public double[] getMets() {
		return mets;
	}

	/**
	 * Returns either a Category or a SubCategory, so callers must check the runtime type before
	 * using the result.
	 */
	public Object getSingleCategory(){
		if(subCategory == null || subCategory == SubCategory.DEFAULT){
			return mainCategory;
		}
		else{
			return subCategory;
		}
	}

	/**
	 * For example, RUNNING with DEFAULT yields RUNNING's key, while RUNNING with RUNNING_TREADMILL
	 * yields the treadmill key.
	 */
	public String getStringRepresentation(){
		if(subCategory != null && subCategory != SubCategory.DEFAULT){
			return subCategory.getString();
		}
		else{
			return mainCategory.getString();
		}
	}

	public SubCategory getSubCategory(){
		return subCategory;
	}

	public boolean hasDistance(){
		return hasDistance;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the two fields equals compares, keeping the two consistent.
		return Objects.hash(mainCategory, subCategory);
	}

	public ExerciseType setDistanceAndInclineCoefficients(double distanceCoefficient, 
		double inclineCoefficient1, double inclineCoefficient2){
		// Switches the type to distance-based even if setMets ran earlier; mets is left as it was.
		calorieCalculationType = CalorieCalculationType.BY_DISTANCE;
		double metersInMile = 1609.344;
		double kgInPound = .45359237;
		// Converts a per-mile, per-pound coefficient to per-meter, per-kilogram: 1.0 becomes 1.0 /
		// 1609.344 / 0.45359237, about 0.00137. The incline coefficients below are stored
		// unconverted.
		this.distanceCoefficient = distanceCoefficient/metersInMile/kgInPound;
		this.inclineCoefficient1 = inclineCoefficient1;
		this.inclineCoefficient2 = inclineCoefficient2;
		// Returns this so the setter can be chained onto the constructor.
		return this;
	}

	public ExerciseType setDistanceCoefficient(double distanceCoefficient){
		// Distance-only form with both incline coefficients set to zero.
		return setDistanceAndInclineCoefficients(distanceCoefficient, 0d, 0d);
	}

	public ExerciseType setMets(double lowPaceMet, double midPaceMet, double highPaceMet){
		// Switches the type to time-based even if a distance setter ran earlier; the distance
		// coefficients keep their values.
		calorieCalculationType = CalorieCalculationType.BY_TIME;
		// A fresh array each call, in the order low, mid, high pace; getMets returns this same
		// array, not a copy.
		mets = new double[]{lowPaceMet, midPaceMet, highPaceMet};
		return this;
	}

	@Override
	public String toString(){
		// Same text as getStringRepresentation, so the subcategory wins over the main category
		// here too.
		return getStringRepresentation();
	}

	public boolean doesWorkWithPedometer() {
		// Reflects only the step-counting flag, independent of the distance-tracking flags.
		return canUseAccelerometerToCountSteps;
	}

	public double getAutopauseFactor() {
		return autopauseDelayFactor;
	}
}
