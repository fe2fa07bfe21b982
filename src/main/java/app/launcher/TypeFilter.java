/*
 * Event filter for a second set of types; the constants are shared instances used in
 * subscriptions, such as REMOVE_ADS_PURCHASED in MenuActionTask. RESUME, RESUME_2 and RESUME_3 all
 * accept ResumeEvent, RESUME_3 through the default branch.
 */
package app.launcher;

import app.event.Lifecycle;
import app.event.MatchEvent;
import app.event.RemoveAdsPurchasedEvent;
import app.event.ResumeEvent;
import app.event.TwoPlayerGameEndedEvent;
import app.util.Filter;

public final class TypeFilter implements Filter {

  public static final TypeFilter MATCH_EVENT = new TypeFilter(0);
  public static final TypeFilter REMOVE_ADS_PURCHASED = new TypeFilter(1);
  public static final TypeFilter RESUME = new TypeFilter(2);
  public static final TypeFilter RESUME_2 = new TypeFilter(3);
  public static final TypeFilter TWO_PLAYER_GAME_ENDED = new TypeFilter(4);
  public static final TypeFilter RESUME_3 = new TypeFilter(5);
  public static final TypeFilter STARTED = new TypeFilter(6);
  public static final TypeFilter LIFECYCLE = new TypeFilter(7);

  public final int kind;

  public TypeFilter(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object o) {
    switch (kind) {
      case 0:
        return (o instanceof MatchEvent);
      case 1:
        return (o instanceof RemoveAdsPurchasedEvent);
      case 2:
        return (o instanceof ResumeEvent);
      case 3:
        return (o instanceof ResumeEvent);
      case 4:
        return (o instanceof TwoPlayerGameEndedEvent);
      case 6:
        // The start of the lifecycle bus: every module is set up.
        return o == Lifecycle.ALL_MODULES_INITIALISED;
      case 7:
        // Unlike kind 6, which compares by identity, this accepts any Lifecycle value.
        return (o instanceof Lifecycle);
      default:
        return (o instanceof ResumeEvent);
    }
  }
}
