/*
 * Maps attribute names to int IDs for custom view attributes and for action bar, toolbar, search,
 * switch and theme attributes. The 174 constants cover 0x7f010000 through 0x7f0100ad once each,
 * with no gaps and no duplicates. The file does not list them in value order, so a number's
 * neighbours can sit far apart in the file. Each field is a static final int with a constant
 * initializer, so Java inlines it into every class that reads it. It can also serve as a case
 * label in a switch. Changing a value therefore means recompiling the classes that use it.
 */
package com.weltavik.spring;

/**
 * 控件的自定义属性
 * 
 *
 */
public final class R$attr {
	 /**
	  * border_des, border_color and border_width hold 0x7f010023, 0x7f010022 and 0x7f010021, so
	  * their numbers run opposite to their order in the file. The group from textAllCaps through
	  * barSize fills 0x7f010024 to 0x7f01002c.
	  */
	 public static final int border_des=0x7f010023;
	 /**边框颜色*/
     public static final int border_color=0x7f010022;
     /**边框宽度*/
     public static final int border_width=0x7f010021;
     /**文字全大写*/
     public static final int textAllCaps=0x7f010024;
     /**控制Drawable的宽度和高度*/
     public static final int drawableSize=0x7f010027;
     /**
      * color, spinBars and gapBetweenBars hold 0x7f010025, 0x7f010026 and 0x7f010028.
      * drawableSize, declared above them, holds the 0x7f010027 between.
      */
     public static final int color=0x7f010025;
     public static final int gapBetweenBars=0x7f010028;
     public static final int spinBars=0x7f010026;
     public static final int thickness=0x7f01002c;
     public static final int topBottomBarArrowSize=0x7f010029;
     public static final int middleBarArrowSize=0x7f01002a;
     public static final int barSize=0x7f01002b;
     /**
      * From here on the modifiers mix final static and static final. Java treats both orders the
      * same, so actionBarDivider (0x7f01005f) and logo (0x7f01000a) are constants of the same kind
      * as those above.
      */
     public final static int actionBarDivider = 0x7f01005f;
     public final static int logo = 0x7f01000a;
     public final static int divider = 0x7f01000b;
     /**
      * drawerArrowStyle holds the lowest value in the class, 0x7f010000. paddingEnd further down
      * holds the highest, 0x7f0100ad.
      */
     public final static int drawerArrowStyle = 0x7f010000;
     public final static int itemPadding = 0x7f010014;
     public final static int dividerPadding = 0x7f01002f;
     public final static int homeLayout = 0x7f010010;
     /**
      * maxButtonHeight sits at 0x7f0100a6, inside the 0x7f0100a0 to 0x7f0100ad band. Most other
      * members of that band are the title margin, navigation, collapse and padding constants
      * declared much later.
      */
     public static final int maxButtonHeight = 0x7f0100a6;
     public final static int showAsAction = 0x7f010030;
     public final static int showDividers = 0x7f01002e;
     public static final int expandActivityOverflowButtonDrawable = 0x7f01001e;
     public static final int closeIcon = 0x7f01003a;
     public final static int displayOptions = 0x7f010005;
     public static final int searchIcon = 0x7f01003c;
     public static final int layout = 0x7f010037;
     public static final int iconifiedByDefault = 0x7f010038;
    /**
     * spinnerStyle (0x7f010074) sits between dropdownListPreferredItemHeight (0x7f010073) and
     * spinnerDropDownItemStyle (0x7f010075), both declared far below.
     */
    public final static int spinnerStyle = 0x7f010074;
    public final static int preserveIconSpacing = 0x7f010034;
    public final static int overlapAnchor = 0x7f010035;
    public final static int disableChildrenWhenDisabled = 0x7f010045;
    public static final int voiceIcon = 0x7f01003d;
    public static final int queryHint = 0x7f010039;
    public static final int suggestionRowLayout = 0x7f01003f;
    public static final int switchTextAppearance = 0x7f010048;

    /**
     * actionButtonStyle (0x7f010077) stands apart from the three constants after it. actionLayout,
     * actionViewClass and actionProviderClass take the consecutive values 0x7f010031 to
     * 0x7f010033.
     */
    public final static int actionButtonStyle = 0x7f010077;
    public static final int actionLayout = 0x7f010031;
    public static final int actionViewClass = 0x7f010032;
    public static final int actionProviderClass = 0x7f010033;
    /**toolbar样式*/
    public static final int toolbarStyle = 0x7f01007f;


