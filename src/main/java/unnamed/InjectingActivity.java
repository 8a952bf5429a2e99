/*
 * Base activity. When O2Render.a() returns true, it runs dependency injection and forwards create
 * and destroy to the subclass hooks onRenderCreate and onRenderDestroy. Otherwise it starts
 * O2JNIActivity in its place and finishes. onCreate and onDestroy are final, so subclasses act
 * only through the hooks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sytetra.showcase.R;
import com.sytetra.showcase.o2.O2JNIActivity;
import dagger.android.AndroidInjection;

import java.util.HashMap;

import kr.co.est.ai.o2.O2Render;

public abstract class InjectingActivity extends AppCompatActivity implements HasSupportFragmentInjector {
    private HashMap viewCache;
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector;
    public DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector;
    /**
     * Set in onCreate and read again in onDestroy, so the destroy hook runs only when the create
     * hook did.
     */
    private boolean o2Enabled;


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        if (O2Render.a()) {
            // Injection runs before super.onCreate so that fragments restored during
            // super.onCreate can already get supportFragmentInjector.
            AndroidInjection.inject((Activity) this);
            o2Enabled = true;
        }
        super.onCreate(savedInstanceState);
        if (o2Enabled) {
            onRenderCreate(savedInstanceState);
        } else {
            Intent intent = new Intent((Context) this, O2JNIActivity.class);
            intent.setFlags(0x24000000);
            startActivity(intent);
            finish();
            // Both the enter and the exit animation use R.anim.stay for the switch to
            // O2JNIActivity.
            overridePendingTransition(R.anim.stay, R.anim.stay);
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (o2Enabled) onRenderDestroy();
    }

    @Override
    public final AndroidInjector<Fragment> supportFragmentInjector() {
        DispatchingAndroidInjector<Fragment> injector = this.supportFragmentInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("supportFragmentInjector");
        }
        return (AndroidInjector) injector;
    }

    /**
     * This cache is never cleared. A null lookup is stored, but because get returns null it is
     * queried again next time.
     */
    public View findViewByIdCached(int id) {
        if (viewCache == null)
            viewCache = new HashMap();
        View result = (View) viewCache.get(id);
        if (result == null) {
            result = findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }

    public abstract void onRenderCreate(Bundle savedInstanceState);

    public abstract void onRenderDestroy();
}
