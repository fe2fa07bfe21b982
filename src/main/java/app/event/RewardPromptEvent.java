package app.event;

/**
 * Posted when a reward-prompt option is taken; its code maps through AppEventCodeB (10 is REWARD_ACTION_YES).
 */
public class RewardPromptEvent extends AppEventCodeB {

  public RewardPromptEvent(int code) {
    super(code);
  }
}
