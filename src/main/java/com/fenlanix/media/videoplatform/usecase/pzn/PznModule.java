/*
 * Provides PznManager by building a PznManagerImpl around the HistoryManager supplied by the
 * dependency graph.
 */
package com.fenlanix.media.videoplatform.usecase.pzn;

import com.fenlanix.media.videoplatform.usecase.tracking.HistoryManager;

public class PznModule {

    PznManager providePznManager(HistoryManager historyManager) {
        return new PznManagerImpl(historyManager);
    }
}
