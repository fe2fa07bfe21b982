// Stand-in for Google Play Games' Games entry point (not served by any registry here): the public
// Snapshots API of the local Play Games stand-in.
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshots;

import gms.games.PlayGames;

public final class Games {
    public static final Snapshots Snapshots = PlayGames.SNAPSHOTS;

    private Games() {
    }
}
