/*
 * Produces PeacockFeatureDependencies by passing a data manager and an app service to a
 * PeacockFeatureFactory. get() reads the two providers and calls the static provideDependencies(),
 * which delegates to the feature factory's create() and rejects a null result.
 */
package app.peacock;

import com.cylara.commonui.components.ui.peacock.PeacockFeatureDependencies;

import datamanager.DataManager;

import javax.inject.Provider;

import services.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * featureProvider is held directly rather than through a Provider, so the same instance serves
 * every get(). Only the data manager and app service are read per call.
 */
public final class PeacockDependenciesFactory implements Factory<PeacockFeatureDependencies> {
  private final PeacockFeatureFactory featureProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<AppService> appServiceProvider;

  /**
   * Only two of the three arguments are providers; the feature factory is used as passed.
   */
  public PeacockDependenciesFactory(PeacockFeatureFactory featureProvider,
      Provider<DataManager> dataManagerProvider, Provider<AppService> appServiceProvider) {
    this.featureProvider = featureProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.appServiceProvider = appServiceProvider;
  }

  public static PeacockDependenciesFactory create(PeacockFeatureFactory featureProvider,
      Provider<DataManager> dataManagerProvider, Provider<AppService> appServiceProvider) {
    return new PeacockDependenciesFactory(featureProvider, dataManagerProvider, appServiceProvider);
  }

  public static PeacockFeatureDependencies provideDependencies(PeacockFeatureFactory featureProvider,
      DataManager dataManager, AppService appService) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if create() returns null,
    // so callers never receive a null dependencies object. Any other value is returned unchanged.
    return Preconditions.checkNotNullFromProvides(featureProvider.create(dataManager, appService));
  }

  @Override
  public PeacockFeatureDependencies get() {
    // The data manager provider is read before the app service provider. Both are queried again on
    // every call.
    return provideDependencies(featureProvider, dataManagerProvider.get(), appServiceProvider.get());
  }
}
