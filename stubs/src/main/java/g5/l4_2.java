// Stand-in for an obfuscated library helper (a null check with a message) used by app/campaign's
// DeferredAction; it delegates to Guava's Preconditions.checkNotNull.
package g5;

import com.google.common.base.Preconditions;

public final class l4_2 {
  public static <T> T c(T reference, String name) {
    return Preconditions.checkNotNull(reference, name);
  }
}
