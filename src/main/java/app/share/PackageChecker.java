package app.share;

/**
 * Whether an app is installed on the device.
 */
public interface PackageChecker {
    boolean isInstalled(String packageName, String activity);
}
