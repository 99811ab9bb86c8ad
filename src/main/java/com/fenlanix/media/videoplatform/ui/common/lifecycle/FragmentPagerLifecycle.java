/*
 * Callbacks for a pager fragment being selected, deselected or reselected.
 */
package com.fenlanix.media.videoplatform.ui.common.lifecycle;

public interface FragmentPagerLifecycle {

    void onFragmentSelected();

    void onFragmentDeselected();

    void onFragmentReselected();
}
