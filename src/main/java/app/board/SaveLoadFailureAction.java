package app.board;

import app.callback.ResultCallback2;

import games.helper.SnapshotData;

/**
 * Receives the snapshot a load delivers (the save slots and the cloud snapshots both hand it
 * here) and loads its game.
 */
public final class SaveLoadFailureAction implements ResultCallback2<SnapshotData> {
    public final BoardStage<?, ?, ?, ?> stage;

    public SaveLoadFailureAction(BoardStage<?, ?, ?, ?> stage) {
        this.stage = stage;
    }

    @Override
    public void accept(SnapshotData snapshot) {
        stage.loadGameData(snapshot.contents, null);
    }
}
