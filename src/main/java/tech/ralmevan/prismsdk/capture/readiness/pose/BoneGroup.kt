/*
 * Five body regions that bones are sorted into.
 */
package tech.ralmevan.prismsdk.capture.readiness.pose

enum class BoneGroup {
    LeftArm,
    RightArm,
    LeftLeg,
    RightLeg,
    Torso,
}
