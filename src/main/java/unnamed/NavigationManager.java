/*
 * Declares the screen changes that callers may ask for, one method for each. Any data the target
 * screen needs is passed as plain values, ids, enums or a callback, never as fragments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's screen navigation; ShowcaseNavigator implements it on the activity's fragment manager.
 */
public interface NavigationManager {
    void showWebView(String webUrl);

    void showOpenSource();

    void showSearch();

    void showHome();

    void showNewsletter();

    void showStay();

    void popBackStack();

    void showAlternateHome();

    void showCategory(Category category);

    /**
     * Takes both the current SortTab and the Category, unlike showCategory, which takes only the
     * Category.
     */
    void showAllProducts(SortTab currentTab, Category category);

    void showBrand(Category category, String brandName, int curatorId);

    void showProductDetail(String productName, int productId, String productDesc, String productImgUrl);

    void showProductList();

    void showFavourites();

    void showAccount();

    void showSuggestionDialog();

    void showSettings();

    void showCart(boolean checkoutPressed);

    void showOrders();

    void showShootingGuide();

    void showHelp();

    /**
     * This is the only method here that takes a callback; when handleEnabledStates runs is left to
     * the implementation.
     */
    void showProfile(ImageSource caller, String profileName, int position, Function0<Unit> handleEnabledStates);

    void showAddresses();

    void showProfileByName(String profileName);

    void popToHome();

    void popToNewsletter();
}
