/*
 * Subcomponent that injects a GameActivity using the bindings GameUIModule provides for it.
 */
package com.fenlanix.media.videoplatform.ui.gamedetails.di;

import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {GameUIModule.class})
public interface GameUIComponent {

    void inject(GameActivity activity);
}
