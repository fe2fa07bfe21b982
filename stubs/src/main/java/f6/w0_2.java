// Stand-in for an obfuscated Guava type (SingletonImmutableBiMap) used by
// app/analytics/GameEventTracker: an immutable map of one entry. Like Guava's, it rejects a null
// key or value with NullPointerException.
package f6;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class w0_2<K, V> extends ForwardingMap<K, V> {
  private final ImmutableMap<K, V> map;

  public w0_2(K key, V value) {
    this.map = ImmutableMap.of(key, value);
  }

  @Override
  protected Map<K, V> delegate() {
    return map;
  }
}
