package timing;

/**
 * The longest a turn may take, in milliseconds.
 */
public class TimeBudget {
  public final long maxTimeMs;

  public TimeBudget(long maxTimeMs) {
    this.maxTimeMs = maxTimeMs;
  }
}
