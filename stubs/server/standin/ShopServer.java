package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's shop and file server, on this machine. From the catalogue file (data/catalogue.json) it
 * answers /version.php, /brand_list.php and /product_list.php with real filtering (category, brand, tags, search
 * keyword, price consultation), ordering (orderKey) and paging (page, rowsPerPage, total); it serves /vf/common.zip
 * (the engine data with the default models' pictures) and /vf/&lt;productId&gt;.zip with Last-Modified and 304 for
 * If-Modified-Since, the thumbnails /img/&lt;productId&gt;.png, and a plain page for each web address the app opens.
 * It records the requests it got.
 */
public final class ShopServer {
    public static final int PORT = 8089;
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.RFC_1123_DATE_TIME;

    private final HttpServer server;
    private final JsonObject catalogue;
    private final File modelsFolder;
    private final List<String> requests = new ArrayList<>();
    private volatile int versionStatus = 200;

    /**
     * @param dataFolder   the folder of catalogue.json
     * @param modelsFolder the default models' pictures (a folder of model folders), packed into common.zip
     */
    public ShopServer(int port, File dataFolder, File modelsFolder) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(new File(dataFolder, "catalogue.json").toPath()),
                StandardCharsets.UTF_8)) {
            catalogue = new Gson().fromJson(reader, JsonObject.class);
        }
        this.modelsFolder = modelsFolder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on this machine with the data in the checkout's stubs/server/data and src/main/assets. */
    public static ShopServer startLocal() throws IOException {
        File root = new File(System.getProperty("user.dir"));
        ShopServer server = new ShopServer(PORT, new File(root, "stubs/server/data"),
                new File(root, "src/main/assets/0_user_profile"));
        server.start();
        return server;
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The status /version.php answers with: 200, or another to refuse the app. */
    public void setVersionStatus(int status) {
        versionStatus = status;
    }

    /** The paths and queries asked so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        synchronized (this) {
            requests.add(query == null ? path : path + "?" + query);
        }
        Map<String, String> params = parseQuery(query);
        try {
            if (path.equals("/version.php")) {
                send(exchange, versionStatus, "application/json", "{\"os\":\"android\",\"version\":\"1.0\"}".getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/brand_list.php")) {
                send(exchange, 200, "application/json", brandList(params).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/product_list.php")) {
                send(exchange, 200, "application/json", productList(params).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/vf/common.zip")) {
                sendFile(exchange, catalogue.get("common_modified").getAsString(), commonZip());
            } else if (path.startsWith("/vf/") && path.endsWith(".zip")) {
                JsonObject product = product(path.substring(4, path.length() - 4));
                if (product == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    sendFile(exchange, product.get("modified").getAsString(), productZip(product));
                }
            } else if (path.startsWith("/img/") && path.endsWith(".png")) {
                JsonObject product = product(path.substring(5, path.length() - 4));
                if (product == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/png", thumbnail(product));
                }
            } else if (path.endsWith(".html")) {
                String title = path.substring(1, path.length() - 5);
                send(exchange, 200, "text/html; charset=utf-8",
                        ("<html><body><h1>" + title + "</h1><p>The " + title + " page of the local stand-in server.</p></body></html>")
                                .getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", new byte[0]);
        }
    }

    private JsonArray brandList(Map<String, String> params) {
        int category = Integer.parseInt(params.getOrDefault("categoryIndex", "0"));
        List<JsonObject> brands = new ArrayList<>();
        for (JsonElement element : catalogue.getAsJsonArray("brands")) {
            JsonObject brand = element.getAsJsonObject();
            int index = brand.get("brand_index").getAsInt();
            boolean inCategory = products().stream().anyMatch(p -> p.get("category").getAsInt() == category
                    && p.get("brand_index").getAsInt() == index);
            if (inCategory) {
                brands.add(brand);
            }
        }
        brands.sort(Comparator.comparing(b -> b.get("name").getAsString().toLowerCase(Locale.ROOT)));
        JsonArray result = new JsonArray();
        for (JsonObject brand : brands) {
            JsonObject item = new JsonObject();
            item.addProperty("brand_index", brand.get("brand_index").getAsInt());
            item.addProperty("name", brand.get("name").getAsString());
            result.add(item);
        }
        return result;
    }

    private JsonObject productList(Map<String, String> params) {
        List<JsonObject> matches = new ArrayList<>();
        String keyword = params.getOrDefault("searchKeyword", "").toLowerCase(Locale.ROOT);
        List<String> tags = Arrays.stream(params.getOrDefault("tags", "").split(","))
                .map(String::trim).filter(t -> !t.isEmpty()).collect(Collectors.toList());
        for (JsonObject product : products()) {
            if (params.containsKey("categoryIndex")
                    && product.get("category").getAsInt() != Integer.parseInt(params.get("categoryIndex"))) {
                continue;
            }
            if (params.containsKey("brandIndex")
                    && product.get("brand_index").getAsInt() != Integer.parseInt(params.get("brandIndex"))) {
                continue;
            }
            if ("true".equals(params.get("exceptSellPriceConsultation")) && product.has("price_consultation")
                    && product.get("price_consultation").getAsBoolean()) {
                continue;
            }
            List<String> productTags = new ArrayList<>();
            product.getAsJsonArray("tags").forEach(t -> productTags.add(t.getAsString()));
            if (!productTags.containsAll(tags)) {
                continue;
            }
            String text = (product.get("name").getAsString() + " " + brandName(product) + " "
                    + product.get("model_number").getAsString()).toLowerCase(Locale.ROOT);
            if (!keyword.isEmpty() && !text.contains(keyword)) {
                continue;
            }
            matches.add(product);
        }
        matches.sort(order(params.getOrDefault("orderKey", "name")));
        int rows = Integer.parseInt(params.getOrDefault("rowsPerPage", "30"));
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int from = Math.min(matches.size(), (page - 1) * rows);
        int to = Math.min(matches.size(), from + rows);
        JsonArray list = new JsonArray();
        for (JsonObject product : matches.subList(from, to)) {
            JsonObject item = new JsonObject();
            item.addProperty("product_index", product.get("product_index").getAsInt());
            item.addProperty("name", product.get("name").getAsString());
            item.addProperty("description", product.get("description").getAsString());
            item.addProperty("brand_name", brandName(product));
            item.addProperty("model_number", product.get("model_number").getAsString());
            item.addProperty("thumbnail_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/img/"
                    + product.get("product_index").getAsInt() + ".png");
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("total", matches.size());
        return result;
    }

    private static Comparator<JsonObject> order(String orderKey) {
        Comparator<JsonObject> byName = Comparator.comparing(p -> p.get("name").getAsString().toLowerCase(Locale.ROOT));
        switch (orderKey) {
            case "recent":
                return Comparator.<JsonObject, String>comparing(p -> p.get("modified").getAsString(), Comparator.comparing(ShopServer::date))
                        .reversed().thenComparing(byName);
            case "popular":
            case "bestselling":
                return Comparator.<JsonObject>comparingInt(p -> p.get("sales").getAsInt()).reversed().thenComparing(byName);
            case "recommend":
                return Comparator.<JsonObject>comparingInt(p -> p.get("recommend").getAsInt()).reversed().thenComparing(byName);
            case "low-price":
                return Comparator.<JsonObject>comparingInt(p -> p.get("price").getAsInt()).thenComparing(byName);
            case "high-price":
                return Comparator.<JsonObject>comparingInt(p -> p.get("price").getAsInt()).reversed().thenComparing(byName);
            default:
                return byName;
        }
    }

    private List<JsonObject> products() {
        List<JsonObject> products = new ArrayList<>();
        catalogue.getAsJsonArray("products").forEach(p -> products.add(p.getAsJsonObject()));
        return products;
    }

    private JsonObject product(String id) {
        for (JsonObject product : products()) {
            if (product.get("product_index").getAsString().equals(id)) {
                return product;
            }
        }
        return null;
    }

    private String brandName(JsonObject product) {
        for (JsonElement element : catalogue.getAsJsonArray("brands")) {
            if (element.getAsJsonObject().get("brand_index").getAsInt() == product.get("brand_index").getAsInt()) {
                return element.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    /** 304 when If-Modified-Since is not older than the file; an empty or unreadable header counts as absent. */
    private static void sendFile(HttpExchange exchange, String modified, byte[] content) throws IOException {
        String since = exchange.getRequestHeaders().getFirst("If-Modified-Since");
        if (since != null && !since.trim().isEmpty()) {
            try {
                if (!date(since).isBefore(date(modified))) {
                    send(exchange, 304, null, null);
                    return;
                }
            } catch (DateTimeParseException ignored) {
                // answered in full below
            }
        }
        exchange.getResponseHeaders().set("Last-Modified", modified);
        send(exchange, 200, "application/zip", content);
    }

    private static ZonedDateTime date(String text) {
        return ZonedDateTime.parse(text.trim(), HTTP_DATE);
    }

    private byte[] commonZip() throws IOException {
        Map<String, byte[]> entries = new LinkedHashMap<>();
        entries.put("9_o2/engine.properties", "engine=stand-in\n".getBytes(StandardCharsets.UTF_8));
        File[] models = modelsFolder.listFiles(File::isDirectory);
        if (models != null) {
            Arrays.sort(models);
            for (File model : models) {
                File[] pictures = model.listFiles(File::isFile);
                if (pictures == null) {
                    continue;
                }
                Arrays.sort(pictures);
                for (File picture : pictures) {
                    entries.put("9_o2/0_user_profile/" + model.getName() + "/" + picture.getName(), Files.readAllBytes(picture.toPath()));
                }
            }
        }
        return zip(entries);
    }

    private static byte[] productZip(JsonObject product) throws IOException {
        Map<String, byte[]> entries = new HashMap<>();
        entries.put("model.properties", ("name=" + product.get("name").getAsString() + "\ncolor="
                + product.get("color").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
        return zip(entries);
    }

    private static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A pair of lenses in the product's colour. */
    private static byte[] thumbnail(JsonObject product) throws IOException {
        BufferedImage image = new BufferedImage(160, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, 160, 80);
        graphics.setColor(Color.decode(product.get("color").getAsString()));
        graphics.setStroke(new BasicStroke(6));
        graphics.drawRoundRect(14, 22, 56, 36, 18, 18);
        graphics.drawRoundRect(90, 22, 56, 36, 18, 18);
        graphics.drawLine(70, 36, 90, 36);
        graphics.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int at = pair.indexOf('=');
            String key = URLDecoder.decode(at < 0 ? pair : pair.substring(0, at), StandardCharsets.UTF_8);
            String value = at < 0 ? "" : URLDecoder.decode(pair.substring(at + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
        return params;
    }

    /** Runs the server until the process ends. */
    public static void main(String[] args) throws IOException {
        startLocal();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/");
    }
}
