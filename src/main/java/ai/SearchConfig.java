package ai;

import com.google.common.base.Optional;

/**
 * Configuration of the AI search.
 */
public class SearchConfig {
  /** The longest a turn may take, in milliseconds. */
  public final long timeConfig;
  public final int maxSearchDepth;
  /** The shortest a turn may take, in milliseconds, when present. */
  public final Optional<Long> minThinkTimeMs;

  public SearchConfig(long timeConfig, int maxSearchDepth, Optional<Long> minThinkTimeMs) {
    this.timeConfig = timeConfig;
    this.maxSearchDepth = maxSearchDepth;
    this.minThinkTimeMs = minThinkTimeMs;
  }
}
