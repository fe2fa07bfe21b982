/*
 * Event recording a progress score moving from startValue to endValue. Either end can be turned
 * into ShareAttributes through a ScoreSource the caller supplies.
 */
package app.event;

import scoring.ScoreSource;
import scoring.ShareAttributes;

public class NewProgressScoreEvent implements AppEvent {

  public final long startValue, endValue;

  public NewProgressScoreEvent(long startValue, long endValue) {
    this.startValue = startValue;
    this.endValue = endValue;
  }

  public ShareAttributes valueAtEnd(ScoreSource scoreSource) {
    return scoreSource.attributesAt(endValue);
  }

  public ShareAttributes valueAtStart(ScoreSource scoreSource) {
    return scoreSource.attributesAt(startValue);
  }

  /**
   * A signed difference that is negative when the score fell; for example, 500 then 350 gives
   * -150.
   */
  public long span() {
    return endValue - startValue;
  }

  @Override
  public EventType getType() {
    return EventType.NEW_PROGRESS_SCORE;
  }
}
