package app.di;

import android.content.Context;

import java.util.Objects;

public final class ContextModule implements b5.a_2<Context> {
  private final y4.a_2 module;

  public ContextModule(y4.a_2 module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(y4.a_2 instance) {
    // A null instance.a throws NullPointerException with this message rather than returning null.
    return Objects.requireNonNull(instance.a, "Cannot return null from a non-@Nullable @Provides method");
  }
}
