// Stands in for the GIF service the Giphy SDK calls (https://api.giphy.com/v1/gifs/search): the GIFs of
// stubs/data/gifs.json matched by title and tags, filtered by rating, in the SDK's ListMediaResponse shape.
package com.fenlanix.media.videoplatform.standin;

import com.fenlanix.media.videoplatform.standin.StandInWeb.Reply;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.fenlanix.media.videoplatform.standin.StandInWeb.obj;

final class GiphyStandIn {
  static final class Gif {
    String id, title, rating, url;
    List<String> tags = new ArrayList<>();
    int width, height;
  }

  static final class Data {
    List<Gif> gifs;
  }

  /** Mildest first: a requested rating also admits every milder one. */
  private static final List<String> RATINGS = Arrays.asList("y", "g", "pg", "pg-13", "r");

  private final Data data;

  GiphyStandIn(Data data) {
    this.data = data;
  }

  List<String> gifUrls() {
    List<String> urls = new ArrayList<>();
    for (Gif gif : data.gifs) urls.add(gif.url);
    return urls;
  }

  Reply answer(String path, Map<String, String> query) {
    // Only the search endpoint is served, and every other path gets 404, while Giphy also answers
    // paths such as /v1/gifs/trending.
    if (!path.equals("/v1/gifs/search")) return Reply.json(404, obj("meta", meta(404, "Not Found")));
    // Any non-empty api_key is accepted here, unlike Giphy, which rejects keys it does not know.
    if (query.getOrDefault("api_key", "").isEmpty()) {
      return Reply.json(401, obj("meta", meta(401, "No API key found in request.")));
    }
    int rating = RATINGS.indexOf(query.getOrDefault("rating", "r"));
    int limit = Math.max(0, Integer.parseInt(query.getOrDefault("limit", "25")));
    int offset = Math.max(0, Integer.parseInt(query.getOrDefault("offset", "0")));
    List<Gif> hits = new ArrayList<>();
    for (Gif gif : StandInWeb.search(data.gifs, query.get("q"), g -> g.title + " " + String.join(" ", g.tags))) {
      if (rating < 0 || RATINGS.indexOf(gif.rating) <= rating) hits.add(gif);
    }
    List<Object> page = new ArrayList<>();
    for (int i = offset; i < Math.min(hits.size(), offset + limit); i++) page.add(media(hits.get(i)));
    return Reply.json(200, obj("data", page,
        "pagination", obj("total_count", hits.size(), "count", page.size(), "offset", offset), "meta", meta(200, "OK")));
  }

  private static Map<String, Object> media(Gif gif) {
    String slug = gif.title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + "-" + gif.id;
    // Only fixed_height and original are filled in, both the same image with its stored size.
    // Giphy's search results carry many more renditions, such as fixed_width and downsized.
    Map<String, Object> image = obj("url", gif.url, "width", String.valueOf(gif.width), "height", String.valueOf(gif.height));
    return obj("type", "gif", "id", gif.id, "slug", slug, "url", "https://giphy.com/gifs/" + slug, "title", gif.title,
        "rating", gif.rating, "images", obj("fixed_height", image, "original", image));
  }

  private static Map<String, Object> meta(int status, String message) {
    return obj("status", status, "msg", message, "response_id", UUID.randomUUID().toString().replace("-", ""));
  }
}
