package com.sytetra.showcase;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;
import unnamed.AppComponent;
import unnamed.DaggerAppComponent;

/**
 * The Application: builds the dependency graph, which hands it the injectors for the activities and fragments.
 */
public class Sytetra extends DaggerApplication {

    /**
     * DaggerApplication injects this application with the injector returned here, so it must be
     * for Sytetra.
     */
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        AppComponent.Builder builder = DaggerAppComponent.builder();
        builder.a(this);
        return builder.b();
    }
}
