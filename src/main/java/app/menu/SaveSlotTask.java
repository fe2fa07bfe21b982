/*
 * Runnable with two jobs picked by action. Action 0 loads or saves one slot of a SaveLoadScreen
 * through the screen's GameStorage; the screen's pending request decides which, and without a
 * request nothing happens. Any other action treats the target as a CoinWallet and queues an
 * AddCoinsTask on the wallet's executor, passing slot on as that task's number. A load failure
 * means the request's resultCallback is not called. A save failure means the label refresh and
 * onComplete are skipped.
 */
package app.menu;

import app.logging.LogWriter;
import app.storage.GameStorage;
import games.helper.SaveRequest;
import games.helper.SnapshotData;

public final class SaveSlotTask implements Runnable
{
    public final int action;

    public final Object target;

    public final int slot;

    public SaveSlotTask(final Object target, final int slot, final int action) {
        this.action = action;
        this.target = target;
        this.slot = slot;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                final SaveLoadScreen saveLoadScreen = (SaveLoadScreen)this.target;
                final int slot = this.slot;
                // With no pending request, nothing runs, not even a callback.
                if (saveLoadScreen.request == null) {
                    return;
                }
                final String slotName = saveLoadScreen.slotName(slot);
                final SaveRequest request = saveLoadScreen.request;
                SnapshotData load;
                if (request.loading) {
                    final GameStorage bundle = saveLoadScreen.bundle;
                    bundle.getClass();
                    try {
                        // Bytes and description are read under the same key. A failed description
                        // read leaves the description empty, while a failed bytes read abandons
                        // the load.
                        final byte[] contents = bundle.store.load(bundle.keyFor(slotName));
                        String description = "";
                        try {
                            final String keyFor2 = bundle.keyFor(slotName);
                            description = bundle.preferences.getString(keyFor2);

                        }
                        catch (RuntimeException ex) {}
                        load = new SnapshotData(description, contents, null);
                    }
                    catch (RuntimeException ex2) {
                        final LogWriter l2 = (LogWriter)bundle.logger;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Unable to load game id ");
                        sb.append(slotName);
                        sb.append(", error: ");
                        sb.append(ex2.getMessage());
                        l2.info(sb.toString(), new Object[0]);
                        // The failure is only logged and resultCallback is not called, so the
                        // requester gets no reply.
                        load = null;
                    }
                    if (load != null) {
                        saveLoadScreen.request.resultCallback.accept(load);
                    }
                }
                else {
                    // If data is null, the NullPointerException from data.contents is caught below
                    // and logged like any write failure.
                    final GameStorage bundle2 = saveLoadScreen.bundle;
                    final SnapshotData data = request.data;
                    bundle2.getClass();
                    try {
                        final String keyFor3 = bundle2.keyFor(slotName);
                        // Bytes are written first, then the description, then flush. A failure is
                        // logged, and the label and onComplete do not run.
                        bundle2.store.putBytes(keyFor3, data.contents);
                        bundle2.preferences.putString(keyFor3, data.description);
                        bundle2.preferences.flush();
                    }
                    catch (RuntimeException ex3) {
                        ((LogWriter)bundle2.logger).info("Unable to save game id " + slotName + ", error: " + ex3.getMessage(), new Object[0]);
                        return;
                    }
                    // Runs only after a successful save: the button label is refreshed, then the
                    // requester's onComplete runs. slot must index into slotButtons, or this
                    // throws.
                    saveLoadScreen.slotButtons[slot].setText(saveLoadScreen.slotLabel(slot));
                    saveLoadScreen.request.onComplete.run();
                }
                return;
            }
            default: {
                final CoinWallet coinWallet = (CoinWallet)this.target;
                // The coin work goes to the wallet's executor and does not run on this thread.
                coinWallet.executor.execute(new AddCoinsTask(coinWallet, this.slot));

            }
        }
    }
}
