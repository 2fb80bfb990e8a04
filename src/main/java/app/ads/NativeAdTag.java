/*
 * Marker base type for objects stored as a container's tag; it declares no members.
 */
package app.ads;

public abstract class NativeAdTag {
}
