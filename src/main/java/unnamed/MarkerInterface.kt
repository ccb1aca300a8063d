/*
 * Declares a public interface that extends BaseMarker and adds no members.
 */
package unnamed

public interface MarkerInterface : BaseMarker
