package events;

import app.event.AppEventCodeB;

/**
 * Posted after a dialog is shown; its code maps through AppEventCodeB (4 is HOUSE_ADS_DIALOG_SHOWN).
 */
public class DialogShownEvent extends AppEventCodeB {

  public DialogShownEvent(int code) {
    super(code);
  }
}
