/*
 * Shows and hides a ShootingResultFragment on the given FragmentManager, using the back stack so
 * that hiding takes a single pop. The result counts as shown only when it is the last fragment the
 * manager lists, and both hideResult and checkResultShown rely on that test.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.sytetra.showcase.R;

import java.util.Collection;
import java.util.List;

public final class FragmentShootingResultNavigator implements ShootingResultNavigator {
    private final FragmentManager fragmentManager;



    public FragmentShootingResultNavigator(  FragmentManager childFragmentManager) {

        super();

        fragmentManager = childFragmentManager;
    }



    @Override
    public void showResult() {


       // Each call adds a new result fragment to the holder with slide animations for enter, exit,
       // pop enter and pop exit. It also records the transaction in the back stack, so hideResult
       // can remove it by popping.
       fragmentManager.beginTransaction().setCustomAnimations( R.anim.slide_in_from_right,  R.anim.slide_out_to_right,  R.anim.slide_in_from_right,  R.anim.slide_out_to_right).add(R.id.shootingResultFragmentHolder, (Fragment)ShootingResultFragment.Companion.newInstance()).addToBackStack(null).commit();
    }

    @Override
    public void hideResult() {
        if (this.hasShootingResultFragment()) {
            // Pops only when the result fragment is on top, so an unrelated back-stack entry is
            // never removed; the pop runs synchronously.
            this.fragmentManager.popBackStackImmediate();
        }

    }

    @Override
    public boolean checkResultShown( Function1<? super Boolean, Unit> callback) {
        callback.invoke(this.hasShootingResultFragment());
        // The answer is delivered synchronously through the callback, and true is returned on
        // every call.
        return true;
    }

    private final boolean hasShootingResultFragment() {
        List<Fragment> fragments = this.fragmentManager.getFragments();
        if (fragments == null) {
            return false;
        }

        // the result fragment counts only when it is the topmost one
        boolean lastIsShootingResult = (!((Collection)fragments).isEmpty() && Collections2.lastOf(fragments) instanceof ShootingResultFragment);
        // True only when the list is not empty and its last element is a ShootingResultFragment.
        return (lastIsShootingResult ? fragments : null) != null;
    }
}
