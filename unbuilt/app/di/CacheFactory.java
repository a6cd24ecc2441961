package app.di;

import storage.CacheStorage;
import yp.c_2;

public final class CacheFactory implements c_2<Cache> {
  private final jr.a_2<CacheStorage> providerProvider;

  public CacheFactory(jr.a_2<CacheStorage> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Cache get() {
    // Every call builds a new Cache and fetches CacheStorage again; nothing is memoized here.
    return newInstance(providerProvider.get());
  }

  public static CacheFactory create(jr.a_2<CacheStorage> providerProvider) {
    return new CacheFactory(providerProvider);
  }

  public static Cache newInstance(CacheStorage provider) {
    return new Cache(provider);
  }
}
