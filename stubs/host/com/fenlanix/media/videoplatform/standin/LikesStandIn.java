// Stands in for the likes service (https://likes-service.example/v1/): each user's likes kept in memory,
// seeded from stubs/data/likes.json; a video's global count is the number of users who like it now.
package com.fenlanix.media.videoplatform.standin;

import com.fenlanix.media.videoplatform.standin.StandInWeb.Reply;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.fenlanix.media.videoplatform.standin.StandInWeb.obj;
import static java.nio.charset.StandardCharsets.UTF_8;

final class LikesStandIn {
  static final class Data {
    Map<String, List<String>> users;
  }

  private static final class Batch {
    String userId;
    List<String> likes, unlikes;
  }

  private static final String USERS = "/v1/likes/users/";

  private final Map<String, Set<String>> liked = new LinkedHashMap<>();

  LikesStandIn(Data data) {
    data.users.forEach((user, videos) -> liked.put(user, new LinkedHashSet<>(videos)));
  }

  synchronized Reply answer(String path, byte[] body) {
    if (path.equals("/v1/likes/batch")) {
      Batch batch = StandInWeb.GSON.fromJson(new String(body, UTF_8), Batch.class);
      if (batch == null || batch.userId == null || batch.userId.isEmpty()) return Reply.error(400, "userId is required");
      Set<String> mine = liked.computeIfAbsent(batch.userId, user -> new LinkedHashSet<>());
      int applied = 0;
      for (String id : batch.likes == null ? List.<String>of() : batch.likes) {
        if (id != null && !id.isEmpty()) {
          mine.add(id);
          applied++;
        }
      }
      for (String id : batch.unlikes == null ? List.<String>of() : batch.unlikes) {
        if (id != null && !id.isEmpty()) {
          mine.remove(id);
          applied++;
        }
      }
      return Reply.json(200, obj("accepted", applied));
    }
    if (path.equals("/v1/likes/videos")) {
      Map<String, Integer> counts = new LinkedHashMap<>();
      for (Set<String> videos : liked.values()) {
        for (String id : videos) counts.merge(id, 1, Integer::sum);
      }
      return Reply.json(200, counts);
    }
    if (path.startsWith(USERS) && path.length() > USERS.length()) {
      Set<String> videos = liked.get(StandInWeb.decode(path.substring(USERS.length())));
      return Reply.json(200, obj("liked", videos == null ? List.of() : videos));
    }
    return Reply.error(404, "Not found: " + path);
  }
}
