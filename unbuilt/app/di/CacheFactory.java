/*
 * Builds Cache objects for Dagger: get() pulls a CacheStorage from the injected provider and hands
 * it to newInstance, which calls the Cache constructor.
 */
package app.di;

import javax.inject.Provider;

import storage.CacheStorage;
import dagger.internal.Factory;

public final class CacheFactory implements Factory<Cache> {
  private final Provider<CacheStorage> providerProvider;

  public CacheFactory(Provider<CacheStorage> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Cache get() {
    // A new Cache is built on each call, and nothing is kept between calls.
    return newInstance(providerProvider.get());
  }

  public static CacheFactory create(Provider<CacheStorage> providerProvider) {
    return new CacheFactory(providerProvider);
  }

  public static Cache newInstance(CacheStorage provider) {
    return new Cache(provider);
  }
}
