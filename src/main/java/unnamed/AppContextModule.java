/*
 * Reads getApplicationContext from the given Sytetra object and returns it after a not-null check.
 * No state is kept, so each call asks the app again.
 */
package unnamed;

import android.content.Context;

import com.sytetra.showcase.Sytetra;

/**
 * Hands out the application Context, not the Sytetra object itself.
 */
public final class AppContextModule {
    public final Context provideAppContext(Sytetra app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        Context applicationContext = app.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "app.applicationContext");
        return applicationContext;
    }

    public AppContextModule() {
    }
}
