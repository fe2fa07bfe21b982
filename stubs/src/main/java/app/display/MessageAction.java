// Stand-in for an in-app-messaging internal (Action: what tapping a message opens) used by
// app/campaign's ImpressionHandler.
package app.display;

public final class MessageAction {
  public final String actionUrl;

  public MessageAction(String actionUrl) {
    this.actionUrl = actionUrl;
  }
}
