/*
 * Action that hands its payload to the handler's process method when run; both branches do the
 * same, so kind does not change behaviour.
 */
package app.sync;

import app.message.Payload;

import async.function.Action;

public final class DispatchTask implements Action {

  public final int kind;
  public final PurchaseManager2 handler;
  public final Payload payload;

  public DispatchTask(PurchaseManager2 handler, Payload payload, int kind) {
    this.kind = kind;
    this.handler = handler;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        handler.process(payload);
        return;
      default:
        handler.process(payload);
        return;
    }
  }
}
