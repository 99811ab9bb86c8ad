/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.fenlanix.media.videoplatform.ui.common.lifecycle;

public interface ComponentLifeCycleListener {

}
