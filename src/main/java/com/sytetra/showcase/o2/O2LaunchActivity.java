package com.sytetra.showcase.o2;

import android.os.Bundle;

import dagger.android.support.DaggerAppCompatActivity;
import unnamed.O2LaunchToJniNavigator;

/**
 * The launcher: once injected, it hands over to O2JNIActivity, which brings up the renderer, and leaves the stack.
 */
public final class O2LaunchActivity extends DaggerAppCompatActivity {
    public O2LaunchToJniNavigator navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishes only once navigation completes; on error it stays and the error is only
        // printed.
        navigator.create().subscribe(this::finish, Throwable::printStackTrace);
    }
}
