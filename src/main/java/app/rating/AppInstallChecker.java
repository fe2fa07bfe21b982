/*
 * Reports whether a package is installed by asking the PackageManager for its application info;
 * the second argument is not read.
 */
package app.rating;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.share.PackageChecker;

public class AppInstallChecker implements PackageChecker {

    public final Activity activity;

    public AppInstallChecker(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isInstalled(String packageName, String activity) {
        try {
            // The returned info is discarded, and flags 0 asks for nothing extra. Only whether the
            // lookup throws NameNotFoundException decides the answer; any other exception still
            // propagates.
            this.activity.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
