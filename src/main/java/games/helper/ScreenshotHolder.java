/*
 * An empty Screenshot implementation. SnapshotSaver casts saved screenshots to this type.
 */
package games.helper;

public class ScreenshotHolder implements Screenshot {

}
