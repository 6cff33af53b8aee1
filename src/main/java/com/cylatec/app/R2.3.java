package com.cylatec.app;

/**
 * Holds resource numbers as compile-time int constants, grouped by resource kind in nested
 * classes. Because every field is static final with a literal value, javac copies the number into
 * each class that reads it. A changed value only reaches a reader after that reader is recompiled.
 * The same property lets the fields serve as switch case labels and annotation arguments, which a
 * plain int field could not.
 */
public final class R2 {

  /**
   * Style numbers occupy 4443 to 4709 and never overlap the styleable range starting at 6588. A
   * switch mixing fields from both classes therefore cannot hit a duplicate case label. Every
   * value in this class is distinct, so any two style fields may share one switch.
   */
  public static final class style {
    /**
     * Declaration order is by name, but numeric order is not. Do not find a field by stepping from
     * a neighbour's value or assume a block is contiguous. Look each value up by its name.
     */
    public static final int ActivityTranslucent=4443;
    public static final int AlertDialog_AppCompat=4444;
    public static final int AlertDialog_AppCompat_Light=4445;
    public static final int AndroidThemeColorAccentYellow=4446;
    public static final int Animation_AppCompat_Dialog=4447;
    public static final int Animation_AppCompat_DropDownUp=4448;
    public static final int Animation_AppCompat_Tooltip=4449;
    public static final int Animation_Design_BottomSheetDialog=4450;
    public static final int Animation_MaterialComponents_BottomSheetDialog=4451;
    public static final int AppTheme=4452;
    public static final int Base_AlertDialog_AppCompat=4453;
    public static final int Base_AlertDialog_AppCompat_Light=4454;
    public static final int Base_Animation_AppCompat_Dialog=4455;
    public static final int Base_Animation_AppCompat_DropDownUp=4456;
    public static final int Base_Animation_AppCompat_Tooltip=4457;
    public static final int Base_CardView=4458;
    /**
     * Declared before Base_DialogWindowTitle_AppCompat yet numbered one higher (4460 against
     * 4459). Among names sharing a prefix, the numbering places an underscore-continued name ahead
     * of a letter-continued one. The declaration order does the reverse.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat=4460;
    public static final int Base_DialogWindowTitle_AppCompat=4459;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon=4461;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel=4462;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text=4463;
    public static final int Base_TextAppearance_AppCompat=4464;
    public static final int Base_TextAppearance_AppCompat_Body1=4465;
    public static final int Base_TextAppearance_AppCompat_Body2=4466;
    public static final int Base_TextAppearance_AppCompat_Button=4467;
    public static final int Base_TextAppearance_AppCompat_Caption=4468;
    public static final int Base_TextAppearance_AppCompat_Display1=4469;
    public static final int Base_TextAppearance_AppCompat_Display2=4470;
    public static final int Base_TextAppearance_AppCompat_Display3=4471;
    public static final int Base_TextAppearance_AppCompat_Display4=4472;
    public static final int Base_TextAppearance_AppCompat_Headline=4473;
    public static final int Base_TextAppearance_AppCompat_Inverse=4474;
    public static final int Base_TextAppearance_AppCompat_Large=4475;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse=4476;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=4477;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=4478;
    public static final int Base_TextAppearance_AppCompat_Medium=4479;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse=4480;
    public static final int Base_TextAppearance_AppCompat_Menu=4481;
    public static final int Base_TextAppearance_AppCompat_SearchResult=4482;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=4483;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title=4484;
    public static final int Base_TextAppearance_AppCompat_Small=4485;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse=4486;
    public static final int Base_TextAppearance_AppCompat_Subhead=4487;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=4488;
    public static final int Base_TextAppearance_AppCompat_Title=4489;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse=4490;
    public static final int Base_TextAppearance_AppCompat_Tooltip=4491;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=4492;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=4493;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=4494;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=4495;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=4496;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=4497;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=4498;
    public static final int Base_TextAppearance_AppCompat_Widget_Button=4499;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=4500;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=4501;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=4502;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=4503;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=4504;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=4505;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=4506;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch=4507;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=4508;
    public static final int Base_TextAppearance_MaterialComponents_Badge=4509;
    public static final int Base_TextAppearance_MaterialComponents_Button=4510;
    public static final int Base_TextAppearance_MaterialComponents_Headline6=4511;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2=4512;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=4513;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=4514;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=4515;
    public static final int Base_Theme_AppCompat=4516;
    public static final int Base_Theme_AppCompat_CompactMenu=4517;
    public static final int Base_Theme_AppCompat_Dialog=4518;
    /**
     * Same pattern as above: DialogWhenLarge is 4522, while the three Dialog_ entries declared
     * after it take 4519 to 4521. The Light and MaterialComponents dialog groups below repeat
     * this, for example 4529 against 4526 to 4528.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge=4522;
    public static final int Base_Theme_AppCompat_Dialog_Alert=4519;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=4520;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=4521;
    public static final int Base_Theme_AppCompat_Light=4523;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=4524;
    public static final int Base_Theme_AppCompat_Light_Dialog=4525;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=4529;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=4526;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=4527;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=4528;
    public static final int Base_Theme_MaterialComponents=4530;
    public static final int Base_Theme_MaterialComponents_Bridge=4531;
    public static final int Base_Theme_MaterialComponents_CompactMenu=4532;
    public static final int Base_Theme_MaterialComponents_Dialog=4533;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=4538;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=4534;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=4535;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=4536;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=4537;
    public static final int Base_Theme_MaterialComponents_Light=4539;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=4540;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=4541;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=4542;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=4543;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=4548;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=4544;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=4545;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=4546;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=4547;
    public static final int Base_Theme_NoActionBar=4549;
    public static final int Base_ThemeOverlay_AppCompat=4550;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar=4551;
    public static final int Base_ThemeOverlay_AppCompat_Dark=4552;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=4553;
    public static final int Base_ThemeOverlay_AppCompat_Dialog=4554;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=4555;
    public static final int Base_ThemeOverlay_AppCompat_Light=4556;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=4557;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=4558;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=4559;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=4560;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=4561;
    public static final int Base_V14_Theme_MaterialComponents=4562;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=4563;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=4564;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=4565;
    public static final int Base_V14_Theme_MaterialComponents_Light=4566;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=4567;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=4568;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=4569;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=4570;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=4571;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=4572;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=4573;
    public static final int Base_V21_Theme_AppCompat=4574;
    public static final int Base_V21_Theme_AppCompat_Dialog=4575;
    public static final int Base_V21_Theme_AppCompat_Light=4576;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=4577;
    public static final int Base_V21_Theme_MaterialComponents=4578;
    public static final int Base_V21_Theme_MaterialComponents_Dialog=4579;
    public static final int Base_V21_Theme_MaterialComponents_Light=4580;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=4581;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=4582;
    public static final int Base_V22_Theme_AppCompat=4583;
    public static final int Base_V22_Theme_AppCompat_Light=4584;
    public static final int Base_V23_Theme_AppCompat=4585;
    public static final int Base_V23_Theme_AppCompat_Light=4586;
    public static final int Base_V26_Theme_AppCompat=4587;
    public static final int Base_V26_Theme_AppCompat_Light=4588;
    public static final int Base_V26_Widget_AppCompat_Toolbar=4589;
    public static final int Base_V28_Theme_AppCompat=4590;
    public static final int Base_V28_Theme_AppCompat_Light=4591;
    public static final int Base_V7_Theme_AppCompat=4592;
    public static final int Base_V7_Theme_AppCompat_Dialog=4593;
    public static final int Base_V7_Theme_AppCompat_Light=4594;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=4595;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=4596;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=4597;
    public static final int Base_V7_Widget_AppCompat_EditText=4598;
    public static final int Base_V7_Widget_AppCompat_Toolbar=4599;
    public static final int Base_Widget_AppCompat_ActionBar=4600;
    public static final int Base_Widget_AppCompat_ActionBar_Solid=4601;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=4602;
    public static final int Base_Widget_AppCompat_ActionBar_TabText=4603;
    public static final int Base_Widget_AppCompat_ActionBar_TabView=4604;
    public static final int Base_Widget_AppCompat_ActionButton=4605;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=4606;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=4607;
    public static final int Base_Widget_AppCompat_ActionMode=4608;
    public static final int Base_Widget_AppCompat_ActivityChooserView=4609;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=4610;
    public static final int Base_Widget_AppCompat_Button=4611;
    /**
     * ButterBar entries (4617, 4618) are declared before the Button_ entries (4612 to 4616) they
     * follow numerically. A loop over 4611 to 4618 would meet them in a different order than the
     * source shows.
     */
    public static final int Base_Widget_AppCompat_ButtonBar=4617;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=4618;
    public static final int Base_Widget_AppCompat_Button_Borderless=4612;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=4613;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=4614;
    public static final int Base_Widget_AppCompat_Button_Colored=4615;
    public static final int Base_Widget_AppCompat_Button_Small=4616;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=4619;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=4620;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=4621;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=4622;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=4623;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=4624;
    public static final int Base_Widget_AppCompat_EditText=4625;
    public static final int Base_Widget_AppCompat_ImageButton=4626;
    public static final int Base_Widget_AppCompat_Light_ActionBar=4627;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=4628;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=4629;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=4630;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=4631;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=4632;
    public static final int Base_Widget_AppCompat_Light_PopupMenu=4633;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=4634;
    public static final int Base_Widget_AppCompat_ListMenuView=4635;
    public static final int Base_Widget_AppCompat_ListPopupWindow=4636;
    public static final int Base_Widget_AppCompat_ListView=4637;
    public static final int Base_Widget_AppCompat_ListView_DropDown=4638;
    public static final int Base_Widget_AppCompat_ListView_Menu=4639;
    public static final int Base_Widget_AppCompat_PopupMenu=4640;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=4641;
    public static final int Base_Widget_AppCompat_PopupWindow=4642;
    public static final int Base_Widget_AppCompat_ProgressBar=4643;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=4644;
    public static final int Base_Widget_AppCompat_RatingBar=4645;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=4646;
    public static final int Base_Widget_AppCompat_RatingBar_Small=4647;
    public static final int Base_Widget_AppCompat_SearchView=4648;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=4649;
    public static final int Base_Widget_AppCompat_SeekBar=4650;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=4651;
    public static final int Base_Widget_AppCompat_Spinner=4652;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=4653;
    public static final int Base_Widget_AppCompat_TextView=4654;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=4655;
    public static final int Base_Widget_AppCompat_Toolbar=4656;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=4657;
    public static final int Base_Widget_Design_TabLayout=4658;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=4659;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=4660;
    public static final int Base_Widget_MaterialComponents_Chip=4661;
    public static final int Base_Widget_MaterialComponents_PopupMenu=4662;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=4663;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=4664;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=4665;
    public static final int Base_Widget_MaterialComponents_Slider=4666;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=4667;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=4668;
    public static final int Base_Widget_MaterialComponents_TextView=4669;
    /**
     * Names without a Base_ prefix resume plain one-step numbering here: 4670 onward, with one
     * value per declared field through 4692.
     */
    public static final int CaptchaDialogStyle=4670;
    public static final int CardView=4671;
    public static final int CardView_Dark=4672;
    public static final int CardView_Light=4673;
    public static final int DialogFadeAnimation=4674;
    public static final int DialogSheetAnimation=4675;
    public static final int DialogTheme=4676;
    public static final int DialogTheme_Base=4677;
    public static final int DialogTheme_Fade=4678;
    public static final int DialogTheme_Sheet=4679;
    public static final int DialogTransparent=4680;
    public static final int EmptyTheme=4681;
    public static final int ExoMediaButton=4682;
    public static final int ExoMediaButton_FastForward=4683;
    public static final int ExoMediaButton_Next=4684;
    public static final int ExoMediaButton_Pause=4685;
    public static final int ExoMediaButton_Play=4686;
    public static final int ExoMediaButton_Previous=4687;
    public static final int ExoMediaButton_Rewind=4688;
    public static final int ExoMediaButton_VR=4689;
    public static final int ExoStyledControls=4690;
    public static final int ExoStyledControls_Button=4691;
    /**
     * Numbered 4709, well past Button_Bottom at 4692, so values after 4692 are not consecutive in
     * this class. Code that counts entries or builds a table indexed by value minus 4443 must size
     * it by the largest value, not by the number of fields. The largest value gives 4709 - 4443 +
     * 1 = 267 slots.
     */
    public static final int ExoStyledControls_ButtonText=4709;
    public static final int ExoStyledControls_Button_Bottom=4692;
  }

