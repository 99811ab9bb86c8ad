// Stands in for the news RSS feed (http://feeds.bbci.co.uk/news/rss.xml): an RSS 2.0 document with
// media:thumbnail elements, made from the items in stubs/data/news.json, newest first.
package com.fenlanix.media.videoplatform.standin;

import com.fenlanix.media.videoplatform.standin.StandInWeb.Reply;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static java.nio.charset.StandardCharsets.UTF_8;

final class NewsFeedStandIn {
  static final class Item {
    String title, description, link, pubDate, thumbnail;
  }

  static final class Data {
    Map<String, String> channel;
    List<Item> items;
  }

  private static final DateTimeFormatter RFC_822 =
      DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH).withZone(ZoneOffset.UTC);

  private final Data data;

  NewsFeedStandIn(Data data) {
    this.data = data;
  }

  List<String> thumbnailUrls() {
    List<String> urls = new ArrayList<>();
    for (Item item : data.items) urls.add(item.thumbnail);
    return urls;
  }

  Reply answer(String path) {
    // Only the top-stories feed is served. Any other path gets a JSON 404, whereas the real host
    // also publishes section feeds such as /news/world/rss.xml.
    if (!path.equals("/news/rss.xml")) return Reply.error(404, "Not found: " + path);
    List<Item> items = new ArrayList<>(data.items);
    items.sort(Comparator.comparing((Item item) -> Instant.parse(item.pubDate)).reversed());
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\">\n<channel>\n");
    element(xml, "title", data.channel.get("title"));
    element(xml, "link", data.channel.get("link"));
    element(xml, "description", data.channel.get("description"));
    if (!items.isEmpty()) element(xml, "lastBuildDate", RFC_822.format(Instant.parse(items.get(0).pubDate)));
    for (Item item : items) {
      xml.append("<item>\n");
      element(xml, "title", item.title);
      element(xml, "description", item.description);
      element(xml, "link", item.link);
      xml.append("<guid isPermaLink=\"true\">").append(escape(item.link)).append("</guid>\n");
      element(xml, "pubDate", RFC_822.format(Instant.parse(item.pubDate)));
      xml.append("<media:thumbnail width=\"240\" height=\"135\" url=\"").append(escape(item.thumbnail)).append("\"/>\n");
      xml.append("</item>\n");
    }
    xml.append("</channel>\n</rss>\n");
    return new Reply(200, "application/rss+xml; charset=UTF-8", xml.toString().getBytes(UTF_8));
  }

  private static void element(StringBuilder xml, String name, String text) {
    xml.append('<').append(name).append('>').append(escape(text)).append("</").append(name).append(">\n");
  }

  private static String escape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
