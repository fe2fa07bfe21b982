package events;

import app.event.AppEventCodeG;

/**
 * Posted after the upgrade prompt is shown; its code maps through AppEventCodeG (3 is
 * IN_APP_REVIEW_DIALOG_SHOWN).
 */
public class UpgradePromptEvent extends AppEventCodeG {

  public UpgradePromptEvent(int code) {
    super(code);
  }
}
