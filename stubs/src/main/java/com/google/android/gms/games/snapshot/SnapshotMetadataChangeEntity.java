// Stand-in for Google Play Games' SnapshotMetadataChangeEntity (not served by any registry here):
// the concrete metadata change that SnapshotMetadataChange.Builder builds.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChangeEntity extends SnapshotMetadataChange {
    private final String description;

    public SnapshotMetadataChangeEntity(String description) {
        this.description = description;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
