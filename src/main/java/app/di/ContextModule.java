package app.di;

import android.content.Context;

import java.util.Objects;

public final class ContextModule implements javax.inject.Provider<Context> {
  private final dagger.hilt.android.internal.modules.ApplicationContextModule module;

  public ContextModule(dagger.hilt.android.internal.modules.ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(dagger.hilt.android.internal.modules.ApplicationContextModule instance) {
    return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(instance);
  }
}
