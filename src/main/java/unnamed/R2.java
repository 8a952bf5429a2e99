/*
 * Holds a flat table of named int identifiers, grouped under R2.Ids and reached by callers as
 * R2.id.<name>, since id inherits every static field of Ids. Some fields get their value in the
 * declaration and so are compile-time constants. The rest are blank finals filled in by the static
 * initializer at the top of Ids, which runs once when Ids is first initialized. Read in
 * declaration order, the values climb from 2131361792 for ALT to 2131362254 for wrap_content while
 * the names run in character-code order, so the two kinds of field interleave in one numeric
 * sequence.
 */
package unnamed;

/**
 * Only static members live here. R2 declares no fields of its own and wraps the whole table in
 * nested classes, so nothing depends on an instance. Because R2 is final, it cannot be subclassed
 * to add or shadow names.
 */
public final class R2 {
    /**
     * Ids is a public static nested class that is not final, which is what lets id extend it. A
     * read such as R2.id.toolbar resolves to the field declared in Ids. Under the language's
     * initialization rules, that read initializes Ids and runs the static block below, but it does
     * not initialize id, because a static field access only initializes the class that declares
     * the field. A field added here becomes visible under both class names at once.
     */
    public static class Ids {

        static{
            // Assigns the fields below whose declarations carry no initializer. Assigning a static
            // field by its simple name before the field is declared is allowed, because forward
            // references are barred only for reads. Each blank final must be assigned exactly once
            // by the end of static initialization. A declaration without a matching line here, or
            // a second assignment to the same name, therefore fails to compile.
            aboutBt = 2131361798;
            // Values in this block belong to the same sequence as the literal initializers further
            // down. For example, aboutBt above gets 2131361798, which falls between SYM at
            // 2131361797 and action0 at 2131361799 in the declarations. A value for a new entry
            // has to be fitted into that sequence by hand, because no code here checks two names
            // for equal numbers.
            allProductItemView = 2131361824;
            allProductsItemBrand = 2131361825;
            allProductsItemModelNumber = 2131361826;
            allProductsListView = 2131361827;
            allProductsThumbnail = 2131361829;
            allProductsTotalValue = 2131361831;
            appbar = 2131361833;
            backButton = 2131361837;
            bottomGradationImageView = 2131361842;
            brandListView = 2131361846;
            brandNameTextView = 2131361847;
            camera = 2131361850;
            cameraView = 2131361852;
            categoryTabLayout = 2131361855;
            changeFaceBt = 2131361866;
            changeFaceButton = 2131361867;
            childRootView = 2131361869;
            closeImageView = 2131361873;
            collapsingToolbar = 2131361875;
            completeGuideRoot = 2131361886;
            compositeIndicator = 2131361887;
            compositeMessage = 2131361888;
            currentVersionTextView = 2131361893;
            delete = 2131361899;
            doNotViewAgainButton = 2131361911;
            // This is a separate field from doNotViewAgainButton on the line above. The two names
            // differ only in style, yet they hold different values, 2131361911 and 2131361912, so
            // using one name in place of the other silently yields a different number. The
            // underscore name comes second because '_' has a higher character code than 'N'.
            do_not_show_again = 2131361912;
            drawerLayout = 2131361913;
            edit = 2131361914;
            editControl = 2131361915;
            emptyNoticeView = 2131361917;
            faceAnalyzingComplete = 2131361927;
            faceAnalyzingMyFace = 2131361928;
            faceFitGuide = 2131361929;
            faceGuideComplete = 2131361932;
            faceGuideImage = 2131361933;
            faceGuideMessage = 2131361934;
            faceRotationGuide = 2131361935;
            fingerImageView = 2131361941;
            fittingProgressBar = 2131361947;
            folderImage = 2131361949;
            folderList = 2131361950;
            folderName = 2131361951;
            fragmentLayout = 2131361954;
            gallery = 2131361955;
            galleryFragmentPager = 2131361956;
            galleryRootView = 2131361958;
            gestureDescriptionTextView = 2131361959;
            gestureView = 2131361960;
            imageCount = 2131361974;
            imageList = 2131361975;
            inquiryButton = 2131361978;
            introBt = 2131361979;
            introDescTextView = 2131361980;
            introViewPager = 2131361981;
            licenseInfoTextView = 2131361994;
            mainLayout = 2131362003;
            mainView = 2131362004;
            // main_content at 2131362005 is distinct from mainView at 2131362004. It sorts after
            // mainView because '_' comes after 'V' in character-code order, the same rule that
            // orders the underscore names throughout the table.
            main_content = 2131362005;
            messageGuideRoot = 2131362012;
            model = 2131362015;
            myFaceCaptureImage = 2131362017;
            myPhoto = 2131362018;
            nameTextView = 2131362019;
            navButton = 2131362020;
            navCloseButton = 2131362021;
            navContent = 2131362022;
            navItemChangeMyFace = 2131362024;
            navItemGlasses = 2131362025;
            navItemRecSettings = 2131362026;
            navItemSunglasses = 2131362027;
            navItemUseTips = 2131362028;
            navSettingsButton = 2131362029;
            navigatioView = 2131362030;
            next = 2131362035;
            nextButton = 2131362036;
            nextTimeButton = 2131362039;
            openSourceButton = 2131362045;
            pageTabLayout = 2131362049;
            personalInformationPolicyButton = 2131362058;
            prev = 2131362060;
            productDescTextView = 2131362061;
            productDiscreteScrollView = 2131362062;
            productImageView = 2131362063;
            productNameTextView = 2131362065;
            profileEmptyView = 2131362066;
            profileGalleryTabs = 2131362067;
            profileImageView = 2131362068;
            profileListView = 2131362069;
            progressBar = 2131362070;
            resultView = 2131362076;
            retakeButton = 2131362077;
            // root takes 2131362088, well above resultView at 2131362076 two lines up. The jump is
            // covered by literal fields declared inline, such as restart, reverse and the right...
            // names, so the block's numbers only look sparse when read without the declarations
            // below.
            root = 2131362088;
            searchButton = 2131362098;
            searchClearButton = 2131362099;
            searchInputEdit = 2131362102;
            searchResultListView = 2131362103;
            searchTotalTextView = 2131362106;
            seeAllBt = 2131362118;
            selectAgeGroupControl = 2131362124;
            selectAgeGroupDetailControl = 2131362125;
            selectFaceSizeControl = 2131362130;
            selectGenderControl = 2131362135;
            settingsButton = 2131362140;
            setupButton = 2131362142;
            shadowView = 2131362143;
            sharableListView = 2131362145;
            shareButton = 2131362146;
            shareTitleTextView = 2131362147;
            shootingCancelButton = 2131362148;
            shootingResult = 2131362149;
            singleLargeMessage = 2131362155;
            singleSmallMessage = 2131362156;
            skipButton = 2131362157;
            slideImageView = 2131362158;
            soundButton = 2131362164;
            statusBarGuide = 2131362178;
            tabItemBest = 2131362183;
            tabItemBrands = 2131362184;
            tabItemForYou = 2131362185;
            tabItemIndicator = 2131362186;
            tabItemNew = 2131362187;
            termsButton = 2131362190;
            thumbnail = 2131362198;
            thumbnailBorder = 2131362199;
            thumbnailContainer = 2131362205;
            thumbnailImage = 2131362206;
            thumbnailSelectionMark = 2131362207;
            toTopButton = 2131362220;
            toolbar = 2131362221;
            toolbarGuide = 2131362222;
            toolbarLayout = 2131362223;
            tooltip = 2131362224;
            tooltipView = 2131362225;
            topBar = 2131362227;
            topGradationImageView = 2131362228;
            tryOnButton = 2131362236;
            tryOnSettings = 2131362237;
            videoView = 2131362245;
            viewPager = 2131362246;
            // This is the last assignment in the block, at 2131362249, and the inline field
            // web_view_container at 2131362250 continues the sequence after it. Keep this block
            // and the declarations in step, because a name removed from one but not the other
            // breaks the build.
            webView = 2131362249;
        }
        /**
         * These six uppercase names open the list because capital letters sort before lowercase
         * ones by character code, and ALT at 2131361792 is the lowest value in the table. As
         * static finals initialized with literals, they are constant variables. A caller that uses
         * R2.id.ALT gets 2131361792 copied into its own compiled code, and the field is accepted
         * as a switch case label.
         */
        public static final int ALT = 2131361792;
        public static final int CTRL = 2131361793;
        public static final int FUNCTION = 2131361794;
        public static final int META = 2131361795;
        public static final int SHIFT = 2131361796;
        public static final int SYM = 2131361797;
        /**
         * This field is declared without an initializer and set in the static block, so it is not
         * a constant variable even though it is static final. As a result, case R2.id.aboutBt:
         * fails to compile where case R2.id.ALT: works, and callers fetch the value at run time
         * instead of embedding it. The first such fetch triggers initialization of Ids. A changed
         * value in the block reaches callers without recompiling them, which does not hold for the
         * literal-initialized fields.
         */
        public static final int aboutBt;
        public static final int action0 = 2131361799;
        public static final int action_bar = 2131361800;
        public static final int action_bar_activity_content = 2131361801;
        public static final int action_bar_container = 2131361802;
        public static final int action_bar_root = 2131361803;
        public static final int action_bar_spinner = 2131361804;
        public static final int action_bar_subtitle = 2131361805;
        public static final int action_bar_title = 2131361806;
        public static final int action_container = 2131361807;
        public static final int action_context_bar = 2131361808;
        public static final int action_divider = 2131361809;
        public static final int action_image = 2131361810;
        public static final int action_menu_divider = 2131361811;
        public static final int action_menu_presenter = 2131361812;
        public static final int action_mode_bar = 2131361813;
        public static final int action_mode_bar_stub = 2131361814;
        public static final int action_mode_close_button = 2131361815;
        public static final int action_text = 2131361816;
        public static final int actions = 2131361817;
        public static final int activity_chooser_view_content = 2131361818;
        public static final int add = 2131361819;
        public static final int adjust_height = 2131361820;
        public static final int adjust_width = 2131361821;
        public static final int alertTitle = 2131361822;
        public static final int all = 2131361823;
        public static final int allProductItemView;
        public static final int allProductsItemBrand;
        public static final int allProductsItemModelNumber;
        public static final int allProductsListView;
        /**
         * Whether a field is assigned in the block or inline does not change its place in the
         * alphabetical run. For example, allProductsSelected at 2131361828 carries a literal yet
         * sits between allProductsListView at 2131361827 and allProductsThumbnail at 2131361829,
         * both of which are set in the static block.
         */
        public static final int allProductsSelected = 2131361828;
        public static final int allProductsThumbnail;
        public static final int allProductsTotalTitle = 2131361830;
        public static final int allProductsTotalValue;
        public static final int always = 2131361832;
        public static final int appbar;
        public static final int async = 2131361834;
        public static final int auto = 2131361835;
        public static final int automatic = 2131361836;
        public static final int backButton;
        public static final int barrier = 2131361838;
        public static final int beginning = 2131361839;
        public static final int blocking = 2131361840;
        public static final int bottom = 2131361841;
        public static final int bottomGradationImageView;
        public static final int bottomInfoIconImageView = 2131361843;
        public static final int bottomInfoTextView = 2131361844;
        public static final int box_count = 2131361845;
        public static final int brandListView;
        public static final int brandNameTextView;
        public static final int button = 2131361848;
        public static final int buttonPanel = 2131361849;
        public static final int camera;
        public static final int cameraIconImageView = 2131361851;
        public static final int cameraView;
        public static final int cancel_action = 2131361853;
        public static final int cancel_button = 2131361854;
        public static final int categoryTabLayout;
        public static final int center = 2131361856;
        public static final int centerBottom = 2131361857;
        public static final int centerBottomCrop = 2131361858;
        public static final int centerCrop = 2131361859;
        public static final int centerInside = 2131361860;
        public static final int centerTop = 2131361861;
        public static final int centerTopCrop = 2131361862;
        public static final int center_horizontal = 2131361863;
        public static final int center_vertical = 2131361864;
        public static final int chains = 2131361865;
        /**
         * changeFaceBt and changeFaceButton on the next line are two separate names with adjacent
         * values, 2131361866 and 2131361867. Both are blank finals assigned in the static block,
         * and neither is an alias of the other.
         */
        public static final int changeFaceBt;
        public static final int changeFaceButton;
        public static final int checkbox = 2131361868;
        public static final int childRootView;
        public static final int chronometer = 2131361870;
        public static final int clip_horizontal = 2131361871;
        public static final int clip_vertical = 2131361872;
        public static final int closeImageView;
        public static final int collapseActionView = 2131361874;
        public static final int collapsingToolbar;
        public static final int com_facebook_body_frame = 2131361876;
        public static final int com_facebook_button_xout = 2131361877;
        public static final int com_facebook_device_auth_instructions = 2131361878;
        public static final int com_facebook_fragment_container = 2131361879;
        public static final int com_facebook_login_fragment_progress_bar = 2131361880;
        public static final int com_facebook_smart_instructions_0 = 2131361881;
        public static final int com_facebook_smart_instructions_or = 2131361882;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361883;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131361884;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361885;
        public static final int completeGuideRoot;
        public static final int compositeIndicator;
        public static final int compositeMessage;
        public static final int confirmation_code = 2131361889;
        public static final int container = 2131361890;
        public static final int contentPanel = 2131361891;
        public static final int coordinator = 2131361892;
        public static final int currentVersionTextView;
        public static final int custom = 2131361894;
        public static final int customPanel = 2131361895;
        public static final int dark = 2131361896;
        public static final int decor_content_parent = 2131361897;
        public static final int default_activity_button = 2131361898;
        public static final int delete;
        public static final int design_bottom_sheet = 2131361900;
        public static final int design_menu_item_action_area = 2131361901;
        public static final int design_menu_item_action_area_stub = 2131361902;
        public static final int design_menu_item_text = 2131361903;
        public static final int design_navigation_view = 2131361904;
        public static final int dialogTitleTextView = 2131361905;
        public static final int dimensions = 2131361906;
        public static final int direct = 2131361907;
        public static final int disableHome = 2131361908;
        public static final int display_always = 2131361909;
        public static final int dividerView = 2131361910;
        public static final int doNotViewAgainButton;
        public static final int do_not_show_again;
        public static final int drawerLayout;
        public static final int edit;
        public static final int editControl;
        public static final int edit_query = 2131361916;
        public static final int emptyNoticeView;
        public static final int end = 2131361918;
        public static final int endGuide = 2131361919;
        public static final int endInside = 2131361920;
        public static final int end_padder = 2131361921;
        public static final int enterAlways = 2131361922;
        public static final int enterAlwaysCollapsed = 2131361923;
        public static final int exitUntilCollapsed = 2131361924;
        public static final int expand_activities_button = 2131361925;
        public static final int expanded_menu = 2131361926;
        public static final int faceAnalyzingComplete;
        public static final int faceAnalyzingMyFace;
        public static final int faceFitGuide;
        /**
         * faceFitGuideLineEnd and the next field, faceFitGuideLineStart, carry literals, while
         * their face-named neighbours are assigned in the block. Among these fields, only these
         * two may appear in constant expressions such as case labels or annotation values.
         */
        public static final int faceFitGuideLineEnd = 2131361930;
        public static final int faceFitGuideLineStart = 2131361931;
        public static final int faceGuideComplete;
        public static final int faceGuideImage;
        public static final int faceGuideMessage;
        public static final int faceRotationGuide;
        public static final int face_guide_top = 2131361936;
        public static final int fill = 2131361937;
        public static final int fill_horizontal = 2131361938;
        public static final int fill_vertical = 2131361939;
        public static final int filterIconImageView = 2131361940;
        public static final int fingerImageView;
        public static final int firstCategoryTitle = 2131361942;
        public static final int fitCenter = 2131361943;
        public static final int fitEnd = 2131361944;
        public static final int fitStart = 2131361945;
        public static final int fitXY = 2131361946;
        public static final int fittingProgressBar;
        public static final int fixed = 2131361948;
        public static final int folderImage;
        public static final int folderList;
        public static final int folderName;
        public static final int forever = 2131361952;
        public static final int fragmentHolder = 2131361953;
        public static final int fragmentLayout;
        public static final int gallery;
        public static final int galleryFragmentPager;
        public static final int galleryIconImageView = 2131361957;
        public static final int galleryRootView;
        public static final int gestureDescriptionTextView;
        public static final int gestureView;
        public static final int ghost_view = 2131361961;
        public static final int gone = 2131361962;
        public static final int groups = 2131361963;
        public static final int guideIconImageView = 2131361964;
        public static final int headerBackground = 2131361965;
        public static final int home = 2131361966;
        public static final int homeAsUp = 2131361967;
        public static final int horizontal = 2131361968;
        public static final int icon = 2131361969;
        public static final int icon_group = 2131361970;
        public static final int icon_only = 2131361971;
        public static final int ifRoom = 2131361972;
        public static final int image = 2131361973;
        public static final int imageCount;
        public static final int imageList;
        public static final int info = 2131361976;
        public static final int inline = 2131361977;
        public static final int inquiryButton;
        public static final int introBt;
        public static final int introDescTextView;
        public static final int introViewPager;
        public static final int invisible = 2131361982;
        public static final int italic = 2131361983;
        public static final int item_touch_helper_previous_elevation = 2131361984;
        public static final int large = 2131361985;
        public static final int largeLabel = 2131361986;
        public static final int left = 2131361987;
        public static final int leftBottom = 2131361988;
        public static final int leftBottomCrop = 2131361989;
        public static final int leftCenter = 2131361990;
        public static final int leftCenterCrop = 2131361991;
        public static final int leftTop = 2131361992;
        public static final int leftTopCrop = 2131361993;
        public static final int licenseInfoTextView;
        public static final int light = 2131361995;
        public static final int line1 = 2131361996;
        public static final int line3 = 2131361997;
        public static final int lineBetweenTabLayoutOfContentsContainer = 2131361998;
        public static final int listMode = 2131361999;
        public static final int list_item = 2131362000;
        public static final int lottie_layer_name = 2131362001;
        public static final int mainDescTextView = 2131362002;
        public static final int mainLayout;
        public static final int mainView;
        public static final int main_content;
        public static final int margin_left = 2131362006;
        public static final int margin_left2 = 2131362007;
        public static final int margin_top = 2131362008;
        public static final int masked = 2131362009;
        public static final int media_actions = 2131362010;
        public static final int message = 2131362011;
        public static final int messageGuideRoot;
        public static final int middle = 2131362013;
        public static final int mini = 2131362014;
        public static final int model;
        public static final int multiply = 2131362016;
        public static final int myFaceCaptureImage;
        public static final int myPhoto;
        public static final int nameTextView;
        public static final int navButton;
        public static final int navCloseButton;
        public static final int navContent;
        public static final int navDivider = 2131362023;
        public static final int navItemChangeMyFace;
        public static final int navItemGlasses;
        public static final int navItemRecSettings;
        public static final int navItemSunglasses;
        public static final int navItemUseTips;
        public static final int navSettingsButton;
        public static final int navigatioView;
        public static final int navigation_bar = 2131362031;
        public static final int navigation_header_container = 2131362032;
        public static final int never = 2131362033;
        public static final int never_display = 2131362034;
        public static final int next;
        public static final int nextButton;
        public static final int nextStepGuideLayout = 2131362037;
        public static final int nextStepGuideMessage = 2131362038;
        public static final int nextTimeButton;
        public static final int none = 2131362040;
        public static final int normal = 2131362041;
        public static final int notification_background = 2131362042;
        public static final int notification_main_column = 2131362043;
        public static final int notification_main_column_container = 2131362044;
        public static final int openSourceButton;
        public static final int open_graph = 2131362046;
        public static final int packed = 2131362047;
        public static final int page = 2131362048;
        public static final int pageTabLayout;
        public static final int parallax = 2131362050;
        public static final int parent = 2131362051;
        public static final int parentPanel = 2131362052;
        public static final int parent_matrix = 2131362053;
        public static final int percent = 2131362054;
        public static final int permissionDescTextView = 2131362055;
        public static final int permissionIconImageView = 2131362056;
        public static final int permissionTitleTextView = 2131362057;
        public static final int personalInformationPolicyButton;
        public static final int pin = 2131362059;
        public static final int prev;
        public static final int productDescTextView;
        public static final int productDiscreteScrollView;
        public static final int productImageView;
        public static final int productList = 2131362064;
        public static final int productNameTextView;
        public static final int profileEmptyView;
        public static final int profileGalleryTabs;
        public static final int profileImageView;
        public static final int profileListView;
        /**
         * progressBar at 2131362070, set in the static block, and progress_bar on the next line at
         * 2131362071, set inline, are different fields. Besides their values, they differ in kind,
         * so only progress_bar can serve as a switch case label.
         */
        public static final int progressBar;
        public static final int progress_bar = 2131362071;
        public static final int progress_circular = 2131362072;
        public static final int progress_horizontal = 2131362073;
        public static final int radio = 2131362074;
        public static final int restart = 2131362075;
        public static final int resultView;
        public static final int retakeButton;
        public static final int reverse = 2131362078;
        public static final int right = 2131362079;
        public static final int rightBottom = 2131362080;
        public static final int rightBottomCrop = 2131362081;
        public static final int rightCenter = 2131362082;
        public static final int rightCenterCrop = 2131362083;
        public static final int rightTop = 2131362084;
        public static final int rightTopCrop = 2131362085;
        public static final int right_icon = 2131362086;
        public static final int right_side = 2131362087;
        public static final int root;
        public static final int save_image_matrix = 2131362089;
        public static final int save_non_transition_alpha = 2131362090;
        public static final int save_scale_type = 2131362091;
        public static final int screen = 2131362092;
        public static final int scroll = 2131362093;
        public static final int scrollIndicatorDown = 2131362094;
        public static final int scrollIndicatorUp = 2131362095;
        public static final int scrollView = 2131362096;
        public static final int scrollable = 2131362097;
        public static final int searchButton;
        public static final int searchClearButton;
        public static final int searchEndPaddingGuide = 2131362100;
        public static final int searchIconImageView = 2131362101;
        public static final int searchInputEdit;
        public static final int searchResultListView;
        public static final int searchStartPaddingGuide = 2131362104;
        public static final int searchTotalPrefixTextView = 2131362105;
        public static final int searchTotalTextView;
        public static final int search_badge = 2131362107;
        public static final int search_bar = 2131362108;
        /**
         * search_button at 2131362109 is not the same field as searchButton at 2131362098. The
         * underscore group from search_badge to search_voice_btn follows all of the camel-case
         * search names because '_' sorts after the uppercase letters those names continue with.
         */
        public static final int search_button = 2131362109;
        public static final int search_close_btn = 2131362110;
        public static final int search_edit_frame = 2131362111;
        public static final int search_go_btn = 2131362112;
        public static final int search_mag_icon = 2131362113;
        public static final int search_plate = 2131362114;
        public static final int search_src_text = 2131362115;
        public static final int search_voice_btn = 2131362116;
        public static final int secondCategoryTitle = 2131362117;
        public static final int seeAllBt;
        /**
         * Digits sort before letters, so the numbered age-group names from 10s to 50s take
         * 2131362119 through 2131362123, ahead of selectAgeGroupControl at 2131362124. Each
         * field's value is written out as its own literal, so inserting a new name changes only
         * where it belongs in the order, never the values of existing fields.
         */
        public static final int selectAgeGroup10sBt = 2131362119;
        public static final int selectAgeGroup20sBt = 2131362120;
        public static final int selectAgeGroup30sBt = 2131362121;
        public static final int selectAgeGroup40sBt = 2131362122;
        public static final int selectAgeGroup50sBt = 2131362123;
        public static final int selectAgeGroupControl;
        public static final int selectAgeGroupDetailControl;
        public static final int selectAgeGroupEarlyBt = 2131362126;
        public static final int selectAgeGroupLateBt = 2131362127;
        public static final int selectAgeGroupMidBt = 2131362128;
        public static final int selectAgeGroupTitle = 2131362129;
        public static final int selectFaceSizeControl;
        public static final int selectFaceSizeLargeBt = 2131362131;
        public static final int selectFaceSizeMediumBt = 2131362132;
        public static final int selectFaceSizeSmallBt = 2131362133;
        public static final int selectFaceSizeTitle = 2131362134;
        public static final int selectGenderControl;
        public static final int selectGenderFemaleBt = 2131362136;
        public static final int selectGenderMaleBt = 2131362137;
        public static final int selectGenderTitle = 2131362138;
        /**
         * select_dialog_listview at 2131362139 comes after selectGenderTitle at 2131362138 and
         * before settingsButton. The underscore after "select" sorts above every capital letter
         * that the select... names continue with.
         */
        public static final int select_dialog_listview = 2131362139;
        public static final int settingsButton;
        public static final int settingsChangeDesc = 2131362141;
        public static final int setupButton;
        public static final int shadowView;
        public static final int sharableListLayer = 2131362144;
        public static final int sharableListView;
        public static final int shareButton;
        public static final int shareTitleTextView;
        public static final int shootingCancelButton;
        public static final int shootingResult;
        public static final int shootingResultFragmentHolder = 2131362150;
        public static final int shortcut = 2131362151;
        public static final int showCustom = 2131362152;
        public static final int showHome = 2131362153;
        public static final int showTitle = 2131362154;
        public static final int singleLargeMessage;
        public static final int singleSmallMessage;
        public static final int skipButton;
        public static final int slideImageView;
        public static final int small = 2131362159;
        public static final int smallLabel = 2131362160;
        public static final int snackbar_action = 2131362161;
        public static final int snackbar_text = 2131362162;
        public static final int snap = 2131362163;
        public static final int soundButton;
        public static final int spacer = 2131362165;
        public static final int splashLogoDescTextView = 2131362166;
        public static final int splashLogoImageView = 2131362167;
        public static final int split_action_bar = 2131362168;
        public static final int spread = 2131362169;
        public static final int spread_inside = 2131362170;
        public static final int src_atop = 2131362171;
        public static final int src_in = 2131362172;
        public static final int src_over = 2131362173;
        public static final int standard = 2131362174;
        public static final int start = 2131362175;
        public static final int startGuide = 2131362176;
        public static final int startInside = 2131362177;
        public static final int statusBarGuide;
        public static final int status_bar_latest_event_content = 2131362179;
        public static final int subTitleTextView = 2131362180;
        public static final int submenuarrow = 2131362181;
        public static final int submit_area = 2131362182;
        public static final int tabItemBest;
        public static final int tabItemBrands;
        public static final int tabItemForYou;
        public static final int tabItemIndicator;
        public static final int tabItemNew;
        public static final int tabMode = 2131362188;
        public static final int tag_transition_group = 2131362189;
        public static final int termsButton;
        public static final int text = 2131362191;
        public static final int text2 = 2131362192;
        public static final int textSpacerNoButtons = 2131362193;
        public static final int textSpacerNoTitle = 2131362194;
        public static final int text_input_password_toggle = 2131362195;
        public static final int textinput_counter = 2131362196;
        public static final int textinput_error = 2131362197;
        /**
         * The thumbnail names alternate closely between the two kinds. thumbnail and
         * thumbnailBorder come from the block, thumbnailCheckBox through thumbnailConfigTop are
         * literals, and then thumbnailContainer, thumbnailImage and thumbnailSelectionMark return
         * to the block at 2131362205 to 2131362207, followed again by literal selection-mark
         * fields.
         */
        public static final int thumbnail;
        public static final int thumbnailBorder;
        public static final int thumbnailCheckBox = 2131362200;
        public static final int thumbnailConfig = 2131362201;
        public static final int thumbnailConfigLeft = 2131362202;
        public static final int thumbnailConfigRight = 2131362203;
        public static final int thumbnailConfigTop = 2131362204;
        public static final int thumbnailContainer;
        public static final int thumbnailImage;
        public static final int thumbnailSelectionMark;
        public static final int thumbnailSelectionMarkLeft = 2131362208;
        public static final int thumbnailSelectionMarkRight = 2131362209;
        public static final int thumbnailSelectionMarkTop = 2131362210;
        public static final int time = 2131362211;
        /**
         * These four numbered fields are consecutive, 2131362212 to 2131362215, only because their
         * literals are written that way. No code here ties one value to the next, so editing one
         * leaves the others unchanged.
         */
        public static final int tipIconImageView1 = 2131362212;
        public static final int tipIconImageView2 = 2131362213;
        public static final int tipIconImageView3 = 2131362214;
        public static final int tipIconImageView4 = 2131362215;
        public static final int title = 2131362216;
        public static final int titleDividerNoCustom = 2131362217;
        public static final int titleTextView = 2131362218;
        public static final int title_template = 2131362219;
        public static final int toTopButton;
        public static final int toolbar;
        public static final int toolbarGuide;
        public static final int toolbarLayout;
        public static final int tooltip;
        public static final int tooltipView;
        public static final int top = 2131362226;
        public static final int topBar;
        public static final int topGradationImageView;
        public static final int topPanel = 2131362229;
        public static final int touch_outside = 2131362230;
        public static final int transition_current_scene = 2131362231;
        public static final int transition_layout_save = 2131362232;
        public static final int transition_position = 2131362233;
        public static final int transition_scene_layoutid_cache = 2131362234;
        public static final int transition_transform = 2131362235;
        /**
         * tryOnButton and tryOnSettings are set in the static block, at 2131362236 and 2131362237,
         * while tryOnSubTitleTextView at 2131362238 carries its own literal. Only the last of the
         * three counts as a compile-time constant.
         */
        public static final int tryOnButton;
        public static final int tryOnSettings;
        public static final int tryOnSubTitleTextView = 2131362238;
        public static final int uniform = 2131362239;
        public static final int unknown = 2131362240;
        public static final int up = 2131362241;
        public static final int useLogo = 2131362242;
        public static final int versionButton = 2131362243;
        public static final int vertical = 2131362244;
        public static final int videoView;
        public static final int viewPager;
        public static final int view_offset_helper = 2131362247;
        public static final int visible = 2131362248;
        public static final int webView;
        public static final int web_view_container = 2131362250;
        public static final int wide = 2131362251;
        public static final int withText = 2131362252;
        public static final int wrap = 2131362253;
        /**
         * This is the last and highest entry, at 2131362254, which is 462 above ALT. A name that
         * sorts after it would go below it with a larger literal. Inserting a name mid-list while
         * keeping the sequence unbroken means renumbering everything after it, both inline and in
         * the static block.
         */
        public static final int wrap_content = 2131362254;

    }
    /** The spelling most callers use. */
    public static final class id extends Ids {}
}
