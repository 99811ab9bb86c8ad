// Stands in for the YouTube Data API v3 (https://www.googleapis.com/youtube/v3/): search, videos and
// playlistItems answered from stubs/data/youtube.json in the API's own JSON shape. `fields` keeps the
// top-level parts it names, as the API's partial responses do; what it names inside them is ignored.
package com.fenlanix.media.videoplatform.standin;

import com.fenlanix.media.videoplatform.standin.StandInWeb.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import static com.fenlanix.media.videoplatform.standin.StandInWeb.obj;
import static java.nio.charset.StandardCharsets.UTF_8;

final class YouTubeStandIn {
  static final class Video {
    String id, title, description, duration, publishedAt;
    List<String> tags = new ArrayList<>();
    long views, likes;
  }

  static final class Playlist {
    String title;
    List<String> videos;
  }

  static final class Data {
    List<Video> videos;
    Map<String, Playlist> playlists;
  }

  private final Data data;
  private final Map<String, Video> byId = new HashMap<>();

  YouTubeStandIn(Data data) {
    this.data = data;
    for (Video video : data.videos) byId.put(video.id, video);
  }

  List<String> thumbnailUrls() {
    List<String> urls = new ArrayList<>();
    for (Video video : data.videos) urls.add(thumbnail(video.id));
    return urls;
  }

  private static String thumbnail(String id) {
    return "https://i.ytimg.com/vi/" + id + "/hqdefault.jpg";
  }

  Reply answer(String path, Map<String, String> query) {
    String part = query.get("part");
    // The real API also refuses requests without a key or OAuth token and rejects unknown part
    // values; this stub checks neither.
    if (part == null || part.isEmpty()) return Reply.error(400, "Required parameter: part");
    Set<String> parts = new HashSet<>(Arrays.asList(part.split(",")));
    switch (path) {
      case "/search":
        // The real search also returns channels and playlists unless type is set, and its snippets
        // carry no tags; here every hit is a video, and its snippet has tags.
        List<Video> hits = StandInWeb.search(data.videos, query.get("q"),
            v -> v.title + " " + v.description + " " + String.join(" ", v.tags));
        return page("youtube#searchListResponse", hits, query, (video, position) -> obj("kind", "youtube#searchResult",
            "id", obj("kind", "youtube#video", "videoId", video.id),
            "snippet", parts.contains("snippet") ? snippet(video) : null));
      case "/videos":
        List<Object> items = new ArrayList<>();
        // No id gives an empty list here, where videos.list rejects a request that names no
        // filter; statistics here also lack the API's commentCount.
        for (String id : query.getOrDefault("id", "").split(",")) {
          Video video = byId.get(id);
          if (video != null) items.add(obj("kind", "youtube#video", "id", id,
              "snippet", parts.contains("snippet") ? snippet(video) : null,
              "contentDetails", parts.contains("contentDetails") ? obj("duration", video.duration) : null,
              "statistics", parts.contains("statistics")
                  ? obj("viewCount", String.valueOf(video.views), "likeCount", String.valueOf(video.likes)) : null));
        }
        return Reply.json(200, fields(obj("kind", "youtube#videoListResponse",
            "pageInfo", obj("totalResults", items.size(), "resultsPerPage", items.size()), "items", items), query));
      case "/playlistItems":
        String playlistId = query.getOrDefault("playlistId", "");
        Playlist playlist = data.playlists.get(playlistId);
        if (playlist == null) {
          return Reply.error(404, "The playlist identified with the request's playlistId parameter cannot be found.");
        }
        return page("youtube#playlistItemListResponse", playlist.videos, query, (videoId, position) -> {
          // The API gives a playlist item the time it was added to the playlist as publishedAt;
          // here it is the video's own date.
          Map<String, Object> snippet = snippet(byId.get(videoId));
          snippet.put("playlistId", playlistId);
          snippet.put("position", position);
          snippet.put("resourceId", obj("kind", "youtube#video", "videoId", videoId));
          return obj("kind", "youtube#playlistItem", "id", playlistId + "." + position,
              "snippet", parts.contains("snippet") ? snippet : null,
              "contentDetails", parts.contains("contentDetails") ? obj("videoId", videoId) : null);
        });
      default:
        return Reply.error(404, "Not found: /youtube/v3" + path);
    }
  }

  private static Map<String, Object> snippet(Video video) {
    return obj("publishedAt", video.publishedAt, "title", video.title, "description", video.description,
        "thumbnails", obj("high", obj("url", thumbnail(video.id), "width", 480, "height", 360)), "tags", video.tags);
  }

  /** One page of `all`: pageToken (opaque, from an earlier answer) and maxResults (0..50, default 5). */
  private static <T> Reply page(String kind, List<T> all, Map<String, String> query, BiFunction<T, Integer, Object> item) {
    int from = offset(query.get("pageToken"));
    if (from < 0) return Reply.error(400, "The request specifies an invalid page token.");
    // The API answers maxResults outside 0..50 with an error instead of clamping it.
    int max = Math.max(0, Math.min(50, Integer.parseInt(query.getOrDefault("maxResults", "5"))));
    int to = Math.min(all.size(), from + max);
    List<Object> items = new ArrayList<>();
    for (int i = from; i < to; i++) items.add(item.apply(all.get(i), i));
    return Reply.json(200, fields(obj("kind", kind,
        "nextPageToken", max > 0 && to < all.size() ? token(to) : null,
        "prevPageToken", from > 0 ? token(Math.max(0, from - max)) : null,
        "pageInfo", obj("totalResults", all.size(), "resultsPerPage", max), "items", items), query));
  }

  /** The response with only the top-level parts that the `fields` parameter names, when it is given. */
  private static Map<String, Object> fields(Map<String, Object> response, Map<String, String> query) {
    String fields = query.get("fields");
    if (fields == null || fields.isEmpty()) return response;
    while (fields.contains("(")) fields = fields.replaceAll("\\([^()]*\\)", "");
    Set<String> names = new HashSet<>();
    for (String field : fields.split(",")) names.add(field.split("/")[0].trim());
    response.keySet().retainAll(names);
    return response;
  }

  private static String token(int offset) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(("offset:" + offset).getBytes(UTF_8));
  }

  /** The offset a page token stands for: 0 without a token, -1 for a token this server did not make. */
  private static int offset(String token) {
    if (token == null || token.isEmpty()) return 0;
    try {
      String text = new String(Base64.getUrlDecoder().decode(token), UTF_8);
      return text.startsWith("offset:") ? Math.max(-1, Integer.parseInt(text.substring(7))) : -1;
    } catch (IllegalArgumentException e) {
      return -1;
    }
  }
}
