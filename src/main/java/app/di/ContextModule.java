/*
 * Exposes the application Context held by Hilt's ApplicationContextModule. Callers can use it as a
 * Provider whose get delegates to provideContext, or call the static provideContext directly, as
 * ApplicationComponent's ProviderSwitch does.
 */
package app.di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextModule implements Provider<Context> {
  private final ApplicationContextModule module;

  public ContextModule(ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  /**
   * Static, so no ContextModule instance is needed. It forwards to Hilt's factory for the given
   * module.
   */
  public static Context provideContext(ApplicationContextModule instance) {
    return ApplicationContextModule_ProvideContextFactory.provideContext(instance);
  }
}
