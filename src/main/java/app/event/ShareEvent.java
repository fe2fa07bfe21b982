package app.event;

/**
 * The reward prompt's share choice; its code maps through AppEventCodeD (8 is REWARD_ACTION_SHARE).
 */
public class ShareEvent extends AppEventCodeD {

  public ShareEvent(int code) {
    super(code);
  }
}
