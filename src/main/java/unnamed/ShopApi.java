/*
 * Retrofit endpoints for the shop server: a version check, a brand list for a category and a
 * product list with many optional filters. ShopApiDefaults holds static helpers that pick defaults
 * by bit mask before calling the interface. Retrofit leaves null query values out of the URL,
 * which keeps unset filters off the request.
 */
package unnamed;

import java.util.List;
import retrofit2.http.*;
import okhttp3.ResponseBody;

public interface ShopApi {
    /**
     * os=android is fixed in the path, so this call takes no arguments.
     */
    @GET("/version.php?os=android")
    bat<Response<ResponseBody>> getVersion();

    @GET("/brand_list.php")
    bat<List<Brand>> brands(
        @Query("categoryIndex") int categoryIndex,
        @Query("orderKey") String orderKey);

    /**
     * Every parameter is a reference type so any of them can be null and dropped. A list of
     * indexes repeats productIndexes[] once per element.
     */
    @GET("/product_list.php")
    bat<ProductList> productList(
        @Query("categoryIndex") Integer categoryIndex,
        @Query("brandIndex") Integer brandIndex,
        @Query("collectionIndex") Integer collectionIndex,
        @Query("collectionGroupIndex") Integer collectionGroupIndex,
        @Query("productIndexes[]") List<Integer> productIndexes,
        @Query("tags") String tags,
        @Query("searchKeyword") String searchKeyword,
        @Query("exceptSoldOut") Boolean exceptSoldOut,
        @Query("exceptSellPriceConsultation") Boolean exceptSellPriceConsultation,
        @Query("orderKey") String orderKey,
        @Query("page") Integer page,
        @Query("rowsPerPage") Integer rowsPerPage);

    public final class ShopApiDefaults {

        @GET("/brand_list.php")
        public static bat brands(ShopApi shopApi, int categoryIndex, String orderKey, int mask, Object obj) {
            // Callers must pass null for obj. A set 2 bit in mask swaps orderKey for "name":
            // brands(api, 5, null, 2, null) calls brands(5, "name").
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: brands");
            }


            return shopApi.brands(categoryIndex, ((mask & 2) != 0 ? "name" : orderKey));
        }

        @GET("/product_list.php")
        public static bat productList(
            ShopApi shopApi, Integer categoryIndex, Integer brandIndex,
            Integer collectionIndex, Integer collectionGroupIndex,
            List productIndexes, String tags, String searchKeyword,
            Boolean exceptSoldOut, Boolean exceptSellPriceConsultation,
            String orderKey, Integer page, Integer rowsPerPage,
            int mask, Object obj) {

            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productList");
            }

            // Bits 0x1 through 0x800 match the twelve query arguments in order, and a set bit
            // replaces that argument with null so Retrofit omits it. For example, mask 0xC00 drops
            // page and rowsPerPage.
            return shopApi.productList(
                ((mask & 1) != 0 ? (Integer) null : categoryIndex),
                ((mask & 2) != 0 ? (Integer) null : brandIndex),
                ((mask & 4) != 0 ? (Integer) null : collectionIndex),
                ((mask & 8) != 0 ? (Integer) null : collectionGroupIndex),
                ((mask & 0x10) != 0 ? (List) null : productIndexes),
                ((mask & 0x20) != 0 ? (String) null : tags),
                ((mask & 0x40) != 0 ? (String) null : searchKeyword),
                ((mask & 0x80) != 0 ? (Boolean) null : exceptSoldOut),
                ((mask & 0x100) != 0 ? (Boolean) null : exceptSellPriceConsultation),
                ((mask & 0x200) != 0 ? (String) null : orderKey),
                ((mask & 0x400) != 0 ? (Integer) null : page),
                ((mask & 0x800) != 0 ? (Integer) null : rowsPerPage));
        }
    }
}
