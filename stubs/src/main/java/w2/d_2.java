// Stand-in for an obfuscated Google DataTransport type (Priority) used by app/campaign's
// ConfigDispatcher.
package w2;

public enum d_2 {
  DEFAULT,
  VERY_LOW,
  HIGHEST
}
