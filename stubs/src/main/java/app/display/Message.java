// Stand-in for an in-app-messaging internal (InAppMessage: text and campaign details) used by
// app/campaign's ImpressionHandler and RequestDispatcher.
package app.display;

public class Message {
  public final Details details;
  public final String text;

  public Message(Details details, String text) {
    this.details = details;
    this.text = text;
  }

  // The campaign a message belongs to.
  public static final class Details {
    public final String campaignId;
    public final String campaignName;
    public final boolean isTest;

    public Details(String campaignId, String campaignName, boolean isTest) {
      this.campaignId = campaignId;
      this.campaignName = campaignName;
      this.isTest = isTest;
    }
  }
}
