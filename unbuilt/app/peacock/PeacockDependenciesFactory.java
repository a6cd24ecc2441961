package app.peacock;

import com.cylara.commonui.components.ui.peacock.PeacockFeatureDependencies;

import datamanager.DataManager;

import jr.a_2;

import services.AppService;

import yp.c_2;
import yp.f_2;

/**
 * featureProvider is held directly rather than through a_2, so the same instance serves every
 * get(). Only the data manager and app service are read per call.
 */
public final class PeacockDependenciesFactory implements c_2<PeacockFeatureDependencies> {
  private final PeacockFeatureFactory featureProvider;

  private final a_2<DataManager> dataManagerProvider;

  private final a_2<AppService> appServiceProvider;

  public PeacockDependenciesFactory(PeacockFeatureFactory featureProvider,
      a_2<DataManager> dataManagerProvider, a_2<AppService> appServiceProvider) {
    this.featureProvider = featureProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appServiceProvider = appServiceProvider;
  }

  public static PeacockDependenciesFactory create(PeacockFeatureFactory featureProvider,
      a_2<DataManager> dataManagerProvider, a_2<AppService> appServiceProvider) {
    return new PeacockDependenciesFactory(featureProvider, dataManagerProvider, appServiceProvider);
  }

  public static PeacockFeatureDependencies provideDependencies(PeacockFeatureFactory featureProvider,
      DataManager dataManager, AppService appService) {
    return f_2.f(featureProvider.create(dataManager, appService));
  }

  @Override
  public PeacockFeatureDependencies get() {
    // A new dependencies object is created on each call.
    return provideDependencies(featureProvider, dataManagerProvider.get(), appServiceProvider.get());
  }
}
