// Stand-in for Google Play Games' Snapshot (not served by any registry here): one saved game opened
// from the local Play Games stand-in: its metadata and its contents.
package com.google.android.gms.games.snapshot;

public final class Snapshot {
    private final SnapshotMetadata metadata;
    private final SnapshotContents contents;

    public Snapshot(SnapshotMetadata metadata, SnapshotContents contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public SnapshotContents getSnapshotContents() {
        return contents;
    }

    /** Closes the contents and returns the bytes last written; used when the snapshot is committed. */
    public byte[] closeContents() {
        return contents.close();
    }

    @Override
    public String toString() {
        return "Snapshot{" + metadata.getUniqueName() + "}";
    }
}
