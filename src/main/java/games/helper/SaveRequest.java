/*
 * Bundles one request for GameService.handleGameData. The loading flag picks the direction, data
 * and onComplete serve saves, and resultCallback receives loaded data.
 */
package games.helper;

import app.callback.ResultCallback2;

public class SaveRequest {
    public final SnapshotData data;
    public final Runnable onComplete;
    public final boolean loading;

    public final ResultCallback2<SnapshotData> resultCallback;

    public SaveRequest(final SnapshotData data,
                       final Runnable onComplete,
                       final ResultCallback2<SnapshotData> resultCallback,
                       final boolean loading) {
        this.data = data;
        this.onComplete = onComplete;
        this.resultCallback = resultCallback;
        this.loading = loading;
    }
}
