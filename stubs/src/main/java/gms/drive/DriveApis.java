// Stand-in for the Google Drive Api a GoogleApiClient can be built with (not served by any registry
// here). The stand-in serves nothing through it; saved games go through Snapshots.
package gms.drive;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class DriveApis {
    public static final Api<Api.ApiOptions> api = new Api<>("gms.drive");
    public static final Scope scope = new Scope("gms.drive.appfolder");

    private DriveApis() {
    }
}
