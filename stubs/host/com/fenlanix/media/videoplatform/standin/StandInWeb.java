// Stands in for the outside servers the app calls: the YouTube Data API, the news RSS feed, the GIF
// service, the connectivity check, the likes service, the remote config backend and the image hosts.
// One small web on 127.0.0.1 answers them from the data files in stubs/data, and a JVM-wide
// URLStreamHandlerFactory (plus http.proxyHost for OkHttp) points the app's fixed addresses at it.
package com.fenlanix.media.videoplatform.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInWeb {
  /** Holds the port once the web runs. JVM-wide: each Robolectric sandbox has its own copy of this class. */
  public static final String PORT_PROPERTY = "standin.web.port";
  /**
   * Comma list of services that answer 500 (youtube, rss, gif, net, likes, config, images, all), or of
   * one service's calls by the last part of their path (e.g. youtube/videos); read per request.
   */
  public static final String FAIL_PROPERTY = "standin.web.fail";
  /** Prefix of System properties that set a parameter of the config backend, over the stored ones. */
  public static final String CONFIG_PROPERTY_PREFIX = "standin.config.";
  /** Folder of the data files when they are not on the class path under stubdata/ (default stubs/data). */
  public static final String DATA_PROPERTY = "standin.web.data";

  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

  private static final class RemoteConfig { Map<String, String> entries; }
  private static final class PushImages { List<String> push; }

  private final YouTubeStandIn youTube = new YouTubeStandIn(data("youtube.json", YouTubeStandIn.Data.class));
  private final NewsFeedStandIn news = new NewsFeedStandIn(data("news.json", NewsFeedStandIn.Data.class));
  private final GiphyStandIn giphy = new GiphyStandIn(data("gifs.json", GiphyStandIn.Data.class));
  private final LikesStandIn likes = new LikesStandIn(data("likes.json", LikesStandIn.Data.class));
  private final RemoteConfig remoteConfig = data("remote_config.json", RemoteConfig.class);
  /** host + path of every image named in the data files -> placeholder file under images/. */
  private final Map<String, String> images = new HashMap<>();

  private StandInWeb() throws IOException {
    List<String> urls = new ArrayList<>(youTube.thumbnailUrls());
    urls.addAll(news.thumbnailUrls());
    urls.addAll(giphy.gifUrls());
    urls.addAll(data("images.json", PushImages.class).push);
    for (String url : urls) {
      URI uri = URI.create(url);
      String type = url.substring(url.lastIndexOf('.') + 1);
      images.put(uri.getHost() + uri.getRawPath(), "placeholder." + (type.equals("gif") || type.equals("png") ? type : "jpg"));
    }
  }

  /** Starts the web and the redirect once per JVM; later calls (any sandbox) return the same port. */
  public static int start() {
    synchronized (PORT_PROPERTY) { // a constant string is one object JVM-wide, unlike this class
      String running = System.getProperty(PORT_PROPERTY);
      if (running != null) return Integer.parseInt(running);
      try {
        StandInWeb web = new StandInWeb();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", web::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, StandInWeb::daemon));
        int port = server.getAddress().getPort();
        redirect(port);
        // The server's dispatcher thread takes the daemon flag of the thread that starts it.
        Thread starter = daemon(server::start);
        starter.start();
        starter.join();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty(PORT_PROPERTY, String.valueOf(port));
        return port;
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        throw new IllegalStateException(e);
      }
    }
  }

  private static Thread daemon(Runnable runnable) {
    Thread thread = new Thread(runnable, "stand-in-web");
    thread.setDaemon(true);
    return thread;
  }

  private static void redirect(int port) throws MalformedURLException {
    // Made before the factory is installed, so they keep the JDK's own handlers and never come back here.
    URL web = new URL("http://127.0.0.1:" + port + "/");
    Map<String, URL> local = Map.of("http", new URL("http://127.0.0.1/"), "https", new URL("https://127.0.0.1/"));
    URL.setURLStreamHandlerFactory(protocol -> local.containsKey(protocol) ? new Redirect(web, local.get(protocol)) : null);
  }

  /** Opens scheme://host[:port]/path?query as http://127.0.0.1:PORT/host/path?query; loopback URLs stay as they are. */
  private static final class Redirect extends URLStreamHandler {
    private final URL web;
    private final URL local;

    Redirect(URL web, URL local) {
      this.web = web;
      this.local = local;
    }

    @Override protected URLConnection openConnection(URL u) throws IOException {
      return target(u).openConnection();
    }

    @Override protected URLConnection openConnection(URL u, Proxy proxy) throws IOException {
      return target(u).openConnection(proxy);
    }

    @Override protected int getDefaultPort() {
      return local.getDefaultPort();
    }

    private URL target(URL u) throws MalformedURLException {
      return isLocal(u.getHost()) ? new URL(local, u.toExternalForm()) : new URL(web, "/" + u.getHost() + u.getFile());
    }
  }

  private static boolean isLocal(String host) {
    return host.equals("127.0.0.1") || host.equalsIgnoreCase("localhost") || host.equals("[::1]");
  }

  private void handle(HttpExchange exchange) throws IOException {
    Reply reply;
    try {
      // Rewritten requests name the host as the first path segment; proxied ones come in absolute form.
      URI uri = exchange.getRequestURI();
      String host = uri.getHost();
      String path = uri.getRawPath();
      if (host == null || isLocal(host)) {
        int slash = path.indexOf('/', 1);
        host = slash < 0 ? path.substring(1) : path.substring(1, slash);
        path = slash < 0 ? "/" : path.substring(slash);
      }
      reply = answer(exchange.getRequestMethod(), host.toLowerCase(Locale.ROOT), path, query(uri.getRawQuery()),
          exchange.getRequestBody().readAllBytes());
    } catch (IllegalArgumentException | JsonParseException e) {
      reply = Reply.error(400, "Bad request: " + e.getMessage());
    } catch (RuntimeException e) {
      reply = Reply.error(500, String.valueOf(e));
    }
    if (reply.type() != null) exchange.getResponseHeaders().set("Content-Type", reply.type());
    exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
    exchange.getResponseBody().write(reply.body());
    exchange.close();
  }

  private Reply answer(String method, String host, String path, Map<String, String> query, byte[] body) throws IOException {
    String service = service(host, path);
    if (service == null) return Reply.error(404, "Not found: " + host + path);
    if (failing(service) || failing(service + path.substring(path.lastIndexOf('/')))) {
      return Reply.error(500, "Stand-in failure switch is on for " + service + path);
    }
    boolean post = service.equals("config") || service.equals("likes") && path.equals("/v1/likes/batch");
    if (!method.equals(post ? "POST" : "GET")) return Reply.error(405, method + " not allowed on " + host + path);
    switch (service) {
      case "youtube":
        return youTube.answer(path.substring("/youtube/v3".length()), query);
      case "rss":
        return news.answer(path);
      case "gif":
        return giphy.answer(path, query);
      case "likes":
        return likes.answer(path, body);
      case "net":
        return path.equals("/generate_204") ? new Reply(204, null, new byte[0]) : Reply.error(404, "Not found");
      case "config":
        if (!path.matches("/v1/projects/[^/]+/namespaces/firebase:fetch")) return Reply.error(404, "Not found");
        Map<String, String> entries = new TreeMap<>(remoteConfig.entries);
        for (String name : System.getProperties().stringPropertyNames()) {
          if (name.startsWith(CONFIG_PROPERTY_PREFIX)) entries.put(name.substring(CONFIG_PROPERTY_PREFIX.length()), System.getProperty(name));
        }
        return Reply.json(200, obj("entries", entries, "state", "UPDATE"));
      default:
        String file = images.get(host + path);
        return new Reply(200, "image/" + (file.endsWith("jpg") ? "jpeg" : file.substring(file.indexOf('.') + 1)), data("images/" + file));
    }
  }

  private String service(String host, String path) {
    switch (host) {
      case "www.googleapis.com": return path.startsWith("/youtube/v3/") ? "youtube" : null;
      case "feeds.bbci.co.uk": return "rss";
      case "api.giphy.com": return "gif";
      case "clients3.google.com": return "net";
      case "likes-service.example": return "likes";
      case "firebaseremoteconfig.googleapis.com": return "config";
      default: return images.containsKey(host + path) ? "images" : null;
    }
  }

  private static boolean failing(String service) {
    for (String name : System.getProperty(FAIL_PROPERTY, "").split(",")) {
      if (name.trim().equals(service) || name.trim().equals("all")) return true;
    }
    return false;
  }

  static Map<String, String> query(String raw) {
    Map<String, String> query = new HashMap<>();
    if (raw == null) return query;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (!pair.isEmpty()) query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
    }
    return query;
  }

  static String decode(String s) {
    return URLDecoder.decode(s, UTF_8);
  }

  /**
   * The items holding at least one word of the query (split on '+', white space and punctuation, any
   * case), most matching words first, then in stored order. A query without words keeps every item.
   */
  static <T> List<T> search(List<T> items, String query, Function<T, String> text) {
    Set<String> words = words(query);
    if (words.isEmpty()) return items;
    List<T> hits = new ArrayList<>();
    Map<T, Integer> score = new HashMap<>();
    for (T item : items) {
      Set<String> found = words(text.apply(item));
      found.retainAll(words);
      if (!found.isEmpty()) {
        hits.add(item);
        score.put(item, found.size());
      }
    }
    hits.sort((a, b) -> score.get(b) - score.get(a)); // stable: equal scores keep stored order
    return hits;
  }

  private static Set<String> words(String text) {
    Set<String> words = new HashSet<>();
    for (String word : (text == null ? "" : text.toLowerCase(Locale.ROOT)).split("[^\\p{L}\\p{N}]+")) {
      if (!word.isEmpty()) words.add(word);
    }
    return words;
  }

  /** A JSON object in insertion order; null values are left out when written. */
  static Map<String, Object> obj(Object... keysAndValues) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
    return map;
  }

  static byte[] data(String name) throws IOException {
    InputStream in = StandInWeb.class.getResourceAsStream("/stubdata/" + name);
    if (in == null) in = new FileInputStream(new File(System.getProperty(DATA_PROPERTY, "stubs/data"), name));
    try (InputStream stream = in) {
      return stream.readAllBytes();
    }
  }

  private static <T> T data(String name, Class<T> type) throws IOException {
    return GSON.fromJson(new String(data(name), UTF_8), type);
  }

  record Reply(int status, String type, byte[] body) {
    static Reply json(int status, Object value) {
      return new Reply(status, "application/json; charset=UTF-8", GSON.toJson(value).getBytes(UTF_8));
    }

    static Reply error(int status, String message) {
      return json(status, obj("error", obj("code", status, "message", message)));
    }
  }
}
