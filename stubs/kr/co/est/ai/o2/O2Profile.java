package kr.co.est.ai.o2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Stand-in for the native O2 profile module (face capture and analysis), which is to be had nowhere. With no camera
 * frames or GL textures to read on this host, it accepts the face guide as given, and a finished capture or photo
 * becomes a profile folder of plain face pictures (15 angles, or one for a photo) that the renderer stand-in then
 * uses; every analysis succeeds (error code 0).
 */
public final class O2Profile {
    /** Horizontal field of view of the camera, in degrees. */
    public static float fieldOfView = 80f;
    private static final int FRAMES = 15;
    private static String recordingName;
    private static int recordedFrames;
    private static String photoName;
    private static int photoMode;
    private static String newProfile;
    private static int newGender;
    private static int newSize = 1;

    private O2Profile() {
    }

    /** Init with the assets folder and the environment. */
    public static int a(String assetsPath, String profileEnv) {
        O2Render.assetsPath = assetsPath;
        return new File(assetsPath, O2Render.PROFILES).isDirectory() || new File(assetsPath, O2Render.PROFILES).mkdirs() ? 0 : 1;
    }

    /** True when the face box lies inside the surface. */
    public static boolean processFrame(int textureId, int surfaceWidth, int surfaceHeight, int faceX, int faceY,
            int faceWidth, int faceHeight) {
        return faceWidth > 0 && faceHeight > 0 && faceX >= 0 && faceY >= 0
                && faceX + faceWidth <= surfaceWidth && faceY + faceHeight <= surfaceHeight;
    }

    public static void setCameraParameters(float fovDegrees, int previewHeight, int previewWidth, int surfaceWidth,
            int surfaceHeight) {
        fieldOfView = fovDegrees;
    }

    public static void startRecording(String name) {
        recordingName = name;
        recordedFrames = 0;
    }

    public static void recordFrame(int textureId, int surfaceWidth, int surfaceHeight) {
        recordedFrames++;
    }

    /** Finishes the capture: the 15 angles go to 8_temp for the result screen and become a profile. */
    public static int saveRecording() {
        if (recordingName == null || O2Render.assetsPath == null) {
            return 1;
        }
        File result = new File(new File(new File(O2Render.assetsPath, "8_temp"), O2Render.PROFILES), recordingName);
        File profile = new File(new File(O2Render.assetsPath, O2Render.PROFILES), recordingName);
        for (int i = 0; i < FRAMES; i++) {
            if (!writeFace(result, i, (i - FRAMES / 2) / (float) FRAMES) || !writeFace(profile, i, (i - FRAMES / 2) / (float) FRAMES)) {
                return 1;
            }
        }
        newProfile = recordingName;
        return 0;
    }

    /** Begins a profile made from one photo. */
    public static void a(String profileName, int mode) {
        photoName = profileName;
        photoMode = mode;
    }

    public static void a(int textureId, int width, int height) {
    }

    /** Finishes the photo profile. */
    public static int a() {
        if (photoName == null || O2Render.assetsPath == null) {
            return 1;
        }
        File profile = new File(new File(O2Render.assetsPath, O2Render.PROFILES), photoName);
        if (!writeFace(profile, 0, 0f)) {
            return 1;
        }
        Properties settings = O2Render.settings(profile);
        settings.setProperty("type", String.valueOf(photoMode));
        newProfile = photoName;
        return O2Render.save(profile, settings) ? 0 : 1;
    }

    /** Gender and face size for the profile just made. */
    public static void a(int gender, int size) {
        newGender = gender;
        newSize = size;
    }

    /** Commits them: 0 when done. */
    public static int b() {
        File profile = O2Render.profileFolder(newProfile);
        if (profile == null) {
            return 1;
        }
        Properties settings = O2Render.settings(profile);
        settings.setProperty("gender", String.valueOf(newGender));
        settings.setProperty("size", String.valueOf(newSize));
        return O2Render.save(profile, settings) ? 0 : 1;
    }

    /** A plain face turned by the given share of a half turn. */
    private static boolean writeFace(File folder, int index, float turn) {
        folder.mkdirs();
        Bitmap face = Bitmap.createBitmap(360, 470, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(face);
        canvas.drawColor(Color.rgb(200, 215, 230));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(235, 190, 160));
        float centerX = 180 + 120 * turn;
        canvas.drawOval(centerX - 110, 90, centerX + 110, 400, paint);
        try (OutputStream out = new FileOutputStream(new File(folder, String.format("%02d.jpg", index)))) {
            return face.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            return false;
        }
    }
}
