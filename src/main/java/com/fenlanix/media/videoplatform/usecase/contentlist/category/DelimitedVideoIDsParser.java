/*
 * Turns a semicolon-separated config string of video IDs into a set for membership checks.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist.category;

import java.util.HashSet;
import java.util.Set;

public class DelimitedVideoIDsParser {

  public DelimitedVideoIDsParser() {
    // NO-OP
  }

  public Set<String> parse(String delimitedIDsLine) {
    Set<String> excludedVideoItemsSet = new HashSet<>();
    // Null, empty or blank input gives an empty set rather than a set holding one empty string.
    if(delimitedIDsLine == null || delimitedIDsLine.trim().equals("")) return excludedVideoItemsSet;

    // Pieces are not trimmed, and duplicates collapse: "a;b;a" gives {a, b}. A trailing ";" adds
    // nothing because split drops trailing empty strings.
    String[] excludedVideosItems = delimitedIDsLine.split(";");
    for(String excludedVideoId : excludedVideosItems) {
      excludedVideoItemsSet.add(excludedVideoId);
    }
    return excludedVideoItemsSet;
  }
}
