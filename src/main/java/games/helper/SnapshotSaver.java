/*
 * Shared helper for the snapshot tasks. It holds the executor, logger, activity, client holder and
 * progress controller they read. It writes data into an open snapshot and commits it, and picks
 * the snapshot out of an open result.
 */
package games.helper;

import android.app.Activity;

import com.badlogic.gdx.graphics.Pixmap;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;

import java.util.concurrent.Executor;

import app.rating.ProgressController;
import client.ClientHolder;
import app.util.ExceptionFormatter;
import app.logging.Logger;
import app.logging.LoggerFactory;

/**
 * Saving data to snapshot
 */

public final class SnapshotSaver {

    public SnapshotSaver(Executor executor, LoggerFactory factory, Activity activity, ClientHolder clientHolder) {
        this.executor = executor;
        this.logger = factory.getLogger(SnapshotSaver.class);
        this.activity = activity;
        this.clientHolder = clientHolder;
        this.progress = new ProgressController();
    }

    // write sjapshot helper method
    public String writeSnapshot(Snapshot snapshot, SnapshotData data) {
        // Set the data payload for the snapshot
        snapshot.getSnapshotContents().writeBytes(data.contents);

        // Create the change operation
        SnapshotMetadataChange.Builder builder = new SnapshotMetadataChange.Builder();

        // Only a non-null screenshot enters this block. The cast throws ClassCastException,
        // uncaught here, for any other Screenshot type.
        if (((ScreenshotHolder)data.screenshot) != null) {
            try {
                // No cover image is set; this always ends in the catch below
                new Pixmap(320,480, Pixmap.Format.RGBA8888).dispose();
                throw null;
            } catch (Throwable e) {
                logger.write("Error decoding screenshot: " + ExceptionFormatter.format(e));
            }
        }

        // The description is the only metadata change applied.
        builder.setDescription(data.description);
        // Commit the operation
        Games.Snapshots.commitAndClose(clientHolder.getClient(), snapshot,
                builder.build());
        // The snapshot is already committed and closed when its string form is returned for
        // logging.
        return snapshot.toString();
    }

    /**
     * Returns the result's own snapshot for statuses 0, 4002 and 4004, and null for any other
     * status. For a conflict this is getSnapshot, not the conflicting copy.
     */
    public Snapshot extractSnapshot(Snapshots.OpenSnapshotResult result) {
        Snapshot snapshot = null;
        int status = result.getStatus().getStatusCode();
        logger.write("Save Result status: " + status);
        // 0 = ok, 4002 = contents unavailable, 4004 = conflict
        if (status == 0) {
            snapshot = result.getSnapshot();
        } else if (status == 4002) {
            snapshot = result.getSnapshot();
        } else if (status == 4004) {
            snapshot = result.getSnapshot();
        }
        return snapshot;
    }

    /**
     * Created by this saver itself. SnapshotLoadTask hides it on the activity when loading ends.
     */
    public final ProgressController progress;

    public final Executor executor;
    public final Activity activity;
    public final Logger logger;
    public final ClientHolder clientHolder;
}
