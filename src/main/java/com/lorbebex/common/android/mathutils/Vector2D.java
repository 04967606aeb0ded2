package com.lorbebex.common.android.mathutils;

/**
 * A class representing a set of {x,y} values. Provides a group of mathematical operations over an {x,y} value.
 */
public class Vector2D {
    /**
     * Public mutable fields; add, reset, set and rotate change this vector in place, while divide,
     * multiply and minus return new vectors.
     */
    public float x;
    public float y;

    public Vector2D() {
        this.x = 0f;
        this.y = 0f;
    }

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void add(Vector2D f) {
        this.x += f.x;
        this.y += f.y;
    }

    public void add(float x, float y) {
        this.x += x;
        this.y += y;
    }

    public Vector2D divide(float num) {
        return new Vector2D(this.x / num, this.y / num);
    }

    public String toString() {
        return "x = " + x + " y = " + y;
    }

    public Vector2D multiply(float num) {
        return new Vector2D(this.x * num, this.y * num);
    }

    public void reset() {
        x = 0f;
        y = 0f;
    }

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2D minus(Vector2D v) {
        return new Vector2D(this.x - v.x, this.y - v.y);
    }

    /**
     * Dot product of the two vectors.
     */
    public static float dot(Vector2D a, Vector2D b) {
        return a.x * b.x + a.y * b.y;
    }

    /**
     * @return the inner angles between two vectors in the [0,180] range.
     */
    public static float innerAngleInDegrees(Vector2D a, Vector2D b) {
        final double norm = (a.norm() * b.norm());
        // A near-zero length has no direction, so 0 is returned instead of dividing by zero.
        if (norm < 0.0001) {
            return 0f;
        }

        float dotproduct = dot(a, b);
        float result = (float) Math.acos(Math.abs(dotproduct) / norm);

        if (dotproduct < 0) {
            result = (float) (Math.PI - result);
        }
        
        return Angle.radiansToDegrees(result);
    }


    /**
     * @return the angle of the vector in degrees, from 0 to 360
     */
    public float vectorToAngle() {
        final double norm = norm();
        // x is passed as atan2's first argument, so 0° points along +y and (1, 0) gives 90°. A
        // zero vector divides 0 by 0 and yields NaN.
        final float degrees = (float) ((180.0 / Math.PI) * Math.atan2(x / norm, y / norm));

        // Maps atan2's (−180, 180] range into [0, 360).
        return (degrees < 0) ? (degrees + 360) : degrees;
    }

    /**
     * @return The norm of this vector which is the square root of
     * <pre>
     *   x*x + y*y
     * </pre>
     */
    public float norm() {
        return (float) Math.sqrt(x * x + y * y);
    }


    public Vector2D rotateCW(final Angle angle) {
        return rotate(angle.getAsRadians());
    }

    public Vector2D rotateCCW(final Angle angle) {
        return rotate(-angle.getAsRadians());
    }

    /**
     * Rotates in place and returns this so calls can chain.
     */
    public Vector2D rotate(final double angleInRadians) {
        final double rx = x * Math.cos(angleInRadians) - y * Math.sin(angleInRadians);
        final double ry = x * Math.sin(angleInRadians) + y * Math.cos(angleInRadians);

        // rx and ry are both computed from the old x and y before either is assigned; assigning x
        // first would corrupt ry.
        x = (float) rx;
        y = (float) ry;

        return this;
    }

}
