package client;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Supplies the Play Games API client to code that reads and writes saved games.
 */
public interface ClientHolder {
    GoogleApiClient getClient();
}
