/*
 * Holds a flat table of named int constants, one per style entry, with no methods and no state
 * beyond those values. Other code reads a field by name, such as R$style.AppTheme, and gets back a
 * fixed number; nothing in this class looks values up, validates them or relates one field to
 * another. Every field is a static final int set from a literal, so javac treats each as a
 * constant expression and copies the number into any class that uses it. A changed value here
 * therefore reaches a caller only after that caller is recompiled against this class.
 */
package com.weltavik.spring;

/**
 * The class is final, so no subclass can add or hide fields. Since no constructor is written,
 * javac supplies a default public one, but an instance would carry nothing the static fields do
 * not already give. The dollar sign is a legal identifier character, yet javac also uses it to
 * separate nested class names in class files. A class R in this same package with a nested member
 * named style would therefore produce the same R$style.class file name and clash with this one.
 */
public final class R$style {
  /**
   * Fields run in ASCII order of their names: capitals come before lower case, and ThemeOverlay
   * comes before Theme_ because O sorts before the underscore. Values do not follow that order.
   * Base_TextAppearance_AppCompat_Button below holds 0x7f080018 while its neighbours hold
   * 0x7f08002b and 0x7f08002c, so no code should work out one id from a neighbour's.
   */
  public static final int Animation_AppCompat_DropDownUp=0x7f08006a;
  public static final int AppTheme=0x7f08006b;
  /**
   * AppTheme2 is its own constant, 0x7f08006c against 0x7f08006b for AppTheme. Nothing here
   * connects the two beyond their names sitting side by side.
   */
  public static final int AppTheme2=0x7f08006c;
  /**
   * Every literal in the class lies between 0x7f080000 and 0x7f080120. All are below 0x80000000,
   * so each fits a positive int with no sign change or overflow.
   */
  public static final int Base_Animation_AppCompat_DropDownUp=0x7f08006d;
  /**
   * The Base_ entries from here down to Base_Widget_AppCompat_Toolbar_Button_Navigation take
   * values scattered from 0x7f080000 to 0x7f080085. Those values are interleaved with the
   * Animation_, AppTheme, Platform_ and RtlOverlay_ fields rather than forming one block.
   */
  public static final int Base_TextAppearance_AppCompat=0x7f080029;
  public static final int Base_TextAppearance_AppCompat_Body1=0x7f08002a;
  public static final int Base_TextAppearance_AppCompat_Body2=0x7f08002b;
  public static final int Base_TextAppearance_AppCompat_Button=0x7f080018;
  public static final int Base_TextAppearance_AppCompat_Caption=0x7f08002c;
  public static final int Base_TextAppearance_AppCompat_Display1=0x7f08002d;
  public static final int Base_TextAppearance_AppCompat_Display2=0x7f08002e;
  public static final int Base_TextAppearance_AppCompat_Display3=0x7f08002f;
  public static final int Base_TextAppearance_AppCompat_Display4=0x7f080030;
  public static final int Base_TextAppearance_AppCompat_Headline=0x7f080031;
  public static final int Base_TextAppearance_AppCompat_Inverse=0x7f080003;
  public static final int Base_TextAppearance_AppCompat_Large=0x7f080032;
  public static final int Base_TextAppearance_AppCompat_Large_Inverse=0x7f080004;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f080033;
  public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f080034;
  public static final int Base_TextAppearance_AppCompat_Medium=0x7f080035;
  public static final int Base_TextAppearance_AppCompat_Medium_Inverse=0x7f080005;
  public static final int Base_TextAppearance_AppCompat_Menu=0x7f080036;
  public static final int Base_TextAppearance_AppCompat_SearchResult=0x7f08006e;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=0x7f080037;
  public static final int Base_TextAppearance_AppCompat_SearchResult_Title=0x7f080038;
  public static final int Base_TextAppearance_AppCompat_Small=0x7f080039;
  public static final int Base_TextAppearance_AppCompat_Small_Inverse=0x7f080006;
  public static final int Base_TextAppearance_AppCompat_Subhead=0x7f08003a;
  public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=0x7f080007;
  public static final int Base_TextAppearance_AppCompat_Title=0x7f08003b;
  public static final int Base_TextAppearance_AppCompat_Title_Inverse=0x7f080008;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f08003c;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f08003d;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f08003e;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f08003f;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f080040;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f080041;
  public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f080042;
  public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=0x7f08006f;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f080043;
  public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f080044;
  public static final int Base_TextAppearance_AppCompat_Widget_Switch=0x7f080045;
  public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f080046;
  public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f080070;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f080047;
  public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f080048;
  public static final int Base_ThemeOverlay_AppCompat=0x7f080049;
  public static final int Base_ThemeOverlay_AppCompat_ActionBar=0x7f08004a;
  public static final int Base_ThemeOverlay_AppCompat_Dark=0x7f08004b;
  public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=0x7f08004c;
  public static final int Base_ThemeOverlay_AppCompat_Light=0x7f08004d;
  public static final int Base_Theme_AppCompat=0x7f080009;
  public static final int Base_Theme_AppCompat_CompactMenu=0x7f080071;
  /**
   * As constant expressions, these fields can serve as switch case labels. Two labels whose fields
   * hold the same number would stop that switch from compiling, and nothing in this class keeps
   * values distinct.
   */
  public static final int Base_Theme_AppCompat_Dialog=0x7f08000a;
  public static final int Base_Theme_AppCompat_DialogWhenLarge=0x7f080001;
  public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x7f080072;
  public static final int Base_Theme_AppCompat_Light=0x7f08000b;
  public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x7f080073;
  public static final int Base_Theme_AppCompat_Light_Dialog=0x7f08000c;
  public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x7f080002;
  public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x7f080074;
  /**
   * The Base_V11, Base_V14, Base_V21 and Base_V7 groups repeat the same Theme_AppCompat name tails
   * under different prefixes. Each is a separate constant, and no field here maps one prefix to
   * another, so callers must name the exact field they want.
   */
  public static final int Base_V11_Theme_AppCompat=0x7f08000d;
  public static final int Base_V11_Theme_AppCompat_Dialog=0x7f08000e;
  public static final int Base_V11_Theme_AppCompat_Light=0x7f08000f;
  public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x7f080010;
  public static final int Base_V14_Theme_AppCompat=0x7f080019;
  public static final int Base_V14_Theme_AppCompat_Dialog=0x7f08001a;
  public static final int Base_V14_Theme_AppCompat_Light=0x7f08001b;
  public static final int Base_V14_Theme_AppCompat_Light_Dialog=0x7f08001c;
  public static final int Base_V21_Theme_AppCompat=0x7f08004e;
  public static final int Base_V21_Theme_AppCompat_Dialog=0x7f08004f;
  public static final int Base_V21_Theme_AppCompat_Light=0x7f080050;
  public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x7f080051;
  public static final int Base_V7_Theme_AppCompat=0x7f080075;
  public static final int Base_V7_Theme_AppCompat_Dialog=0x7f080076;
  public static final int Base_V7_Theme_AppCompat_Light=0x7f080077;
  public static final int Base_Widget_AppCompat_ActionBar=0x7f080078;
  public static final int Base_Widget_AppCompat_ActionBar_Solid=0x7f080079;
  public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x7f08007a;
  public static final int Base_Widget_AppCompat_ActionBar_TabText=0x7f080052;
  public static final int Base_Widget_AppCompat_ActionBar_TabView=0x7f080053;
  public static final int Base_Widget_AppCompat_ActionButton=0x7f080054;
  public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x7f080055;
  public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x7f080056;
  public static final int Base_Widget_AppCompat_ActionMode=0x7f08007b;
  public static final int Base_Widget_AppCompat_ActivityChooserView=0x7f08007c;
  public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x7f080057;
  public static final int Base_Widget_AppCompat_Button=0x7f080058;
  public static final int Base_Widget_AppCompat_Button_Small=0x7f080059;
  public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x7f08007d;
  /**
   * This field holds the lowest value in the class, 0x7f080000, while the _Common entry on the
   * next line holds 0x7f08007e. A suffixed name is its own entry, not an offset from its stem.
   */
  public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x7f080000;
  public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x7f08007e;
  public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x7f08005a;
  public static final int Base_Widget_AppCompat_EditText=0x7f08007f;
  public static final int Base_Widget_AppCompat_Light_ActionBar=0x7f080080;
  public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x7f080081;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x7f080082;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x7f08005b;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f08005c;
  public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x7f08005d;
  public static final int Base_Widget_AppCompat_Light_PopupMenu=0x7f08005e;
  public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x7f08005f;
  public static final int Base_Widget_AppCompat_ListPopupWindow=0x7f080060;
  public static final int Base_Widget_AppCompat_ListView_DropDown=0x7f080061;
  public static final int Base_Widget_AppCompat_ListView_Menu=0x7f080062;
  public static final int Base_Widget_AppCompat_PopupMenu=0x7f080063;
  public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x7f080064;
  public static final int Base_Widget_AppCompat_PopupWindow=0x7f080083;
  public static final int Base_Widget_AppCompat_ProgressBar=0x7f080011;
  public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x7f080012;
  public static final int Base_Widget_AppCompat_RatingBar=0x7f080065;
  public static final int Base_Widget_AppCompat_SearchView=0x7f080084;
  public static final int Base_Widget_AppCompat_Spinner=0x7f080013;
  public static final int Base_Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f080066;
  public static final int Base_Widget_AppCompat_Spinner_Underlined=0x7f080067;
  public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x7f080068;
  public static final int Base_Widget_AppCompat_Toolbar=0x7f080085;
  public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x7f080069;
  /**
   * ButtonBar, ButtonBarButton, CustomDialog and FullscreenTheme sit between the Base_ and
   * Platform_ groups only because of name order. Their values run consecutively from 0x7f080086 to
   * 0x7f080089.
   */
  public static final int ButtonBar=0x7f080086;
  public static final int ButtonBarButton=0x7f080087;
  public static final int CustomDialog=0x7f080088;
  public static final int FullscreenTheme=0x7f080089;
  /**
   * The Platform_ entries hold 0x7f080014 to 0x7f080017 in listing order. This is one of the few
   * spots in the first half where source order and value order agree.
   */
  public static final int Platform_AppCompat=0x7f080014;
  public static final int Platform_AppCompat_Dialog=0x7f080015;
  public static final int Platform_AppCompat_Light=0x7f080016;
  public static final int Platform_AppCompat_Light_Dialog=0x7f080017;
  /**
   * RtlOverlay_ values span 0x7f08001d to 0x7f080028. SearchView_MagIcon is listed before the
   * Search_DropDown entries because V sorts before the underscore, yet it takes the last value,
   * 0x7f080028, so value order again differs from source order.
   */
  public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=0x7f08001d;
  public static final int RtlOverlay_Widget_AppCompat_ActionButton_CloseMode=0x7f08001e;
  public static final int RtlOverlay_Widget_AppCompat_ActionButton_Overflow=0x7f08001f;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=0x7f080020;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=0x7f080021;
  public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=0x7f080022;
  public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=0x7f080028;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=0x7f080023;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=0x7f080024;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=0x7f080025;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=0x7f080026;
  public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=0x7f080027;
  /**
   * From here on, most groups take consecutive values in source order. This TextAppearance_ block
   * runs from 0x7f08008a to 0x7f0800b6, for example 0x7f0800a0 for TextAppearance_AppCompat_Small
   * twenty-two lines below.
   */
  public static final int TextAppearance_AppCompat=0x7f08008a;
  public static final int TextAppearance_AppCompat_Body1=0x7f08008b;
  public static final int TextAppearance_AppCompat_Body2=0x7f08008c;
  public static final int TextAppearance_AppCompat_Button=0x7f08008d;
  public static final int TextAppearance_AppCompat_Caption=0x7f08008e;
  public static final int TextAppearance_AppCompat_Display1=0x7f08008f;
  public static final int TextAppearance_AppCompat_Display2=0x7f080090;
  public static final int TextAppearance_AppCompat_Display3=0x7f080091;
  public static final int TextAppearance_AppCompat_Display4=0x7f080092;
  public static final int TextAppearance_AppCompat_Headline=0x7f080093;
  public static final int TextAppearance_AppCompat_Inverse=0x7f080094;
  public static final int TextAppearance_AppCompat_Large=0x7f080095;
  public static final int TextAppearance_AppCompat_Large_Inverse=0x7f080096;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=0x7f080097;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title=0x7f080098;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=0x7f080099;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=0x7f08009a;
  public static final int TextAppearance_AppCompat_Medium=0x7f08009b;
  public static final int TextAppearance_AppCompat_Medium_Inverse=0x7f08009c;
  public static final int TextAppearance_AppCompat_Menu=0x7f08009d;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle=0x7f08009e;
  public static final int TextAppearance_AppCompat_SearchResult_Title=0x7f08009f;
  public static final int TextAppearance_AppCompat_Small=0x7f0800a0;
  public static final int TextAppearance_AppCompat_Small_Inverse=0x7f0800a1;
  public static final int TextAppearance_AppCompat_Subhead=0x7f0800a2;
  public static final int TextAppearance_AppCompat_Subhead_Inverse=0x7f0800a3;
  public static final int TextAppearance_AppCompat_Title=0x7f0800a4;
  public static final int TextAppearance_AppCompat_Title_Inverse=0x7f0800a5;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=0x7f0800a6;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=0x7f0800a7;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=0x7f0800a8;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=0x7f0800a9;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=0x7f0800aa;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=0x7f0800ab;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=0x7f0800ac;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=0x7f0800ad;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=0x7f0800ae;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem=0x7f0800af;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=0x7f0800b0;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=0x7f0800b1;
  public static final int TextAppearance_AppCompat_Widget_Switch=0x7f0800b2;
  public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=0x7f0800b3;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=0x7f0800b4;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=0x7f0800b5;
  public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=0x7f0800b6;
  /**
   * ThemeOverlay_ sorts ahead of Theme_ by name yet holds the higher values, 0x7f0800c1 to
   * 0x7f0800c5. The Theme_ fields that follow take 0x7f0800b7 to 0x7f0800c0, so the listing order
   * cannot be used to locate a value range.
   */
  public static final int ThemeOverlay_AppCompat=0x7f0800c1;
  public static final int ThemeOverlay_AppCompat_ActionBar=0x7f0800c2;
  public static final int ThemeOverlay_AppCompat_Dark=0x7f0800c3;
  public static final int ThemeOverlay_AppCompat_Dark_ActionBar=0x7f0800c4;
  public static final int ThemeOverlay_AppCompat_Light=0x7f0800c5;
  public static final int Theme_AppCompat=0x7f0800b7;
  public static final int Theme_AppCompat_CompactMenu=0x7f0800b8;
  public static final int Theme_AppCompat_Dialog=0x7f0800b9;
  public static final int Theme_AppCompat_DialogWhenLarge=0x7f0800ba;
  public static final int Theme_AppCompat_Light=0x7f0800bb;
  public static final int Theme_AppCompat_Light_DarkActionBar=0x7f0800bc;
  public static final int Theme_AppCompat_Light_Dialog=0x7f0800bd;
  public static final int Theme_AppCompat_Light_DialogWhenLarge=0x7f0800be;
  public static final int Theme_AppCompat_Light_NoActionBar=0x7f0800bf;
  public static final int Theme_AppCompat_NoActionBar=0x7f0800c0;
  /**
   * The Widget_ entries continue straight on from the last ThemeOverlay_ value, 0x7f0800c6 through
   * 0x7f0800fd. The Light and Inverse variants, such as
   * Widget_AppCompat_Light_ActionBar_Solid_Inverse, have no Base_ counterpart in this class and
   * are reached only by their full names.
   */
  public static final int Widget_AppCompat_ActionBar=0x7f0800c6;
  public static final int Widget_AppCompat_ActionBar_Solid=0x7f0800c7;
  public static final int Widget_AppCompat_ActionBar_TabBar=0x7f0800c8;
  public static final int Widget_AppCompat_ActionBar_TabText=0x7f0800c9;
  public static final int Widget_AppCompat_ActionBar_TabView=0x7f0800ca;
  public static final int Widget_AppCompat_ActionButton=0x7f0800cb;
  public static final int Widget_AppCompat_ActionButton_CloseMode=0x7f0800cc;
  public static final int Widget_AppCompat_ActionButton_Overflow=0x7f0800cd;
  public static final int Widget_AppCompat_ActionMode=0x7f0800ce;
  public static final int Widget_AppCompat_ActivityChooserView=0x7f0800cf;
  public static final int Widget_AppCompat_AutoCompleteTextView=0x7f0800d0;
  public static final int Widget_AppCompat_Button=0x7f0800d1;
  public static final int Widget_AppCompat_Button_Small=0x7f0800d2;
  public static final int Widget_AppCompat_CompoundButton_Switch=0x7f0800d3;
  public static final int Widget_AppCompat_DrawerArrowToggle=0x7f0800d4;
  public static final int Widget_AppCompat_DropDownItem_Spinner=0x7f0800d5;
  public static final int Widget_AppCompat_EditText=0x7f0800d6;
  public static final int Widget_AppCompat_Light_ActionBar=0x7f0800d7;
  public static final int Widget_AppCompat_Light_ActionBar_Solid=0x7f0800d8;
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=0x7f0800d9;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar=0x7f0800da;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=0x7f0800db;
  public static final int Widget_AppCompat_Light_ActionBar_TabText=0x7f0800dc;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x7f0800dd;
  public static final int Widget_AppCompat_Light_ActionBar_TabView=0x7f0800de;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=0x7f0800df;
  public static final int Widget_AppCompat_Light_ActionButton=0x7f0800e0;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode=0x7f0800e1;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow=0x7f0800e2;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse=0x7f0800e3;
  public static final int Widget_AppCompat_Light_ActivityChooserView=0x7f0800e4;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView=0x7f0800e5;
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner=0x7f0800e6;
  public static final int Widget_AppCompat_Light_ListPopupWindow=0x7f0800e7;
  public static final int Widget_AppCompat_Light_ListView_DropDown=0x7f0800e8;
  public static final int Widget_AppCompat_Light_PopupMenu=0x7f0800e9;
  public static final int Widget_AppCompat_Light_PopupMenu_Overflow=0x7f0800ea;
  public static final int Widget_AppCompat_Light_SearchView=0x7f0800eb;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=0x7f0800ec;
  public static final int Widget_AppCompat_ListPopupWindow=0x7f0800ed;
  public static final int Widget_AppCompat_ListView_DropDown=0x7f0800ee;
  public static final int Widget_AppCompat_ListView_Menu=0x7f0800ef;
  public static final int Widget_AppCompat_PopupMenu=0x7f0800f0;
  public static final int Widget_AppCompat_PopupMenu_Overflow=0x7f0800f1;
  public static final int Widget_AppCompat_PopupWindow=0x7f0800f2;
  public static final int Widget_AppCompat_ProgressBar=0x7f0800f3;
  public static final int Widget_AppCompat_ProgressBar_Horizontal=0x7f0800f4;
  public static final int Widget_AppCompat_RatingBar=0x7f0800f5;
  public static final int Widget_AppCompat_SearchView=0x7f0800f6;
  public static final int Widget_AppCompat_Spinner=0x7f0800f7;
  public static final int Widget_AppCompat_Spinner_DropDown=0x7f0800f8;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=0x7f0800f9;
  public static final int Widget_AppCompat_Spinner_Underlined=0x7f0800fa;
  public static final int Widget_AppCompat_TextView_SpinnerItem=0x7f0800fb;
  public static final int Widget_AppCompat_Toolbar=0x7f0800fc;
  public static final int Widget_AppCompat_Toolbar_Button_Navigation=0x7f0800fd;
  /**
   * The lower-case names from here to the end take 0x7f0800fe to 0x7f080120 in source order,
   * following the Widget_ block without a gap. They sort last only because lower-case letters come
   * after capitals in ASCII.
   */
  public static final int activity_bg_gray=0x7f0800fe;
  public static final int activity_bg_white=0x7f0800ff;
  public static final int comm_progress_round_inverse=0x7f080100;
  public static final int et_style=0x7f080101;
  public static final int qrcode_comm_btn_round_solid=0x7f080102;
  public static final int qrcode_text_content_style=0x7f080103;
  public static final int qrcode_text_title_style=0x7f080104;
  /**
   * share is an ordinary identifier, not a reserved word, so it compiles as a field name and is
   * read as R$style.share like every other entry.
   */
  public static final int share=0x7f080105;
  public static final int text_black_large_style=0x7f080106;
  public static final int text_black_medium_style=0x7f080107;
  public static final int text_black_normal_style=0x7f080108;
  public static final int text_black_small_style=0x7f080109;
  public static final int text_gray_large_style=0x7f08010a;
  public static final int text_gray_medium_style=0x7f08010b;
  public static final int text_gray_normal_style=0x7f08010c;
  public static final int text_gray_small_style=0x7f08010d;
  public static final int text_green_large_style=0x7f08010e;
  public static final int text_green_medium_style=0x7f08010f;
  public static final int text_green_normal_style=0x7f080110;
  public static final int text_red_large_style=0x7f080111;
  public static final int text_red_medium_style=0x7f080112;
  public static final int text_red_normal_style=0x7f080113;
  public static final int text_red_small_style=0x7f080114;
  /**
   * The smallx entries are separate from the small entries next to them, each holding a value one
   * above its neighbour. Callers bind to the exact spelling, so a rename must change every
   * reference too.
   */
  public static final int text_red_smallx_style=0x7f080115;
  public static final int text_white_large_style=0x7f080116;
  public static final int text_white_medium_style=0x7f080117;
  public static final int text_white_normal_style=0x7f080118;
  public static final int text_white_small_style=0x7f080119;
  public static final int text_white_smallx_style=0x7f08011a;
  public static final int title_text_smart_style=0x7f08011b;
  public static final int title_text_style=0x7f08011c;
  /**
   * This field is referenced by its exact spelling, user_tab_lable_style. Classes compiled before
   * a rename keep only their inlined copy of 0x7f08011d and never see the new name.
   */
  public static final int user_tab_lable_style=0x7f08011d;
  public static final int weight_green_large_tv_style=0x7f08011e;
  public static final int weight_hollow_green_medium_tv_style=0x7f08011f;
  /**
   * This field holds 0x7f080120, one above the unsuffixed weight_hollow_green_medium_tv_style. The
   * trailing 2 marks a separate entry, not an index into the first, and this is the highest value
   * in the class.
   */
  public static final int weight_hollow_green_medium_tv_style2=0x7f080120;
}
