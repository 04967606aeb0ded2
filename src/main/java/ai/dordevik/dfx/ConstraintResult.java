/*
 * Carries an overall constraint status together with a per-constraint status map, and maps reason
 * names to ConstraintReason values with fixed integer codes.
 */
package ai.dordevik.dfx;

import java.util.HashMap;

public class ConstraintResult {
    public final ConstraintStatus status;
    public final HashMap<String, ConstraintStatus> constraints;
    /**
     * Both fields are final, but the map is stored as given and exposed publicly, so its contents
     * can still change through whoever holds it.
     */
    ConstraintResult(ConstraintStatus status, HashMap<String, ConstraintStatus> constraints) {
        this.status = status;
        this.constraints = constraints;
    }

    /**
     * Matches case-insensitively against 13 fixed names, so "imagedark" gives IMAGE_DARK, and any
     * other text such as "Blurry" gives UNKNOWN. A null reason throws NullPointerException because
     * equalsIgnoreCase is called on it.
     */
    public static ConstraintReason getConstraintReasonFromString(String reason){
        if (reason.equalsIgnoreCase("FaceFar")) {
            return ConstraintReason.FACE_FAR;
        } else if (reason.equalsIgnoreCase("FaceDirection")) {
            return ConstraintReason.FACE_DIRECTION;
        } else if (reason.equalsIgnoreCase("FaceMovement")) {
            return ConstraintReason.FACE_MOVEMENT;
        } else if (reason.equalsIgnoreCase("FaceNone")) {
            return ConstraintReason.FACE_NONE;
        }  else if (reason.equalsIgnoreCase("FaceOffTarget")) {
            return ConstraintReason.FACE_OFFTARGET;
        } else if (reason.equalsIgnoreCase("ImageBright")) {
            return ConstraintReason.IMAGE_BRIGHT;
        } else if (reason.equalsIgnoreCase("ImageDark")) {
            return ConstraintReason.IMAGE_DARK;
        } else if (reason.equalsIgnoreCase("ImageQuality")) {
            return ConstraintReason.IMAGE_QUALITY;
        } else if (reason.equalsIgnoreCase("ImageEmpty")) {
            return ConstraintReason.IMAGE_EMPTY;
        } else if (reason.equalsIgnoreCase("ImageBackLit")) {
            return ConstraintReason.IMAGE_BACKLIT;
        } else if (reason.equalsIgnoreCase("LowFps")) {
            return ConstraintReason.LOW_FPS;
        } else if (reason.equalsIgnoreCase("CameraMovement")) {
            return ConstraintReason.CAMERA_MOVEMENT;
        } else if (reason.equalsIgnoreCase("FaceNear")) {
            return ConstraintReason.FACE_NEAR;
        }
        else {
            return ConstraintReason.UNKNOWN;
        }
    }

    @Override
    public String toString() {
        return "ConstraintResult: " + this.status + " "+ this.constraints;
    }

    public enum ConstraintStatus {
        Good,
        Warn,
        Error
    }
    /**
     * Each constant carries an explicit code from 0 to 13 that follows declaration order, and
     * getValue returns it. UNKNOWN is 0.
     */
    public enum ConstraintReason{
        UNKNOWN(0),
        FACE_FAR(1),
        FACE_DIRECTION(2),
        FACE_MOVEMENT(3),
        FACE_NONE(4),
        FACE_OFFTARGET(5),
        IMAGE_BRIGHT(6),
        IMAGE_DARK(7),
        IMAGE_QUALITY(8),
        IMAGE_EMPTY(9),
        IMAGE_BACKLIT(10),
        LOW_FPS(11),
        CAMERA_MOVEMENT(12),
        FACE_NEAR(13);

        private final int value;
        private ConstraintReason(int value) {
            this.value = value;
        }

        public int getValue(){
            return value;
        }
    }
}
