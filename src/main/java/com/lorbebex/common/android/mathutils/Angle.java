package com.lorbebex.common.android.mathutils;

public class Angle {

    private static float RADIANS_TO_DEGREES_MULTIPLIER = (float)(180f/Math.PI); // 57.29578
    private static float TWO_PI = (float) (Math.PI*2f);


    public static float radiansToDegrees(float angleInRadians) {
        return RADIANS_TO_DEGREES_MULTIPLIER*angleInRadians;
    }

    public static float degreesToRadians(float angleInDegrees) {
        return angleInDegrees/RADIANS_TO_DEGREES_MULTIPLIER;
    }


    /**
     * The constructor normalizes the value into [0, 2π).
     */
    public static Angle fromRadians (float angleInRadians) {
        return new Angle(angleInRadians);
    }


    public static Angle fromDegrees (float angleInDegrees) {
        return new Angle(degreesToRadians(angleInDegrees));
    }

    /**
     * Returns the Angle of the vector, if the vector is zero returns null.
     * @param v vector to find the Angle
     * @return Angle of the vector
     */

    public static Angle fromVector(Vector2D v) {
        Angle angle;

        // Norms below 1e-5 count as zero, so near-zero vectors also return null.
        double norm = v.norm();
        // Judge zero-vector;
        if ( norm < 1e-5)
            return null;

        double cosangle = v.x / norm;
        double sinangle = v.y / norm;
        // Call java Math function atan2 between -Pi..Pi
        float angleInRadians = (float)Math.atan2(sinangle, cosangle);

        angle = new Angle(angleInRadians);

        return angle;
    }

    /**
     * copy constructor
     * @param angle
     */

    public Angle(Angle angle) {
        this(angle.angleInRadians);
    }

    /**
     * Every construction normalizes, so the stored value stays in [0, 2π).
     */
    private Angle(float angleInRadians) {
        this.angleInRadians = angleInRadians;

        fixAngleToZero360Range();
    }

    /**
     * The source is already normalized, so no further wrapping is needed.
     */
    public void set(Angle angle) {
        this.angleInRadians = angle.angleInRadians;
    }



    private float angleInRadians;


    /**
     * Get angle in range 0 to 2*Pi
     * @return angle between 0 and 2*PI
     */
    public float getAsRadians() {
        return angleInRadians;
    }

    /**
     * Get angle in range 0 to 360
     * @return angle between 0 and 360
     */
    public float getAsDegrees() {
        return radiansToDegrees(angleInRadians);
    }

    /**
     * Adds the angle to the current angle.
     * the angle will remain in the range between 0 and 360 degrees.
     * @param angle The angle to add
     * @return This Angle after addition.
     */
    public Angle add(Angle angle) {
        this.angleInRadians += angle.angleInRadians;

        fixAngleToZero360Range();

        return this;
    }

    /**
     * Subtract the angle from the current angle.
     * the angle will remain in the range between 0 and 360 degrees.
     * @param angle The angle to subtract
     * @return This Angle after subtraction.
     */

    public Angle subtract(Angle angle) {
        this.angleInRadians -= angle.angleInRadians;
        fixAngleToZero360Range();

        return this;
    }


    /**
     *
     * @param angle  angle to find intersection with
     * @return The Angle (0 to 180) representing the inner angle between the two angles
     */

    public Angle getInnerAngle(Angle angle) {
        float minAngle = Math.min(angleInRadians, angle.angleInRadians);
        float maxAngle = Math.max(angleInRadians, angle.angleInRadians);
        // Example: 10° and 350° give 340° directly and 10 + 360 − 350 = 20° across zero, so 20° is
        // returned.
        return fromRadians(Math.min(maxAngle-minAngle,minAngle+(TWO_PI)-maxAngle));
    }


    /**
     * returns whether the angle is on the left side on another angle.
     * @param angle
     * @return true if on the left side of the angle.
     */
    public boolean isLeftOf(Angle angle) {

        // Works on a copy so neither angle is changed. Example: this at 350° and angle at 10°
        // gives 20°, so true.
        Angle a = new Angle(angle);
        a.subtract(this);
        return a.getAsDegrees() < 180;


    }

    /**
     * Strict comparison: an inner angle equal to maxDiff does not count as closer.
     */
    public boolean isCloserThan(Angle angle, Angle maxDiff) {
        return (getInnerAngle(angle).getAsDegrees() < maxDiff.getAsDegrees());
    }


    private void fixAngleToZero360Range() {
        // Removes whole turns for both negative and large values; e.g. −π/2 becomes 3π/2. The
        // check below covers float rounding leaving a tiny negative result.
        angleInRadians -= TWO_PI*(float)Math.floor(angleInRadians/TWO_PI);
        if (angleInRadians < 0) {
            angleInRadians += TWO_PI;
        }

    }


    public String toString () {
        return String.valueOf(getAsDegrees()) + " degrees";
    }

}
