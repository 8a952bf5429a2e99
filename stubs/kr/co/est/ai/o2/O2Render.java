package kr.co.est.ai.o2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Stand-in for the native O2 renderer, which is to be had nowhere. It does the plain part of its work for real: it
 * installs the common zip and product zips into the assets folder, keeps each profile's gender, face size and type in
 * that profile's folder, and renders a profile's picture (the frame that the head turn selects) with a plain mark where
 * the product's glasses sit, moved by the nose, arm and fade deltas. Default models are found in the engine data
 * (9_o2/0_user_profile) that common.zip brings.
 */
public final class O2Render {
    static final String PROFILES = "0_user_profile";
    static final String PRODUCTS = "1_glasses_model";
    static final String ENGINE_PROFILES = "9_o2" + File.separator + PROFILES;
    static final String SETTINGS = "o2profile.properties";
    private static final int FRAMES = 15;

    /** The assets folder, given by the renderer's or the profile module's init. */
    static String assetsPath;
    /** Per profile and product: yaw, arms, nose, fade. */
    private static final Map<String, float[]> states = new HashMap<>();

    private O2Render() {
    }

    /** The engine is linked in. */
    public static boolean a() {
        return true;
    }

    /** Init with the assets folder: 0 when it holds the engine data. */
    public static int a(String assets) {
        assetsPath = assets;
        return new File(assets, "9_o2").isDirectory() ? 0 : 1;
    }

    /** Installs common.zip into the assets folder. */
    public static void b(String commonZipPath, String assets) {
        try {
            unzip(new File(commonZipPath), new File(assets));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Installs a product's zip as assets/1_glasses_model/productId; the zip lies in o2/temp, beside o2/assets. */
    public static boolean a(String zipPath, String productId) {
        if (zipPath == null || productId == null) {
            return false;
        }
        File assets = new File(new File(zipPath).getAbsoluteFile().getParentFile().getParentFile(), "assets");
        try {
            unzip(new File(zipPath), new File(new File(assets, PRODUCTS), productId));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Renders the profile wearing the product after adding the deltas; JPEG bytes, or null without a picture. */
    public static byte[] a(String profileName, String productId, float yaw, float arms, float nose, float fade) {
        String key = profileName + "/" + productId;
        float[] state = states.get(key);
        if (state == null) {
            state = new float[4];
            states.put(key, state);
        }
        state[0] += yaw;
        state[1] += arms;
        state[2] += nose;
        state[3] += fade;
        File folder = profileFolder(profileName);
        if (folder == null) {
            return null;
        }
        int frame = e(profileName) == 1 ? 0 : Math.max(0, Math.min(FRAMES - 1, FRAMES / 2 + Math.round(state[0] * FRAMES / 2f)));
        Bitmap picture = BitmapFactory.decodeFile(new File(folder, String.format("%02d.jpg", frame)).getPath());
        if (picture == null) {
            return null;
        }
        Bitmap image = picture.copy(Bitmap.Config.ARGB_8888, true);
        File product = productId == null || productId.isEmpty() ? null : productFolder(productId);
        Integer color = product == null ? null : productColor(product);
        if (color != null) {
            // the models' face centre moves from about 0.34 to 0.65 of the width over the 15 pictures
            float faceX = e(profileName) == 1 ? 0.5f : 0.34f + 0.31f * frame / (FRAMES - 1);
            drawGlasses(new Canvas(image), image.getWidth(), image.getHeight(), color, state, faceX);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Gender: 0 female, 1 male. */
    public static int b(String profileName) {
        return setting(profileName, "gender", 0);
    }

    /** Face size: 0 small, 1 normal, 2 big. */
    public static int c(String profileName) {
        return setting(profileName, "size", 1);
    }

    /** Type: 0 for a 15-angle profile, 1 for a single photo. */
    public static int e(String profileName) {
        return setting(profileName, "type", 0);
    }

    /** Applies new settings to an existing profile. */
    public static boolean a(String profileName, int gender, int size) {
        File folder = profileFolder(profileName);
        if (folder == null) {
            return false;
        }
        Properties settings = settings(folder);
        settings.setProperty("gender", String.valueOf(gender));
        settings.setProperty("size", String.valueOf(size));
        return save(folder, settings);
    }

    static File profileFolder(String profileName) {
        if (assetsPath == null || profileName == null || profileName.isEmpty()) {
            return null;
        }
        File own = new File(new File(assetsPath, PROFILES), profileName);
        if (own.isDirectory()) {
            return own;
        }
        File model = new File(new File(assetsPath, ENGINE_PROFILES), profileName);
        return model.isDirectory() ? model : null;
    }

    private static File productFolder(String productId) {
        File folder = new File(new File(assetsPath, PRODUCTS), productId);
        return folder.isDirectory() ? folder : null;
    }

    /** The colour a product zip gives in model.properties; none for the product without glasses. */
    private static Integer productColor(File product) {
        String color = load(new File(product, "model.properties")).getProperty("color");
        return color == null ? null : Color.parseColor(color);
    }

    private static void drawGlasses(Canvas canvas, int width, int height, int color, float[] state, float faceX) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2f, width / 60f));
        paint.setAlpha(Math.round(255 * Math.max(0.2f, Math.min(1f, 1f - state[3]))));
        float centerY = height * (0.42f + 0.05f * state[2]);
        float lensWidth = width * 0.2f;
        float lensHeight = height * (0.08f + 0.02f * state[1]);
        float centerX = width * faceX;
        canvas.drawRoundRect(new RectF(centerX - lensWidth * 1.1f, centerY - lensHeight / 2, centerX - lensWidth * 0.1f,
                centerY + lensHeight / 2), lensHeight / 3, lensHeight / 3, paint);
        canvas.drawRoundRect(new RectF(centerX + lensWidth * 0.1f, centerY - lensHeight / 2, centerX + lensWidth * 1.1f,
                centerY + lensHeight / 2), lensHeight / 3, lensHeight / 3, paint);
        canvas.drawLine(centerX - lensWidth * 0.1f, centerY, centerX + lensWidth * 0.1f, centerY, paint);
    }

    private static int setting(String profileName, String name, int fallback) {
        File folder = profileFolder(profileName);
        if (folder == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(settings(folder).getProperty(name, String.valueOf(fallback)));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Properties settings(File profileFolder) {
        return load(new File(profileFolder, SETTINGS));
    }

    static boolean save(File profileFolder, Properties settings) {
        try (OutputStream out = new FileOutputStream(new File(profileFolder, SETTINGS))) {
            settings.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static Properties load(File file) {
        Properties properties = new Properties();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return properties;
    }

    static void unzip(File zip, File target) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(target, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
