// Stand-in for Google Play Games' Snapshots API (not served by any registry here): opens and commits
// saved games kept by the local Play Games stand-in (gms.games.LocalPlayGames).
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface Snapshots {
    /** Status codes of an open: found, not found, contents unavailable, conflict, folder unavailable. */
    int STATUS_OK = 0;
    int STATUS_SNAPSHOT_NOT_FOUND = 4000;
    int STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE = 4002;
    int STATUS_SNAPSHOT_CONFLICT = 4004;
    int STATUS_SNAPSHOT_FOLDER_UNAVAILABLE = 4005;

    interface OpenSnapshotResult extends Result {
        /** The opened snapshot, or null when the status is not OK. */
        Snapshot getSnapshot();

        /** The conflict to pass to resolveConflict when the status is a conflict. */
        String getConflictId();
    }

    interface CommitSnapshotResult extends Result {
        SnapshotMetadata getSnapshotMetadata();
    }

    PendingResult<OpenSnapshotResult> open(GoogleApiClient client, SnapshotMetadata metadata);

    PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String fileName, boolean createIfNotFound);

    PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange metadataChange);

    /** Closes the snapshot without keeping what was written to it. */
    void discardAndClose(GoogleApiClient client, Snapshot snapshot);

    /** Keeps the given snapshot's version as the resolution and opens it again. */
    PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId, Snapshot snapshot);
}
