package com.fenlanix.media.videoplatform.usecase.contentlist.contentblock;

/**
 * Type of a {@link ContentBlock}.
 */
public enum ContentBlockType {
  /**
   * Each type keeps its own id, which does not depend on the order of declaration.
   */
  VIDEO(0),
  AD(1),
  GAME(2);

  public final int id;

  ContentBlockType(int id) {
    this.id = id;
  }
}
