/*
 * Event filter whose kind picks the class an object must be an instance of; the static constants
 * are the shared instances used in subscriptions, as MenuActionTask does with START. Several
 * constants behave alike: START and START_2, the three RESUME filters, STOP and STOP_2 (kind 9
 * through the default branch), and both THEME_CHANGED filters.
 */
package app.launcher;

import app.event.CoinBalanceChangedEvent;
import app.event.Lifecycle;
import app.event.PauseEvent;
import app.event.RemoveAdsPurchasedEvent;
import app.event.ResumeEvent;
import app.event.StartEvent;
import app.event.StopEvent;
import app.event.ThemeChanged;
import app.util.Filter;

public final class ItemTypeFilter implements Filter {

  public static final ItemTypeFilter START = new ItemTypeFilter(0);
  public static final ItemTypeFilter REMOVE_ADS_PURCHASED = new ItemTypeFilter(1);
  public static final ItemTypeFilter RESUME = new ItemTypeFilter(2);
  public static final ItemTypeFilter PAUSE = new ItemTypeFilter(3);
  public static final ItemTypeFilter START_2 = new ItemTypeFilter(4);
  public static final ItemTypeFilter RESUME_2 = new ItemTypeFilter(5);
  public static final ItemTypeFilter COIN_BALANCE_CHANGED = new ItemTypeFilter(6);
  public static final ItemTypeFilter RESUME_3 = new ItemTypeFilter(7);
  public static final ItemTypeFilter STOP = new ItemTypeFilter(8);
  public static final ItemTypeFilter STOP_2 = new ItemTypeFilter(9);
  public static final ItemTypeFilter LIFECYCLE = new ItemTypeFilter(10);
  public static final ItemTypeFilter THEME_CHANGED = new ItemTypeFilter(11);
  public static final ItemTypeFilter THEME_CHANGED_2 = new ItemTypeFilter(12);

  /**
   * Fixed at construction; values outside 0 to 12 are not rejected and fall to the default branch.
   */
  public final int kind;

  public ItemTypeFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object o) {
    // Kinds 0 and 4 match StartEvent, and kinds 2, 5 and 7 match ResumeEvent. Kind 8 and any other
    // value not listed match StopEvent. null never matches any kind.
    switch (kind) {
      case 0:
        return (o instanceof StartEvent);
      case 1:
        return (o instanceof RemoveAdsPurchasedEvent);
      case 2:
        return (o instanceof ResumeEvent);
      case 3:
        return (o instanceof PauseEvent);
      case 4:
        return (o instanceof StartEvent);
      case 5:
        return (o instanceof ResumeEvent);
      case 6: {
        return (o instanceof CoinBalanceChangedEvent);
      }
      case 7:
        return (o instanceof ResumeEvent);
      case 8:
        return (o instanceof StopEvent);
      // Checked with instanceof, so every Lifecycle value passes, unlike TypeFilter.STARTED, which
      // accepts one constant.
      case 10:
        return (o instanceof Lifecycle);
      case 11:
      case 12:
        return (o instanceof ThemeChanged);
      default:
        return (o instanceof StopEvent);
    }
  }
}
