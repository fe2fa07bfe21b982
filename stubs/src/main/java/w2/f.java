// Stand-in for an obfuscated Google DataTransport type (Transport) used by app/campaign's
// ConfigDispatcher; the one implementation is z2.t_2.
package w2;

public interface f {
}
