/*
 * Subclass of CommonViewModel that adds no behavior, only a private tag set to the class name.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.vm;

import com.fenlanix.media.videoplatform.ui.common.vm.CommonViewModel;

public class VideoViewModel extends CommonViewModel {

    private final static String TAG = VideoViewModel.class.getName();

}
