// Stand-in for an in-app-messaging internal (the runnable that tells one listener about a message
// event) used by app/campaign's ImpressionHandler; kind 0 is a click.
package app.sync;

import app.display.Message;
import app.display.MessageAction;

public final class ImpressionRunnable implements Runnable {
  public final ImpressionRegistry.Subscriber subscriber;
  public final Message message;
  public final MessageAction action;
  public final int kind;

  public ImpressionRunnable(ImpressionRegistry.Subscriber subscriber, Message message, MessageAction action, int kind) {
    this.subscriber = subscriber;
    this.message = message;
    this.action = action;
    this.kind = kind;
  }

  @Override
  public void run() {
    subscriber.messageClicked(message, action);
  }
}
