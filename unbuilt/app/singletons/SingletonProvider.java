/*
 * Offers one shared SingletonProvider through a nested holder class that the JVM initializes on
 * first use of getInstance(). get() and newInstance() still construct a new SingletonService on
 * each call.
 */
package app.singletons;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<SingletonService> {
  @Override
  public SingletonService get() {
    return newInstance();
  }

  public static SingletonProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static SingletonService newInstance() {
    return new SingletonService();
  }

  private static final class SingletonHolder {
    private static final SingletonProvider INSTANCE = new SingletonProvider();
  }
}
