/*
 * Shares one factory through getInstance(), whose nested holder class the JVM initializes on first
 * access. get() still builds a fresh ScreenModel on every call.
 */
package ad.util;

import dagger.internal.Factory;

public final class ScreenModelFactory implements Factory<ScreenModel> {
  @Override
  public ScreenModel get() {
    return newInstance();
  }

  public static ScreenModelFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ScreenModel newInstance() {
    return new ScreenModel();
  }

  private static final class SingletonHolder {
    private static final ScreenModelFactory INSTANCE = new ScreenModelFactory();
  }
}
