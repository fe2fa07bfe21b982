// Stand-in for Google Play Games' internal Snapshots implementation (not served by any registry
// here): opens and commits saved games kept by the local Play Games stand-in.
package gms.gamesimpl;

import com.google.android.gms.common.api.ApiCall;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;

import gms.games.LocalPlayGames;

public final class SnapshotsImpl implements Snapshots {

    @Override
    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, SnapshotMetadata metadata) {
        return open(client, metadata.getUniqueName(), false);
    }

    @Override
    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, final String fileName, final boolean createIfNotFound) {
        return client.execute(new ApiCall<OpenSnapshotResult>(client) {
            @Override
            protected OpenSnapshotResult run() {
                final Snapshot snapshot = LocalPlayGames.get().openSnapshot(fileName, createIfNotFound);
                return new OpenSnapshotResult() {
                    @Override
                    public Status getStatus() {
                        return new Status(snapshot != null ? STATUS_OK : STATUS_SNAPSHOT_NOT_FOUND);
                    }

                    @Override
                    public Snapshot getSnapshot() {
                        return snapshot;
                    }

                    @Override
                    public String getConflictId() {
                        // One version is kept per name, so an open never conflicts.
                        return null;
                    }
                };
            }
        });
    }

    @Override
    public void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
        snapshot.closeContents();
    }

    @Override
    public PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId, Snapshot snapshot) {
        // Unlike Play Games, where this call keeps the given snapshot as the resolution of the
        // conflict named by conflictId, this stub ignores conflictId, saves the snapshot with a
        // null description and reopens it by name without creating it.
        LocalPlayGames.get().commitSnapshot(snapshot, null);
        return open(client, snapshot.getMetadata().getUniqueName(), false);
    }

    @Override
    public PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient client, final Snapshot snapshot, final SnapshotMetadataChange metadataChange) {
        return client.execute(new ApiCall<CommitSnapshotResult>(client) {
            @Override
            protected CommitSnapshotResult run() {
                if (snapshot.getSnapshotContents().isClosed()) {
                    throw new IllegalArgumentException("Snapshot already closed");
                }
                final SnapshotMetadata metadata = LocalPlayGames.get().commitSnapshot(snapshot, metadataChange.getDescription());
                return new CommitSnapshotResult() {
                    @Override
                    public Status getStatus() {
                        return new Status(STATUS_OK);
                    }

                    @Override
                    public SnapshotMetadata getSnapshotMetadata() {
                        return metadata;
                    }
                };
            }
        });
    }
}
