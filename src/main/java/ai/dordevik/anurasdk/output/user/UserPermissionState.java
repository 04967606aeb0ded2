/*
 * Abstract class declaring nothing beyond its implicit constructor; usable only as a supertype.
 */
package ai.dordevik.anurasdk.output.user;

public abstract class UserPermissionState {}
