/*
 * Dagger factory that supplies ChromecastData by asking the held ChromecastService for it on each
 * get call.
 */
package app.chromecast;

import com.cylara.cpc.chromecast.ChromecastData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChromecastDataFactory implements Factory<ChromecastData> {
  private final ChromecastService service;

  public ChromecastDataFactory(ChromecastService service) {
    this.service = service;
  }

  public static ChromecastDataFactory create(ChromecastService service) {
    return new ChromecastDataFactory(service);
  }

  public static ChromecastData provideChromecastData(ChromecastService service) {
    // Throws a NullPointerException if the service returns null, because a provides method must
    // not yield null.
    return Preconditions.checkNotNullFromProvides(service.getChromecastData());
  }

  @Override
  public ChromecastData get() {
    return provideChromecastData(this.service);
  }
}
