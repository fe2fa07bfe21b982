package app.event;

/**
 * The reward prompt's buy-premium choice; its code maps through AppEventCode (7 is REWARD_ACTION_BUY_PREMIUM).
 */
public class BuyPremiumEvent extends AppEventCode {

  public BuyPremiumEvent(int code) {
    super(code);
  }
}
