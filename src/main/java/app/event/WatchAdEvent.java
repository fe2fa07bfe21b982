package app.event;

/**
 * The reward prompt's watch-an-ad choice; its code maps through AppEventCodeG (8 is REWARD_ACTION_WATCH_AD).
 */
public class WatchAdEvent extends AppEventCodeG {

  public WatchAdEvent(int code) {
    super(code);
  }
}
