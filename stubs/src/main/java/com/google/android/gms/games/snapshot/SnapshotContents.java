// Stand-in for Google Play Games' SnapshotContents (not served by any registry here): the bytes of
// an open saved game. Closed once the snapshot is committed; reading it then fails.
package com.google.android.gms.games.snapshot;

import java.io.IOException;
import java.util.Arrays;

public final class SnapshotContents {
    private byte[] bytes;
    private boolean closed;

    public SnapshotContents(byte[] bytes) {
        this.bytes = bytes == null ? new byte[0] : bytes.clone();
    }

    public synchronized byte[] readFully() throws IOException {
        if (closed) {
            throw new IOException("Snapshot contents are closed");
        }
        return bytes.clone();
    }

    public synchronized boolean writeBytes(byte[] content) {
        if (closed) {
            return false;
        }
        bytes = content == null ? new byte[0] : Arrays.copyOf(content, content.length);
        return true;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    synchronized byte[] close() {
        closed = true;
        return bytes.clone();
    }
}
