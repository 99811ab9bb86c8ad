/*
 * Exposes the activity held by a GameUIModule as a Dagger Factory; every get() returns the same
 * instance the module was constructed with.
 */
package com.fenlanix.media.videoplatform.ui.gamedetails.di;

import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameUIModule_ProvideGameActivityFactory implements Factory<GameActivity> {
  private final GameUIModule module;

  public GameUIModule_ProvideGameActivityFactory(GameUIModule module) {
    this.module = module;
  }

  @Override
  public GameActivity get() {
    GameActivity provided = module.provideGameActivity();
    // A module built with a null activity fails here with NullPointerException rather than
    // injecting null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<GameActivity> create(GameUIModule module) {
    return new GameUIModule_ProvideGameActivityFactory(module);
  }
}
