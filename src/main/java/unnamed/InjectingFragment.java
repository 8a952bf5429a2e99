/*
 * Base fragment. When O2Render.a() returns true at attach time, it injects dependencies and
 * forwards each lifecycle callback to a matching onRender* hook after the framework's own
 * handling. Otherwise the hooks never run and onCreateView falls back to the framework default. It
 * also keeps a per-id view cache that onDestroyView empties, and supplies the injector for child
 * fragments.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import dagger.android.support.AndroidSupportInjection;

import java.util.HashMap;

import kr.co.est.ai.o2.O2Render;

public abstract class InjectingFragment extends Fragment implements HasSupportFragmentInjector, LifecycleOwner {
    private HashMap viewCache;
    public DispatchingAndroidInjector<Fragment> childFragmentInjector;
    /**
     * Set to true in onAttach and never reset; every later callback checks it before calling its
     * hook.
     */
    private boolean o2Enabled;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (O2Render.a()) {
            // Injection comes before super.onAttach, so injected fields are ready for whatever the
            // framework or onRenderAttach does next.
            AndroidSupportInjection.inject((Fragment) this);
            o2Enabled = true;
        }
        super.onAttach(context);
        if (o2Enabled) onRenderAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (o2Enabled) onRenderCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Subclasses supply their layout through onRenderCreateView; the default hook returns
        // null, meaning no view.
        return o2Enabled ? onRenderCreateView(inflater, container, savedInstanceState)
                : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (o2Enabled) onRenderViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (o2Enabled) onRenderActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (o2Enabled) onRenderDestroyView();
        // The cache is cleared after the hook, so onRenderDestroyView can still use cached views.
        // clearViewCache is overridable, so a subclass override runs here.
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (o2Enabled) onRenderDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (o2Enabled) onRenderDetach();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Throws UninitializedPropertyAccessException if childFragmentInjector was never assigned,
        // for example when injection was skipped in onAttach.
        DispatchingAndroidInjector<Fragment> injector = this.childFragmentInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childFragmentInjector");
        }
        return (AndroidInjector) injector;
    }

    public View findViewByIdCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View result = (View) viewCache.get(id);
        if (result == null) {
            View view = getView();
            // Returns null without caching while no view exists, so lookups before onCreateView or
            // after onDestroyView leave the cache as it was.
            if (view == null) return null;
            result = view.findViewById(id);

            viewCache.put(id, result);
        }
        return result;
    }

    protected void onRenderCreate(Bundle savedInstanceState) {
    }

    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return null;
    }

    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    protected void onRenderActivityCreated(Bundle savedInstanceState) {
    }

    protected void onRenderDestroyView() {
    }

    protected void onRenderDestroy() {
    }

    protected void onRenderDetach() {
    }

    protected void onRenderAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public void clearViewCache() {
        if (viewCache != null)
            viewCache.clear();
    }
}
