package com.sytetra.showcase.ui.util;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide configuration module
 */
public final class GlideModule extends AppGlideModule {
}
