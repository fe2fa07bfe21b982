/*
 * Supplies one of two audio objects selected by locationHash: 0 returns the AudioBackend from
 * provider unchanged, and any other value asks the AudioFactory from provider to create an
 * AudioClip. Both paths require the module and the result to be non-null.
 */
package app.module;

import java.util.Objects;
import audio.AudioBackend;
import media.AudioClip;
import media.AudioFactory;

public final class AudioProviders implements javax.inject.Provider {
  public final int locationHash;

  public AudioProviders(app.module.ListenerModule module, javax.inject.Provider provider,
      int locationHash) {
    this.locationHash = locationHash;
    this.module = module;
    this.provider = provider;
  }

  public final app.module.ListenerModule module;

  public final javax.inject.Provider provider;

  @Override
  public Object get() {
    switch(locationHash) {
    case 0: {
      app.module.ListenerModule module = this.module;
      // provider.get() runs before the module null check, so the provider is queried even when
      // module is null.
      AudioBackend backend = (AudioBackend) provider.get();
      Objects.requireNonNull(module);
      return Objects.requireNonNull(backend, "Cannot return null from a non-@Nullable @Provides method");
    }

    default: {
      app.module.ListenerModule module = this.module;
      AudioFactory factory = (AudioFactory) provider.get();
      Objects.requireNonNull(module);
      AudioClip clip = factory.create();
      return Objects.requireNonNull(clip, "Cannot return null from a non-@Nullable @Provides method");
    }
    }
  }
}
