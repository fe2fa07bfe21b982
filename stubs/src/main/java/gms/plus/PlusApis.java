// Stand-in for the Google+ Api a GoogleApiClient can be built with (not served by any registry here).
// The stand-in serves nothing through it.
package gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class PlusApis {
    public static final Api<Api.ApiOptions> api = new Api<>("gms.plus");
    public static final Scope scope = new Scope("gms.plus");

    private PlusApis() {
    }
}
