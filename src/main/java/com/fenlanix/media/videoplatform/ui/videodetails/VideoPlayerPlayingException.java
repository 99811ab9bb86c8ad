/*
 * Checked exception that carries only a reason message, passed to Exception's constructor.
 */
package com.fenlanix.media.videoplatform.ui.videodetails;

public class VideoPlayerPlayingException extends Exception {

  public VideoPlayerPlayingException(String reason) {
    super(reason);
  }
}
