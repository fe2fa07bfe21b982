// Stand-in for Google Play Games' SnapshotMetadataChange (not served by any registry here): the
// metadata to change when a saved game is committed; a null description leaves it as it was.
package com.google.android.gms.games.snapshot;

public abstract class SnapshotMetadataChange {

    public abstract String getDescription();

    public static final class Builder {
        private String description;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChangeEntity(description);
        }
    }
}
