/*
 * Turns navigation requests into fragment transactions on the single mainView container, mostly by
 * stacking a new screen over the current one with slide animations and a back-stack entry so that
 * Back reverses it. Most requests wrap their work in a local Function0 action and hand it to
 * navigationProcessor, so the fragment list is read and the transaction built only when that
 * action is invoked; showStay, showAlternateHome and showSuggestionDialog act at once instead.
 * Each push goes through addFragment, which refuses a screen whose class matches the topmost
 * fragment. Commits go through commitTransaction, apart from the dialog, which show commits. The
 * pop methods unwind the back stack one entry at a time, and popToHome and popToNewsletter stop at
 * chosen screen types.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.sytetra.showcase.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("Convert2Lambda")
@SuppressLint("CommitTransaction")
public final class ShowcaseNavigator implements NavigationManager {
    /**
     * Shared by every action: its fragment list and back stack are the only navigation state,
     * since this class keeps nothing else besides the processor.
     */
    private final FragmentManager fragmentManager;
    /**
     * Receives each Function0 action; when invoke is called on it is up to the processor, not this
     * class.
     */
    private final NavigationProcessor navigationProcessor;

    /**
     * Both collaborators are stored as given, and no fragment work happens until a show or pop
     * method runs.
     */
    public ShowcaseNavigator(FragmentManager fragmentManager, NavigationProcessor navigationProcessor) {
        this.fragmentManager = fragmentManager;
        this.navigationProcessor = navigationProcessor;
    }

    /**
     * commit() throws IllegalStateException once the host has saved its state, so
     * commitAllowingStateLoss is used then, at the cost that the change may be missing after a
     * restore from that saved state. Both calls schedule the transaction rather than running it
     * immediately.
     */
    private void commitTransaction(FragmentTransaction fragmentTransaction) {
        if (fragmentManager.isStateSaved()) {
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            fragmentTransaction.commit();
        }
    }

    @Override
    public void showWebView(final String webUrl) {
        // The local class captures webUrl and fragmentManager; super(0) gives the Lambda an arity
        // of zero to match Function0, and the same pattern is repeated by the other posted
        // actions.
        final class ShowWebViewAction extends Lambda<Unit> implements Function0<Unit> {
            ShowWebViewAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // invoke only delegates to perform and returns Unit.INSTANCE, the value a
                // Function0<Unit> has to produce.
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // Animations are set first because setCustomAnimations applies only to operations
                // added after it; the four ids are enter, exit, pop-enter and pop-exit, so Back
                // slides the screen out to the right.
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                // addFragment returns null when a WebViewFragment is already on top; since only
                // the class is compared, a request for a different URL over an open web view is
                // dropped too and nothing is committed.
                transaction = addFragment(transaction, R.id.mainView, WebViewFragment.Companion.newInstance(webUrl));
                if (transaction != null) {
                    // add leaves the previous fragment in place underneath, and this named entry
                    // lets Back remove the web view and reveal it again.
                    transaction = transaction.addToBackStack("Webview");
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        // Only the action is posted; the fragment list that decides whether the push happens is
        // read when invoke runs, not here.
        navigationProcessor.post(new ShowWebViewAction());
    }

    // Adds the fragment unless the topmost fragment is already of the same type; returns null in that case.
    private FragmentTransaction addFragment(FragmentTransaction transaction, int containerViewId, Fragment fragment) {
        // CollectionsKt.last throws NoSuchElementException on an empty list, so at least one
        // fragment must already be attached; the list's last element is treated as the top.
        List<Fragment> fragments = fragmentManager.getFragments();
        // The comparison is on exact runtime class, so a subclass of the incoming type counts as
        // different. On a match the transaction is abandoned and any operations already recorded
        // on it, such as a hide, are lost with it.
        return !Intrinsics.areEqual(
                CollectionsKt.last(fragments).getClass(),
                fragment.getClass()) ?
                transaction.add(containerViewId, fragment) : null;
    }

    @Override
    public void showOpenSource() {
        // Same flow as the web view push with no arguments; the back-stack entry is named
        // OpenSource.
        final class ShowOpenSourceAction extends Lambda<Unit> implements Function0<Unit> {
            ShowOpenSourceAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, OpenSourceFragment.Companion.newInstance());
                if (transaction != null) {
                    transaction = transaction.addToBackStack("OpenSource");
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowOpenSourceAction());
    }

    @Override
    public void showSearch() {
        // Same push flow, with the entry named Search.
        final class ShowSearchAction extends Lambda<Unit> implements Function0<Unit> {
            ShowSearchAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // A fresh SearchFragment is built on each run even when addFragment then drops it
                // because search is already on top.
                SearchFragment fragment = new SearchFragment();
                FragmentTransaction fragmentTransaction = fragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                fragmentTransaction = addFragment(fragmentTransaction, R.id.mainView, fragment);

                if (fragmentTransaction != null) {
                    fragmentTransaction = fragmentTransaction.addToBackStack("Search");
                    if (fragmentTransaction != null) {
                        commitTransaction(fragmentTransaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowSearchAction());
    }

    @Override
    public void showHome() {
        // Unlike the stacked screens, home is shown without a back-stack entry and with exits
        // sliding left.
        final class ShowHomeAction extends Lambda<Unit> implements Function0<Unit> {
            ShowHomeAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // fragment currently shown in the main container
                Fragment mainFragment =
                        fragmentManager.findFragmentById(R.id.mainView);

                // findFragmentById above runs before the transaction exists, so the fragment it
                // hides is the one showing when the action runs.
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_left, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_left);
                // The hide is recorded before the add; if addFragment rejects MainFragment, the
                // whole transaction, hide included, is abandoned and the current screen stays
                // visible.
                if (mainFragment != null) {
                    transaction.hide(mainFragment);
                }
                // Without addToBackStack, Back cannot undo this, and popToHome treats MainFragment
                // as a point to stop at.
                transaction = addFragment(transaction, R.id.mainView, new MainFragment());
                if (transaction != null) {
                    commitTransaction(transaction);
                }
            }
        }

        navigationProcessor.post(new ShowHomeAction());
    }

    @Override
    public void showNewsletter() {
        // Pushes the ProfileChangingFragment that popToNewsletter later unwinds back down to.
        final class ShowNewsletterAction extends Lambda<Unit> implements Function0<Unit> {
            ShowNewsletterAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, new ProfileChangingFragment());
                if (transaction != null) {
                    // addToBackStack(null) makes an unnamed entry, which Back pops in order but
                    // which cannot be targeted by name.
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowNewsletterAction());
    }

    @Override
    public void showStay() {
        // Runs at once instead of through navigationProcessor. replace removes every fragment in
        // mainView before adding the splash, and with no back-stack entry Back cannot bring the
        // removed ones back; the exit and pop-exit slide right.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.stay,
                        R.anim.slide_out_to_right, R.anim.stay,
                        R.anim.slide_out_to_right)
                .replace(R.id.mainView, new SplashFragment());
        if (transaction != null) {
            commitTransaction(transaction);
        }
    }

    @Override
    public void popBackStack() {
        // Posted like the pushes, so a pop requested right after a push runs after that push's
        // action.
        final class PopBackStackAction extends Lambda<Unit> implements Function0<Unit> {
            PopBackStackAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // Pops the top entry synchronously, reversing that entry's add along with its
                // animation; on an empty stack it returns false, which is ignored here.
                fragmentManager.popBackStackImmediate();
            }
        }

        navigationProcessor.post(new PopBackStackAction());
    }

    @Override
    public void showAlternateHome() {
        // Runs immediately like showStay: replace clears mainView and puts IntroFragment there
        // without a back-stack entry, sliding the old screen out to the left.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left, R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left)
                .replace(R.id.mainView, new IntroFragment());
        if (transaction != null) {
            commitTransaction(transaction);
        }
    }

    @Override
    public void showCategory(final Category category) {
        // The category is captured when showCategory is called, not when the action runs.
        final class ShowCategoryAction extends Lambda<Unit> implements Function0<Unit> {
            ShowCategoryAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // A BrandListFragment already on top blocks this push even when it was built for a
                // different category.
                BrandListFragment brandsFragment = BrandListFragment.Companion.newInstance(category);
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, brandsFragment);
                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowCategoryAction());
    }

    @Override
    public void showAllProducts(final SortTab currentTab, final Category category) {
        // Both currentTab and category are captured at call time and handed to the new fragment
        // when the action runs.
        final class ShowAllProductsAction extends Lambda<Unit> implements Function0<Unit> {
            ShowAllProductsAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                // This fragment is built through AllProductsFragment.Factory rather than a
                // Companion, and its entry is named AllProducts.
                transaction = addFragment(transaction, R.id.mainView, AllProductsFragment.Factory.newInstance(currentTab, category));
                if (transaction != null) {
                    transaction = transaction.addToBackStack("AllProducts");
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowAllProductsAction());
    }

    @Override
    public void showBrand(final Category category, final String brandName, final int curatorId) {
        // Captures category, brandName and curatorId for the fragment built when the action runs.
        final class ShowBrandAction extends Lambda<Unit> implements Function0<Unit> {
            ShowBrandAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                // BrandFittingFragment is one of the types popToHome stops at, so screens pushed
                // above it can be unwound back to it.
                transaction = addFragment(transaction, R.id.mainView, BrandFittingFragment.Companion.newInstance(category, brandName, curatorId));
                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowBrandAction());
    }

    @Override
    public void showProductDetail(final String productName, final int productId, final String productDesc, final String productImgUrl) {
        // All four product fields are captured at call time and passed unchanged to the new
        // fragment.
        final class ShowProductDetailAction extends Lambda<Unit> implements Function0<Unit> {
            ShowProductDetailAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);

                // ProductFittingFragment is also a popToHome stop; opening another product while
                // one is already on top is ignored because the classes match.
                transaction = addFragment(transaction, R.id.mainView, ProductFittingFragment.Companion.newInstance(productName, productId, productDesc, productImgUrl));

                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowProductDetailAction());
    }

    @Override
    public void showProductList() {
        // Same push flow with an unnamed entry; the fragment comes from
        // ProductListFragment.Companion.create.
        final class ShowProductListAction extends Lambda<Unit> implements Function0<Unit> {
            ShowProductListAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, ProductListFragment.Companion.create());
                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowProductListAction());
    }

    @Override
    public void showFavourites() {
        // Reached through showFavourites, yet the pushed screen is an ImageLoadFragment, and the
        // duplicate check is against that class.
        final class ShowFavouritesAction extends Lambda<Unit> implements Function0<Unit> {
            ShowFavouritesAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, new ImageLoadFragment());
                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowFavouritesAction());
    }

    @Override
    public void showAccount() {
        // Pushes a CameraFragment, the class the listener in showProfile waits to see on top
        // again.
        final class ShowAccountAction extends Lambda<Unit> implements Function0<Unit> {
            ShowAccountAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, CameraFragment.Companion.newInstance());

                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowAccountAction());
    }

    @Override
    public void showSuggestionDialog() {
        // Runs at once. An older dialog with the same tag is removed in this same transaction, so
        // at most one SuggestionDialog stays attached.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag("SuggestionDialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        // The entry covers both the removal and the add, so Back dismisses the new dialog and
        // restores the removed one, if there was one.
        if (transaction != null)
            transaction.addToBackStack(null);

        SuggestionDialogFragment suggestionFragment = (SuggestionDialogFragment) SuggestionDialogFragment.Companion.newInstance();
        // DialogFragment.show adds the dialog under the tag and commits the transaction itself, so
        // commitTransaction's saved-state branch is not used on this path.
        suggestionFragment.show(transaction, "SuggestionDialog");

    }

    @Override
    public void showSettings() {
        // Same push flow with an unnamed entry, pushing a SettingFragment.
        final class ShowSettingsAction extends Lambda<Unit> implements Function0<Unit> {
            ShowSettingsAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, SettingFragment.Companion.newInstance());

                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowSettingsAction());
    }

    @Override
    public void showCart(final boolean checkoutPressed) {
        // checkoutPressed is captured at call time and passed to the RecommendationFragment when
        // the action runs.
        final class ShowCartAction extends Lambda<Unit> implements Function0<Unit> {
            ShowCartAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, RecommendationFragment.Companion.newInstance(checkoutPressed));
                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowCartAction());
    }

    @Override
    public void showOrders() {
        // Same push flow with an unnamed entry, pushing a PreShootingGuideFragment.
        final class ShowOrdersAction extends Lambda<Unit> implements Function0<Unit> {
            ShowOrdersAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, PreShootingGuideFragment.Companion.newInstance());

                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowOrdersAction());
    }

    /** The shooting-guide video, opened after the pre-shooting guide. */
    @Override
    public void showShootingGuide() {
        // Does its work inside invoke instead of a separate perform; addToBackStack is applied
        // inline and only after addFragment has returned a non-null transaction.
        final class ShowShootingGuideAction extends Lambda<Unit> implements Function0<Unit> {
            ShowShootingGuideAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                FragmentTransaction transaction = addFragment(fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_right,
                                R.anim.slide_in_from_right, R.anim.slide_out_to_right),
                        R.id.mainView, ShootingGuideFragment.Companion.newInstance());
                if (transaction != null) {
                    commitTransaction(transaction.addToBackStack(null));
                }
                return Unit.INSTANCE;
            }
        }

        navigationProcessor.post(new ShowShootingGuideAction());
    }

    @Override
    public void showHelp() {
        // Same push flow with an unnamed entry, pushing a UseTipsFragment.
        final class ShowHelpAction extends Lambda<Unit> implements Function0<Unit> {
            ShowHelpAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, UseTipsFragment.Companion.newInstance());

                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowHelpAction());
    }

    @Override
    public void showProfile(final ImageSource caller, final String profileName, final int position, final Function0<Unit> handleEnabledStates) {
        // The callback handleEnabledStates is captured here and only invoked later from the
        // back-stack listener, not when the screen opens.
        final class ShowProfileAction extends Lambda<Unit> implements Function0<Unit> {
            ShowProfileAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // once the account screen is on top again, notify the caller and stop listening
                fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // Runs on every back-stack change while registered; the fragment list is
                        // read fresh each time, and last throws if it is empty.
                        List<Fragment> fragments = fragmentManager.getFragments();
                        // Example: with CameraFragment under TryOnSettingsFragment, popping the
                        // settings makes CameraFragment last, so the callback fires once and the
                        // listener removes itself; pushing another screen over the settings leaves
                        // it registered.
                        if (CollectionsKt.last(fragments) instanceof CameraFragment) {
                            // handleEnabledStates may be null, and the listener is removed whether
                            // or not it is.
                            if (handleEnabledStates != null) {
                                handleEnabledStates.invoke();
                            }
                            fragmentManager.removeOnBackStackChangedListener(this);
                        }
                    }
                });
                // The listener above is already registered at this point and stays registered even
                // when addFragment skips the push.
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                // A TryOnSettingsFragment already on top blocks the push, whatever caller, name or
                // position it was created with.
                transaction = addFragment(transaction, R.id.mainView, TryOnSettingsFragment.Companion.newInstance(caller, profileName, position));
                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowProfileAction());
    }

    @Override
    public void showAddresses() {
        // Same push flow with an unnamed entry, pushing a PermissionFragment.
        final class ShowAddressesAction extends Lambda<Unit> implements Function0<Unit> {
            ShowAddressesAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                transaction = addFragment(transaction, R.id.mainView, PermissionFragment.Companion.newInstance());

                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowAddressesAction());
    }

    @Override
    public void showProfileByName(final String profileName) {
        // The profile name is captured at call time for the fragment built when the action runs.
        final class ShowProfileByNameAction extends Lambda<Unit> implements Function0<Unit> {
            ShowProfileByNameAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right, R.anim.slide_in_from_right,
                                R.anim.slide_out_to_right);
                // Only the class is compared, so a ModifyTryOnSettingsFragment for a different
                // profile name already on top blocks this one.
                transaction = addFragment(transaction, R.id.mainView, ModifyTryOnSettingsFragment.Companion.newInstance(profileName));

                if (transaction != null) {
                    transaction = transaction.addToBackStack(null);
                    if (transaction != null) {
                        commitTransaction(transaction);
                    }
                }
            }
        }

        navigationProcessor.post(new ShowProfileByNameAction());
    }

    @Override
    public void popToHome() {
        // Unwinds to the nearest MainFragment, BrandFittingFragment or ProductFittingFragment
        // counting down from the top.
        final class PopToHomeAction extends Lambda<Unit> implements Function0<Unit> {
            PopToHomeAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // Walks a reversed list built before any pop, popping one back-stack entry per
                // fragment that is not a stop type. Example: fragments [Main, BrandFitting,
                // Setting, Camera] pop for Camera, pop for Setting, then break at BrandFitting,
                // leaving it on top.
                List<Fragment> fragments = fragmentManager.getFragments();
                for (Object element : CollectionsKt.reversed(fragments)) {
                    Fragment fragment = (Fragment) element;
                    // The nearest stop wins; if no stop type is listed, every fragment triggers a
                    // pop, and pops past an empty stack return false without effect.
                    if (fragment instanceof MainFragment || fragment instanceof BrandFittingFragment || fragment instanceof ProductFittingFragment) {
                        break;
                    } else {
                        fragmentManager.popBackStackImmediate();
                    }
                }
            }
        }

        navigationProcessor.post(new PopToHomeAction());
    }

    @Override
    public void popToNewsletter() {
        // Unwinds to the nearest ProfileChangingFragment, the screen showNewsletter pushes.
        final class PopToNewsletterAction extends Lambda<Unit> implements Function0<Unit> {
            PopToNewsletterAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                // Same walk as popToHome with a single stop type. Example: [Main, ProfileChanging,
                // Setting] pops once and leaves ProfileChanging on top; with no
                // ProfileChangingFragment present, it pops once for every listed fragment.
                List<Fragment> fragments = fragmentManager.getFragments();
                for (Object element : CollectionsKt.reversed(fragments)) {
                    Fragment fragment = (Fragment) element;
                    if (fragment instanceof ProfileChangingFragment) {
                        break;
                    } else {
                        fragmentManager.popBackStackImmediate();
                    }
                }
            }
        }

        navigationProcessor.post(new PopToNewsletterAction());
    }
}
