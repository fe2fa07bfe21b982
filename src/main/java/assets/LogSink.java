package assets;

import java.util.List;

/**
 * The assets copied to the app's private storage at start, by name.
 */
public final class LogSink {
  public final List<String> assetNames;

  public LogSink(List<String> assetNames) {
    this.assetNames = assetNames;
  }
}
