// Stand-in for Play Core's component switch, under its shrunk name (not served by any registry here):
// sets a component of this app enabled or disabled.
package z5;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class o_2 {

    private o_2() {
    }

    public static void a(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
