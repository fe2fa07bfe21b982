// Stand-in for an in-app-messaging internal (DeveloperListenerManager: the app's message-click
// listeners) used by app/campaign's ImpressionHandler; EXECUTOR runs the listeners.
package app.sync;

import app.display.Message;
import app.display.MessageAction;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ImpressionRegistry {
  public static final Executor EXECUTOR =
      new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

  public final Map<Object, Subscriber> subscribers = new ConcurrentHashMap<>();

  public interface Subscriber {
    void messageClicked(Message message, MessageAction action);
  }
}