    /**
     * hideOnContentScroll (0x7f010015) falls between itemPadding (0x7f010014) and
     * contentInsetStart (0x7f010016).
     */
    public final static int hideOnContentScroll = 0x7f010015;
    public static final int navigationIcon = 0x7f0100aa;
    /**
     * theme (0x7f0100a7) and actionBarTheme (0x7f01005c) are separate IDs; similar names here do
     * not mean equal or nearby values.
     */
    public static final int theme = 0x7f0100a7;
    public final static int showText = 0x7f01004c;
    public final static int splitTrack = 0x7f01004b;
    /**
     * paddingEnd (0x7f0100ad) is one above paddingStart (0x7f0100ac), although it is declared
     * first.
     */
    public static final int paddingEnd = 0x7f0100ad;
    public static final int paddingStart = 0x7f0100ac;
    /**
     * dividerHorizontal is 0x7f01007d and dividerVertical is 0x7f01007c, again declared in reverse
     * numeric order. buttonBarButtonStyle (0x7f010079) and buttonBarStyle (0x7f010078) repeat the
     * pattern.
     */
    public final static int dividerHorizontal = 0x7f01007d;
    public final static int dividerVertical = 0x7f01007c;
    public final static int buttonBarButtonStyle = 0x7f010079;
    public final static int buttonBarStyle = 0x7f010078;
    public final static int colorButtonNormal = 0x7f01009d;
    public static final int collapseIcon = 0x7f0100a8;
    public static final int title = 0x7f010003;

