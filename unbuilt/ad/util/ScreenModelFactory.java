package ad.util;

import yp.c_2;

/**
 * The factory is shared through a lazily loaded holder, yet get() still returns a new ScreenModel
 * on each call.
 */
public final class ScreenModelFactory implements c_2<ScreenModel> {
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