  /**
   * Attribute numbers run with no gaps from 6588 to 6634, one value per field in declaration
   * order. That makes 6634 - 6588 + 1 = 47 entries. Each name joins an owner prefix and an
   * attribute name with underscores, for example WheelView plus wheel_curtainColor.
   */
  public static final class styleable {
    /**
     * The WheelView group spans 6588 to 6608, which is 21 attributes. Inserting or removing one
     * here shifts every later number in this class, so callers compiled against the old numbers
     * keep the stale inlined values.
     */
    public static final int WheelView_wheel_curtainColor=6588;
    public static final int WheelView_wheel_curtainCorner=6589;
    public static final int WheelView_wheel_curtainEnabled=6590;
    public static final int WheelView_wheel_curtainRadius=6591;
    public static final int WheelView_wheel_curvedEnabled=6592;
    public static final int WheelView_wheel_curvedIndicatorSpace=6593;
    public static final int WheelView_wheel_curvedMaxAngle=6594;
    public static final int WheelView_wheel_cyclicEnabled=6595;
    public static final int WheelView_wheel_indicatorColor=6596;
    public static final int WheelView_wheel_indicatorEnabled=6597;
    public static final int WheelView_wheel_indicatorSize=6598;
    public static final int WheelView_wheel_itemSpace=6599;
    public static final int WheelView_wheel_itemTextAlign=6600;
    public static final int WheelView_wheel_itemTextBoldSelected=6601;
    public static final int WheelView_wheel_itemTextColor=6602;
    public static final int WheelView_wheel_itemTextColorSelected=6603;
    public static final int WheelView_wheel_itemTextSize=6604;
    public static final int WheelView_wheel_itemTextSizeSelected=6605;
    public static final int WheelView_wheel_maxWidthText=6606;
    public static final int WheelView_wheel_sameWidthEnabled=6607;
    public static final int WheelView_wheel_visibleItemCount=6608;
    /**
     * The download group takes 6609 to 6614 (six attributes: two colours, two widths, text colour
     * and text size). It begins exactly one past the last WheelView value.
     */
    public static final int download_download_bg_line_color=6609;
    public static final int download_download_bg_line_width=6610;
    public static final int download_download_line_color=6611;
    public static final int download_download_line_width=6612;
    public static final int download_download_text_color=6613;
    public static final int download_download_text_size=6614;
    /**
     * The play group takes 6615 to 6618 (four attributes). It has the same colour and width pairs
     * as download but no text entries.
     */
    public static final int play_play_bg_line_color=6615;
    public static final int play_play_bg_line_width=6616;
    public static final int play_play_line_color=6617;
    public static final int play_play_line_width=6618;
    /**
     * The ucrop entries take 6619 to 6634. AspectRatioTextView has three of these (6619 to 6621)
     * and UCropView has the remaining thirteen (6622 to 6634). The owner name sits between two
     * ucrop prefixes, so split on the owner name, not on the first underscore, when grouping these
     * fields.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title=6619;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x=6620;
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y=6621;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x=6622;
    public static final int ucrop_UCropView_ucrop_aspect_ratio_y=6623;
    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=6624;
    public static final int ucrop_UCropView_ucrop_dimmed_color=6625;
    public static final int ucrop_UCropView_ucrop_frame_color=6626;
    public static final int ucrop_UCropView_ucrop_frame_stroke_size=6627;
    public static final int ucrop_UCropView_ucrop_grid_color=6628;
    public static final int ucrop_UCropView_ucrop_grid_column_count=6629;
    public static final int ucrop_UCropView_ucrop_grid_row_count=6630;
    public static final int ucrop_UCropView_ucrop_grid_stroke_size=6631;
    public static final int ucrop_UCropView_ucrop_show_frame=6632;
    public static final int ucrop_UCropView_ucrop_show_grid=6633;
    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=6634;
  }
}
