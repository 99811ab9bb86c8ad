/*
 * Declares a keyword search that emits GIF URL lists from an offset.
 */
package com.fenlanix.media.videoplatform.usecase.giphy;

import io.reactivex.Observable;

import java.util.List;

public interface GiphyImageRepository {

    Observable<List<String>> search(String searchKeyword, int offset);
}
