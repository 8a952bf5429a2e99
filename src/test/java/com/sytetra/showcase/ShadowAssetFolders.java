package com.sytetra.showcase;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Robolectric lists an asset folder's files of every depth ("20_f/00.jpg"); Android lists its direct entries ("20_f").
 * This lists them as Android does (robolectric.properties registers it for every test and the start command).
 */
@Implements(AssetManager.class)
public class ShadowAssetFolders extends ShadowArscAssetManager14 {
    /**
     * Replaces the listing only from SDK 34 on.
     */
    @Implementation(minSdk = 34)
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
        // A null listing is passed on unchanged.
        if (names == null) {
            return null;
        }
        // The LinkedHashSet keeps one "20_f" for "20_f/00.jpg", "20_f/01.jpg" and so on, in
        // first-seen order.
        Set<String> entries = new LinkedHashSet<>();
        for (String name : names) {
            entries.add(name.contains("/") ? name.substring(0, name.indexOf('/')) : name);
        }
        return entries.toArray(new String[0]);
    }
}
