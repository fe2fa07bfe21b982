// Stand-in for an in-app-messaging internal (the display that shows one message at a time) used by
// app/campaign's RequestDispatcher: show puts the current message's text on screen as a toast.
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import app.display.Message;
import app.messaging.MessageCallbacks;

public class MessageDisplay {
  public Message currentMessage;
  public MessageCallbacks currentCallbacks;
  public final State state = new State();

  public void show(final Activity activity) {
    final Message message = currentMessage;
    activity.runOnUiThread(() -> Toast.makeText(activity, message.text, Toast.LENGTH_LONG).show());
  }

  // Whether showing is paused (the activity is in the background).
  public static final class State {
    public boolean paused;
  }
}
