// Stand-in for an obfuscated Firebase A/B Testing type (AbtException) used by app/campaign's
// ConfigDispatcher.
package n6;

public class a_2 extends Exception {
  public a_2(String message) {
    super(message);
  }
}