    /**
     * From here to the end the constants are listed alphabetically by name. Together they fill
     * every number left open by the groups above.
     */
    public static final int actionBarItemBackground = 0x7f010060;
    public static final int actionBarPopupTheme = 0x7f010059;
    public static final int actionBarSize = 0x7f01005e;
    public static final int actionBarSplitStyle = 0x7f01005b;
    public static final int actionBarStyle = 0x7f01005a;
    public static final int actionBarTabBarStyle = 0x7f010055;
    public static final int actionBarTabStyle = 0x7f010054;
    public static final int actionBarTabTextStyle = 0x7f010056;
    public static final int actionBarTheme = 0x7f01005c;
    public static final int actionBarWidgetTheme = 0x7f01005d;
    /**
     * actionDropDownStyle (0x7f010072) sits just above the actionMode constants, which take every
     * value from 0x7f010063 to 0x7f01006f.
     */
    public static final int actionDropDownStyle = 0x7f010072;
    public static final int actionMenuTextAppearance = 0x7f010061;
    public static final int actionMenuTextColor = 0x7f010062;
    public static final int actionModeBackground = 0x7f010065;
    public static final int actionModeCloseButtonStyle = 0x7f010064;
    public static final int actionModeCloseDrawable = 0x7f010067;
    public static final int actionModeCopyDrawable = 0x7f010069;
    public static final int actionModeCutDrawable = 0x7f010068;
    public static final int actionModeFindDrawable = 0x7f01006d;
    public static final int actionModePasteDrawable = 0x7f01006a;
    public static final int actionModePopupWindowStyle = 0x7f01006f;
    public static final int actionModeSelectAllDrawable = 0x7f01006b;
    public static final int actionModeShareDrawable = 0x7f01006c;
    public static final int actionModeSplitBackground = 0x7f010066;
    public static final int actionModeStyle = 0x7f010063;
    public static final int actionModeWebSearchDrawable = 0x7f01006e;
    /**
     * The two actionOverflow constants take 0x7f010057 and 0x7f010058, just below
     * actionBarPopupTheme at 0x7f010059.
     */
    public static final int actionOverflowButtonStyle = 0x7f010057;
    public static final int actionOverflowMenuStyle = 0x7f010058;
    public static final int activityChooserViewStyle = 0x7f01007e;
    public static final int background = 0x7f01000c;
    public static final int backgroundSplit = 0x7f01000e;
    public static final int backgroundStacked = 0x7f01000d;
    public static final int closeItemLayout = 0x7f01001c;
    public static final int collapseContentDescription = 0x7f0100a9;
    /**
     * The color attributes fill 0x7f010097 through 0x7f01009e. colorButtonNormal (0x7f01009d),
     * declared earlier in the class, completes that run.
     */
    public static final int colorAccent = 0x7f010099;
    public static final int colorControlActivated = 0x7f01009b;
    public static final int colorControlHighlight = 0x7f01009c;
    public static final int colorControlNormal = 0x7f01009a;
    public static final int colorPrimary = 0x7f010097;
    public static final int colorPrimaryDark = 0x7f010098;
    public static final int colorSwitchThumbNormal = 0x7f01009e;
    public static final int commitIcon = 0x7f01003e;
    /**
     * The four contentInset constants span 0x7f010016 to 0x7f010019 in the order Start, End, Left,
     * Right, not the alphabetical order used for their declarations.
     */
    public static final int contentInsetEnd = 0x7f010017;
    public static final int contentInsetLeft = 0x7f010018;
    public static final int contentInsetRight = 0x7f010019;
    public static final int contentInsetStart = 0x7f010016;
    public static final int customNavigationLayout = 0x7f01000f;
    public static final int dropDownListViewStyle = 0x7f01008f;
    public static final int dropdownListPreferredItemHeight = 0x7f010073;
    public static final int editTextBackground = 0x7f010084;
    public static final int editTextColor = 0x7f010083;
    public static final int elevation = 0x7f01001a;
    public static final int goIcon = 0x7f01003b;
    public static final int height = 0x7f010001;
    public static final int homeAsUpIndicator = 0x7f010076;
    public static final int icon = 0x7f010009;
    public static final int indeterminateProgressStyle = 0x7f010012;
    public static final int initialActivityCount = 0x7f01001d;
    public static final int isLightTheme = 0x7f010002;
    public static final int listChoiceBackgroundIndicator = 0x7f010096;
    public static final int listPopupWindowStyle = 0x7f010090;
    /**
     * listPreferredItemHeight is 0x7f01008a, Small is 0x7f01008b and Large is 0x7f01008c. So by
     * value Small comes before Large, while the names list Large first.
     */
    public static final int listPreferredItemHeight = 0x7f01008a;
    public static final int listPreferredItemHeightLarge = 0x7f01008c;
    public static final int listPreferredItemHeightSmall = 0x7f01008b;
    public static final int listPreferredItemPaddingLeft = 0x7f01008d;
    public static final int listPreferredItemPaddingRight = 0x7f01008e;
    public static final int measureWithLargestChild = 0x7f01002d;
    public static final int metaButtonBarButtonStyle = 0x7f010020;
    public static final int metaButtonBarStyle = 0x7f01001f;
    public static final int navigationContentDescription = 0x7f0100ab;
    public static final int navigationMode = 0x7f010004;
    public static final int panelBackground = 0x7f010093;
    public static final int panelMenuListTheme = 0x7f010095;
    public static final int panelMenuListWidth = 0x7f010094;
    public static final int popupMenuStyle = 0x7f010081;
    public static final int popupPromptView = 0x7f010044;
    public static final int popupTheme = 0x7f01001b;
    public static final int popupWindowStyle = 0x7f010082;
    public static final int progressBarPadding = 0x7f010013;
    public static final int progressBarStyle = 0x7f010011;
    public static final int prompt = 0x7f010042;
    public static final int queryBackground = 0x7f010040;
    public static final int searchViewStyle = 0x7f010089;
    public static final int selectableItemBackground = 0x7f01007a;
    public static final int selectableItemBackgroundBorderless = 0x7f01007b;
    public static final int spinnerDropDownItemStyle = 0x7f010075;
    public static final int spinnerMode = 0x7f010043;
    public static final int state_above_anchor = 0x7f010036;
    public static final int submitBackground = 0x7f010041;
    public static final int subtitle = 0x7f010006;
    public static final int subtitleTextAppearance = 0x7f0100a0;
    public static final int subtitleTextStyle = 0x7f010008;
    public static final int switchMinWidth = 0x7f010049;
    public static final int switchPadding = 0x7f01004a;
    public static final int switchStyle = 0x7f010085;
    public static final int textAppearanceLargePopupMenu = 0x7f010070;
    public static final int textAppearanceListItem = 0x7f010091;
    public static final int textAppearanceListItemSmall = 0x7f010092;
    public static final int textAppearanceSearchResultSubtitle = 0x7f010087;
    public static final int textAppearanceSearchResultTitle = 0x7f010086;
    public static final int textAppearanceSmallPopupMenu = 0x7f010071;
    public static final int textColorSearchUrl = 0x7f010088;
    public static final int thumbTextPadding = 0x7f010047;
    /**
     * titleMargins (0x7f0100a1) is followed by the Start, End, Top and Bottom margins at
     * 0x7f0100a2 to 0x7f0100a5.
     */
    public static final int titleMarginBottom = 0x7f0100a5;
    public static final int titleMarginEnd = 0x7f0100a3;
    public static final int titleMarginStart = 0x7f0100a2;
    public static final int titleMarginTop = 0x7f0100a4;
    public static final int titleMargins = 0x7f0100a1;
    public static final int titleTextAppearance = 0x7f01009f;
    public static final int titleTextStyle = 0x7f010007;
    public static final int toolbarNavigationButtonStyle = 0x7f010080;
    public static final int track = 0x7f010046;
    public static final int windowActionBar = 0x7f01004d;
    public static final int windowActionBarOverlay = 0x7f01004e;
    public static final int windowActionModeOverlay = 0x7f01004f;
    /**
     * The four windowFixed constants use 0x7f010050 to 0x7f010053 in the order WidthMajor,
     * HeightMinor, WidthMinor, HeightMajor.
     */
    public static final int windowFixedHeightMajor = 0x7f010053;
    public static final int windowFixedHeightMinor = 0x7f010051;
    public static final int windowFixedWidthMajor = 0x7f010050;
    public static final int windowFixedWidthMinor = 0x7f010052;

}
