package com.sytetra.showcase.ui.util;

import unnamed.AppGlideModule;

/**
 * Glide configuration module
 */
public final class GlideModule extends AppGlideModule {
}
