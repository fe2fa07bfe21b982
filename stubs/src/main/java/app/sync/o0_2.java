// Stand-in for an obfuscated library type whose nested callback app/campaign's ConfigDispatcher
// implements: b_2 reads one value from its two arguments (ConfigDispatcher's JSON field reader).
package app.sync;

public final class o0_2 {
  public interface b_2 {
    Object onResult(Object first, Object second);
  }
}
