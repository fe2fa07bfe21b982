// Stand-in for an in-app-messaging internal (the display callbacks of a shown message) used by
// app/campaign's RequestDispatcher.
package app.messaging;

public interface MessageCallbacks {
}
