package com.cylatec.app;

/**
 * Holds only int constants grouped in nested classes. Every field is a compile-time constant, so
 * its value is copied into each class that uses it when that class is compiled.
 */
public final class R2 {
  /**
   * The lowercase nested class name is part of every qualified reference, written as
   * R2.style.Name. Renaming it, or any field in it, breaks every caller that uses that name.
   */
  public static final class style {
    /**
     * Each field is static final and set from a literal, so it is a constant expression. That lets
     * it serve as an annotation element value or a switch case label, which an ordinary field
     * could not. Changing a number here does not change callers that are already compiled; they
     * keep the old value until they are rebuilt.
     */
    public static final int ExoStyledControls_Button_Bottom_AudioTrack=4693;
    public static final int ExoStyledControls_Button_Bottom_CC=4694;
    public static final int ExoStyledControls_Button_Bottom_FullScreen=4695;
    public static final int ExoStyledControls_Button_Bottom_OverflowHide=4696;
    public static final int ExoStyledControls_Button_Bottom_OverflowShow=4697;
    public static final int ExoStyledControls_Button_Bottom_PlaybackSpeed=4698;
    public static final int ExoStyledControls_Button_Bottom_RepeatToggle=4699;
    public static final int ExoStyledControls_Button_Bottom_Settings=4700;
    public static final int ExoStyledControls_Button_Bottom_Shuffle=4701;
    public static final int ExoStyledControls_Button_Bottom_VR=4702;
    public static final int ExoStyledControls_Button_Center=4703;
    public static final int ExoStyledControls_Button_Center_FfwdWithAmount=4704;
    public static final int ExoStyledControls_Button_Center_Next=4705;
    public static final int ExoStyledControls_Button_Center_PlayPause=4706;
    public static final int ExoStyledControls_Button_Center_Previous=4707;
    public static final int ExoStyledControls_Button_Center_RewWithAmount=4708;
    /**
     * Numbering skips 4709, so TimeBar is 4710 while Center_RewWithAmount is 4708. Code that finds
     * a neighbor by adding or subtracting 1 would get a value that no field here holds.
     */
    public static final int ExoStyledControls_TimeBar=4710;
    public static final int ExoStyledControls_TimeText=4711;
    public static final int ExoStyledControls_TimeText_Duration=4712;
    public static final int ExoStyledControls_TimeText_Position=4713;
    public static final int ExoStyledControls_TimeText_Separator=4714;
    public static final int MaterialAlertDialog_MaterialComponents=4715;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=4716;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=4717;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=4718;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=4719;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=4720;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=4721;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=4722;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=4723;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=4724;
    public static final int MyProgressBar_Large=4725;
    public static final int MyTabLayoutTextAppearance=4726;
    public static final int Platform_AppCompat=4727;
    public static final int Platform_AppCompat_Light=4728;
    public static final int Platform_MaterialComponents=4729;
    public static final int Platform_MaterialComponents_Dialog=4730;
    public static final int Platform_MaterialComponents_Light=4731;
    public static final int Platform_MaterialComponents_Light_Dialog=4732;
    public static final int Platform_ThemeOverlay_AppCompat=4733;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=4734;
    public static final int Platform_ThemeOverlay_AppCompat_Light=4735;
    public static final int Platform_V21_AppCompat=4736;
    public static final int Platform_V21_AppCompat_Light=4737;
    public static final int Platform_V25_AppCompat=4738;
    public static final int Platform_V25_AppCompat_Light=4739;
    public static final int Platform_Widget_AppCompat_Spinner=4740;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat=4741;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=4742;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=4743;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=4744;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=4745;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=4746;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=4747;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=4748;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=4749;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=4750;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=4751;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=4752;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=4753;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=4754;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=4755;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton=4756;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=4757;
    public static final int ShapeAppearance_MaterialComponents=4758;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent=4759;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent=4760;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent=4761;
    public static final int ShapeAppearance_MaterialComponents_Test=4762;
    public static final int ShapeAppearance_MaterialComponents_Tooltip=4763;
    public static final int ShapeAppearanceOverlay=4764;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=4765;
    public static final int ShapeAppearanceOverlay_BottomRightCut=4766;
    public static final int ShapeAppearanceOverlay_Cut=4767;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize=4768;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=4769;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=4770;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=4771;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=4772;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=4773;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=4774;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=4775;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=4776;
    public static final int ShapeAppearanceOverlay_TopLeftCut=4777;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=4778;
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=4779;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar=4780;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar=4781;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=4782;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=4783;
    public static final int TestStyleWithLineHeight=4784;
    public static final int TestStyleWithLineHeightAppearance=4785;
    public static final int TestStyleWithThemeLineHeightAttribute=4786;
    public static final int TestStyleWithoutLineHeight=4787;
    public static final int TestThemeWithLineHeight=4788;
    public static final int TestThemeWithLineHeightDisabled=4789;
    public static final int TextAppearance_AppCompat=4790;
    public static final int TextAppearance_AppCompat_Body1=4791;
    public static final int TextAppearance_AppCompat_Body2=4792;
    public static final int TextAppearance_AppCompat_Button=4793;
    public static final int TextAppearance_AppCompat_Caption=4794;
    public static final int TextAppearance_AppCompat_Display1=4795;
    public static final int TextAppearance_AppCompat_Display2=4796;
    public static final int TextAppearance_AppCompat_Display3=4797;
    public static final int TextAppearance_AppCompat_Display4=4798;
    public static final int TextAppearance_AppCompat_Headline=4799;
    public static final int TextAppearance_AppCompat_Inverse=4800;
    public static final int TextAppearance_AppCompat_Large=4801;
    public static final int TextAppearance_AppCompat_Large_Inverse=4802;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=4803;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title=4804;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=4805;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=4806;
    public static final int TextAppearance_AppCompat_Medium=4807;
    public static final int TextAppearance_AppCompat_Medium_Inverse=4808;
    public static final int TextAppearance_AppCompat_Menu=4809;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle=4810;
    public static final int TextAppearance_AppCompat_SearchResult_Title=4811;
    public static final int TextAppearance_AppCompat_Small=4812;
    public static final int TextAppearance_AppCompat_Small_Inverse=4813;
    public static final int TextAppearance_AppCompat_Subhead=4814;
    public static final int TextAppearance_AppCompat_Subhead_Inverse=4815;
    public static final int TextAppearance_AppCompat_Title=4816;
    public static final int TextAppearance_AppCompat_Title_Inverse=4817;
    public static final int TextAppearance_AppCompat_Tooltip=4818;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=4819;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=4820;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=4821;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=4822;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=4823;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=4824;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=4825;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=4826;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=4827;
    public static final int TextAppearance_AppCompat_Widget_Button=4828;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=4829;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored=4830;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse=4831;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem=4832;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=4833;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=4834;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=4835;
    public static final int TextAppearance_AppCompat_Widget_Switch=4836;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=4837;
    public static final int TextAppearance_Compat_Notification=4838;
    public static final int TextAppearance_Compat_Notification_Info=4839;
    public static final int TextAppearance_Compat_Notification_Info_Media=4840;
    public static final int TextAppearance_Compat_Notification_Line2=4841;
    public static final int TextAppearance_Compat_Notification_Line2_Media=4842;
    public static final int TextAppearance_Compat_Notification_Media=4843;
    public static final int TextAppearance_Compat_Notification_Time=4844;
    public static final int TextAppearance_Compat_Notification_Time_Media=4845;
    public static final int TextAppearance_Compat_Notification_Title=4846;
    public static final int TextAppearance_Compat_Notification_Title_Media=4847;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded=4848;
    public static final int TextAppearance_Design_Counter=4849;
    public static final int TextAppearance_Design_Counter_Overflow=4850;
    public static final int TextAppearance_Design_Error=4851;
    public static final int TextAppearance_Design_HelperText=4852;
    public static final int TextAppearance_Design_Hint=4853;
    public static final int TextAppearance_Design_Placeholder=4854;
    public static final int TextAppearance_Design_Prefix=4855;
    public static final int TextAppearance_Design_Snackbar_Message=4856;
    public static final int TextAppearance_Design_Suffix=4857;
    public static final int TextAppearance_Design_Tab=4858;
    public static final int TextAppearance_MaterialComponents_Badge=4859;
    public static final int TextAppearance_MaterialComponents_Body1=4860;
    public static final int TextAppearance_MaterialComponents_Body2=4861;
    public static final int TextAppearance_MaterialComponents_Button=4862;
    public static final int TextAppearance_MaterialComponents_Caption=4863;
    public static final int TextAppearance_MaterialComponents_Chip=4864;
    public static final int TextAppearance_MaterialComponents_Headline1=4865;
    public static final int TextAppearance_MaterialComponents_Headline2=4866;
    public static final int TextAppearance_MaterialComponents_Headline3=4867;
    public static final int TextAppearance_MaterialComponents_Headline4=4868;
    public static final int TextAppearance_MaterialComponents_Headline5=4869;
    public static final int TextAppearance_MaterialComponents_Headline6=4870;
    public static final int TextAppearance_MaterialComponents_Overline=4871;
    public static final int TextAppearance_MaterialComponents_Subtitle1=4872;
    public static final int TextAppearance_MaterialComponents_Subtitle2=4873;
    public static final int TextAppearance_MaterialComponents_Tooltip=4874;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=4875;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=4876;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=4877;
    /**
     * The Theme_AppCompat fields run from 4878 to 4899 with no gaps, 22 values in all. The
     * Theme_MaterialComponents fields that follow continue at 4906 after the Theme_Design fields
     * (4900 to 4905). Any range test over these blocks depends on those exact bounds.
     */
    public static final int Theme_AppCompat=4878;
    public static final int Theme_AppCompat_CompactMenu=4879;
    public static final int Theme_AppCompat_DayNight=4880;
    public static final int Theme_AppCompat_DayNight_DarkActionBar=4881;
    public static final int Theme_AppCompat_DayNight_Dialog=4882;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert=4883;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=4884;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge=4885;
    public static final int Theme_AppCompat_DayNight_NoActionBar=4886;
    public static final int Theme_AppCompat_Dialog=4887;
    public static final int Theme_AppCompat_Dialog_Alert=4888;
    public static final int Theme_AppCompat_Dialog_MinWidth=4889;
    public static final int Theme_AppCompat_DialogWhenLarge=4890;
    public static final int Theme_AppCompat_Empty=4891;
    public static final int Theme_AppCompat_Light=4892;
    public static final int Theme_AppCompat_Light_DarkActionBar=4893;
    public static final int Theme_AppCompat_Light_Dialog=4894;
    public static final int Theme_AppCompat_Light_Dialog_Alert=4895;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth=4896;
    public static final int Theme_AppCompat_Light_DialogWhenLarge=4897;
    public static final int Theme_AppCompat_Light_NoActionBar=4898;
    public static final int Theme_AppCompat_NoActionBar=4899;
    public static final int Theme_Design=4900;
    public static final int Theme_Design_BottomSheetDialog=4901;
    public static final int Theme_Design_Light=4902;
    public static final int Theme_Design_Light_BottomSheetDialog=4903;
    public static final int Theme_Design_Light_NoActionBar=4904;
    public static final int Theme_Design_NoActionBar=4905;
    public static final int Theme_MaterialComponents=4906;
    public static final int Theme_MaterialComponents_BottomSheetDialog=4907;
    public static final int Theme_MaterialComponents_Bridge=4908;
    public static final int Theme_MaterialComponents_CompactMenu=4909;
    public static final int Theme_MaterialComponents_DayNight=4910;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=4911;
    public static final int Theme_MaterialComponents_DayNight_Bridge=4912;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar=4913;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=4914;
    public static final int Theme_MaterialComponents_DayNight_Dialog=4915;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=4916;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=4917;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=4918;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=4919;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=4920;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=4921;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=4922;
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=4923;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar=4924;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=4925;
    public static final int Theme_MaterialComponents_Dialog=4926;
    /**
     * Numbering jumps from 4926 (Theme_MaterialComponents_Dialog) to 4955. The gap is 28 values
     * with no field here. A range check that spans the two blocks would accept those 28 numbers as
     * well.
     */
    public static final int ThemeOverlay_AppCompat=4955;
    public static final int ThemeOverlay_AppCompat_ActionBar=4956;
    public static final int ThemeOverlay_AppCompat_Dark=4957;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar=4958;
    public static final int ThemeOverlay_AppCompat_DayNight=4959;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=4960;
    public static final int ThemeOverlay_AppCompat_Dialog=4961;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert=4962;
    public static final int ThemeOverlay_AppCompat_Light=4963;
    public static final int ThemeOverlay_Design_TextInputEditText=4964;
    public static final int ThemeOverlay_MaterialComponents=4965;
    public static final int ThemeOverlay_MaterialComponents_ActionBar=4966;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=4967;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=4968;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=4969;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=4970;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=4971;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=4972;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=4973;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=4974;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=4975;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=4976;
    public static final int ThemeOverlay_MaterialComponents_Dark=4977;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=4978;
    /**
     * Within a block the numbers are mostly consecutive, but that alone is no rule. The next line
     * shows that declaration order and numeric order can differ.
     */
    public static final int ThemeOverlay_MaterialComponents_Dialog=4980;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=4981;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=4982;
    /**
     * This field is declared after the Dialog fields but has the smaller value 4979. A test
     * written as value >= ThemeOverlay_MaterialComponents_Dialog (4980) && value <=
     * ThemeOverlay_MaterialComponents_Light (4983) leaves it out, even though it sits between
     * those two in the source. Compare values by name, not by position.
     */
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=4979;
    public static final int ThemeOverlay_MaterialComponents_Light=4983;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=4984;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=4985;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=4986;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=4987;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=4988;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=4989;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=4990;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=4991;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=4992;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=4993;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=4994;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText=4995;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=4996;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=4997;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=4998;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=4999;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=5000;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=5001;
    /**
     * This is the highest value in the class, 5002. A field added later does not follow the
     * existing numbering unless it is given a value that keeps every constant distinct.
     */
    public static final int ThemeOverlayColorAccentRed=5002;
  }
}
