/*
 * Maps each data-bound layout of this package to its binding class, and maps layout tags and
 * binding-variable ids to and from their names. A resource layout id is first turned into a
 * compact internal id from 1 to 72 by `INTERNAL_LAYOUT_ID_LOOKUP`. `getDataBinder` then sends that
 * id to one of two helper methods, one per block of 50. The helper checks the root view's tag
 * against the exact string expected for that layout before it builds the binding. `getLayoutId`
 * runs the other way, from a tag string to a resource id. `convertBrIdToString` and
 * `collectDependencies` expose the variable-name table and the four other mappers whose layouts
 * live outside this package.
 */
package com.melrivan.magicsay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrivan.magicsay.databinding.ActivityAboutMeBindingImpl;
import com.melrivan.magicsay.databinding.ActivityAboutTaBindingImpl;
import com.melrivan.magicsay.databinding.ActivityAppWebViewBindingImpl;
import com.melrivan.magicsay.databinding.ActivityArchivesFiveCardBindingImpl;
import com.melrivan.magicsay.databinding.ActivityArchivesFiveCardMoreBindingImpl;
import com.melrivan.magicsay.databinding.ActivityArchivesForecastBindingImpl;
import com.melrivan.magicsay.databinding.ActivityArchivesSixCardBindingImpl;
import com.melrivan.magicsay.databinding.ActivityArchivesSixCardMoreBindingImpl;
import com.melrivan.magicsay.databinding.ActivityDeskTopThemeManagerBindingImpl;
import com.melrivan.magicsay.databinding.ActivityDialogBindingImpl;
import com.melrivan.magicsay.databinding.ActivityEditMaterialBindingImpl;
import com.melrivan.magicsay.databinding.ActivityFeedBackBindingImpl;
import com.melrivan.magicsay.databinding.ActivityFunctionAboutMeBindingImpl;
import com.melrivan.magicsay.databinding.ActivityFunctionAboutTaBindingImpl;
import com.melrivan.magicsay.databinding.ActivityHideEggsBindingImpl;
import com.melrivan.magicsay.databinding.ActivityImagePreviewBindingImpl;
import com.melrivan.magicsay.databinding.ActivityLoginBindingImpl;
import com.melrivan.magicsay.databinding.ActivityLoginInfoBindingImpl;
import com.melrivan.magicsay.databinding.ActivityLoginNotificationBindingImpl;
import com.melrivan.magicsay.databinding.ActivityMainBindingImpl;
import com.melrivan.magicsay.databinding.ActivityMeBindingImpl;
import com.melrivan.magicsay.databinding.ActivityMutableDialogBindingImpl;
import com.melrivan.magicsay.databinding.ActivityPayRecordsBindingImpl;
import com.melrivan.magicsay.databinding.ActivityPaypageBindingImpl;
import com.melrivan.magicsay.databinding.ActivitySaveMagicBindingImpl;
import com.melrivan.magicsay.databinding.ActivitySettingBindingImpl;
import com.melrivan.magicsay.databinding.ActivityShareBindingImpl;
import com.melrivan.magicsay.databinding.ActivitySplashBindingImpl;
import com.melrivan.magicsay.databinding.DialogBecomeRichBindingImpl;
import com.melrivan.magicsay.databinding.DialogBindWechatBindingImpl;
import com.melrivan.magicsay.databinding.DialogFiveCardBindingImpl;
import com.melrivan.magicsay.databinding.DialogFiveCardDetailBindingImpl;
import com.melrivan.magicsay.databinding.DialogFiveCardSingleBindingImpl;
import com.melrivan.magicsay.databinding.DialogFutureForecastBindingImpl;
import com.melrivan.magicsay.databinding.DialogFutureForecastDetailBindingImpl;
import com.melrivan.magicsay.databinding.DialogInputPasswordBindingImpl;
import com.melrivan.magicsay.databinding.DialogMaxTakeBindingImpl;
import com.melrivan.magicsay.databinding.DialogMeBindingImpl;
import com.melrivan.magicsay.databinding.DialogPrivacyBindingImpl;
import com.melrivan.magicsay.databinding.DialogSelectPayBindingImpl;
import com.melrivan.magicsay.databinding.DialogSharpTongueBindingImpl;
import com.melrivan.magicsay.databinding.DialogSixCardBindingImpl;
import com.melrivan.magicsay.databinding.DialogSixCardDetailBindingImpl;
import com.melrivan.magicsay.databinding.DialogSixCardSingleBindingImpl;
import com.melrivan.magicsay.databinding.DialogWeeklySummaryBindingImpl;
import com.melrivan.magicsay.databinding.FragmentAppWebBindingImpl;
import com.melrivan.magicsay.databinding.FragmentFeedBackCurrentBindingImpl;
import com.melrivan.magicsay.databinding.FragmentFeedBackHistoryBindingImpl;
import com.melrivan.magicsay.databinding.FragmentMagicTakeBindingImpl;
import com.melrivan.magicsay.databinding.FragmentMagicVoiceBindingImpl;
import com.melrivan.magicsay.databinding.FragmentMutableCardBindingImpl;
import com.melrivan.magicsay.databinding.FragmentMutableDialogBindingImpl;
import com.melrivan.magicsay.databinding.ItemAboutMeBindingImpl;
import com.melrivan.magicsay.databinding.ItemAboutTaBindingImpl;
import com.melrivan.magicsay.databinding.ItemDialogFiveCardDetailBindingImpl;
import com.melrivan.magicsay.databinding.ItemDialogFiveCardSingleBindingImpl;
import com.melrivan.magicsay.databinding.ItemDialogSixCardDetailBindingImpl;
import com.melrivan.magicsay.databinding.ItemDialogSixCardSingleBindingImpl;
import com.melrivan.magicsay.databinding.ItemFeedBackBindingImpl;
import com.melrivan.magicsay.databinding.ItemHideEggsBindingImpl;
import com.melrivan.magicsay.databinding.ItemHistoryFiveCardBindingImpl;
import com.melrivan.magicsay.databinding.ItemHistoryFiveCardHeadBindingImpl;
import com.melrivan.magicsay.databinding.ItemHistoryFiveCardMoreBindingImpl;
import com.melrivan.magicsay.databinding.ItemHistoryForecastBindingImpl;
import com.melrivan.magicsay.databinding.ItemHistorySixCardBindingImpl;
import com.melrivan.magicsay.databinding.ItemHistorySixCardHeadBindingImpl;
import com.melrivan.magicsay.databinding.ItemHistorySixCardMoreBindingImpl;
import com.melrivan.magicsay.databinding.ItemHistorySixCardMoreChildBindingImpl;
import com.melrivan.magicsay.databinding.ItemPayRecordsBindingImpl;
import com.melrivan.magicsay.databinding.ViewCommonTitleBarBindingImpl;
import com.melrivan.magicsay.databinding.ViewFrontBackCameraBindingImpl;
import com.melrivan.magicsay.databinding.ViewMagicTalkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three static tables and two helper methods. The tables are resource id to internal id, tag
 * string to resource id, and variable id to variable name. Adding a layout means keeping all of
 * these in step: a new constant, a put in the static block, a case in the right helper for its
 * block, and a tag entry in `InnerLayoutIdLookup`. A layout missing from any one of them either
 * returns null or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because `SparseIntArray.get` returns 0 for a key it does not
   * hold. So 0 must stay free to mean "not a layout of this mapper", which is what the `> 0`
   * checks in both `getDataBinder` overloads rely on.
   */
  private static final int LAYOUT_ACTIVITYABOUTME = 1;

  private static final int LAYOUT_ACTIVITYABOUTTA = 2;

  private static final int LAYOUT_ACTIVITYAPPWEBVIEW = 3;

  /**
   * The internal ids are contiguous from 1 to 72. The block dispatch `(id-1)/50` in
   * `getDataBinder` assumes this, so a gap or a duplicate value would send a layout to the wrong
   * helper, or to none.
   */
  private static final int LAYOUT_ACTIVITYARCHIVESFIVECARD = 4;

  private static final int LAYOUT_ACTIVITYARCHIVESFIVECARDMORE = 5;

  private static final int LAYOUT_ACTIVITYARCHIVESFORECAST = 6;

  private static final int LAYOUT_ACTIVITYARCHIVESSIXCARD = 7;

  private static final int LAYOUT_ACTIVITYARCHIVESSIXCARDMORE = 8;

  private static final int LAYOUT_ACTIVITYDESKTOPTHEMEMANAGER = 9;

  private static final int LAYOUT_ACTIVITYDIALOG = 10;

  private static final int LAYOUT_ACTIVITYEDITMATERIAL = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFUNCTIONABOUTME = 13;

  private static final int LAYOUT_ACTIVITYFUNCTIONABOUTTA = 14;

  private static final int LAYOUT_ACTIVITYHIDEEGGS = 15;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGININFO = 18;

  private static final int LAYOUT_ACTIVITYLOGINNOTIFICATION = 19;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYME = 21;

  private static final int LAYOUT_ACTIVITYMUTABLEDIALOG = 22;

  /**
   * This constant is declared before `LAYOUT_ACTIVITYPAYRECORDS` but carries the larger value, 24
   * against 23. The numbering follows the order of the layout names in the static block, where
   * `activity_pay_records` comes before `activity_paypage`. Only the values matter to the lookup
   * and the switch, so declaration order can differ. The two values must just stay distinct.
   */
  private static final int LAYOUT_ACTIVITYPAYPAGE = 24;

  /**
   * Value 23 sits between `LAYOUT_ACTIVITYMUTABLEDIALOG` (22) and `LAYOUT_ACTIVITYPAYPAGE` (24).
   * Changing it requires the put in the static block and the case in `internalGetViewDataBinding0`
   * to follow, because both refer to the constant by name.
   */
  private static final int LAYOUT_ACTIVITYPAYRECORDS = 23;

  private static final int LAYOUT_ACTIVITYSAVEMAGIC = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSHARE = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_DIALOGBECOMERICH = 29;

  private static final int LAYOUT_DIALOGBINDWECHAT = 30;

  private static final int LAYOUT_DIALOGFIVECARD = 31;

  private static final int LAYOUT_DIALOGFIVECARDDETAIL = 32;

  private static final int LAYOUT_DIALOGFIVECARDSINGLE = 33;

  private static final int LAYOUT_DIALOGFUTUREFORECAST = 34;

  private static final int LAYOUT_DIALOGFUTUREFORECASTDETAIL = 35;

  private static final int LAYOUT_DIALOGINPUTPASSWORD = 36;

  private static final int LAYOUT_DIALOGMAXTAKE = 37;

  private static final int LAYOUT_DIALOGME = 38;

  private static final int LAYOUT_DIALOGPRIVACY = 39;

  private static final int LAYOUT_DIALOGSELECTPAY = 40;

  private static final int LAYOUT_DIALOGSHARPTONGUE = 41;

  private static final int LAYOUT_DIALOGSIXCARD = 42;

  private static final int LAYOUT_DIALOGSIXCARDDETAIL = 43;

  private static final int LAYOUT_DIALOGSIXCARDSINGLE = 44;

  private static final int LAYOUT_DIALOGWEEKLYSUMMARY = 45;

  private static final int LAYOUT_FRAGMENTAPPWEB = 46;

  private static final int LAYOUT_FRAGMENTFEEDBACKCURRENT = 47;

  private static final int LAYOUT_FRAGMENTFEEDBACKHISTORY = 48;

  private static final int LAYOUT_FRAGMENTMAGICTAKE = 49;

  /**
   * Value 50 is the last id handled by `internalGetViewDataBinding0`: `(50-1)/50` is 0. Any layout
   * given an id above 50 must have its case in the second helper instead.
   */
  private static final int LAYOUT_FRAGMENTMAGICVOICE = 50;

  /**
   * Value 51 is the first id of the second block: `(51-1)/50` is 1. The case for it therefore
   * lives in `internalGetViewDataBinding1`, not in the first helper.
   */
  private static final int LAYOUT_FRAGMENTMUTABLECARD = 51;

  private static final int LAYOUT_FRAGMENTMUTABLEDIALOG = 52;

  private static final int LAYOUT_ITEMABOUTME = 53;

  private static final int LAYOUT_ITEMABOUTTA = 54;

  private static final int LAYOUT_ITEMDIALOGFIVECARDDETAIL = 55;

  private static final int LAYOUT_ITEMDIALOGFIVECARDSINGLE = 56;

  private static final int LAYOUT_ITEMDIALOGSIXCARDDETAIL = 57;

  private static final int LAYOUT_ITEMDIALOGSIXCARDSINGLE = 58;

  private static final int LAYOUT_ITEMFEEDBACK = 59;

  private static final int LAYOUT_ITEMHIDEEGGS = 60;

  private static final int LAYOUT_ITEMHISTORYFIVECARD = 61;

  private static final int LAYOUT_ITEMHISTORYFIVECARDHEAD = 62;

  private static final int LAYOUT_ITEMHISTORYFIVECARDMORE = 63;

  private static final int LAYOUT_ITEMHISTORYFORECAST = 64;

  private static final int LAYOUT_ITEMHISTORYSIXCARD = 65;

  private static final int LAYOUT_ITEMHISTORYSIXCARDHEAD = 66;

  private static final int LAYOUT_ITEMHISTORYSIXCARDMORE = 67;

  private static final int LAYOUT_ITEMHISTORYSIXCARDMORECHILD = 68;

  private static final int LAYOUT_ITEMPAYRECORDS = 69;

  private static final int LAYOUT_VIEWCOMMONTITLEBAR = 70;

  private static final int LAYOUT_VIEWFRONTBACKCAMERA = 71;

  /**
   * The highest internal id, 72, equals the number of layouts registered. It also matches the
   * initial capacity given to `INTERNAL_LAYOUT_ID_LOOKUP` and to `InnerLayoutIdLookup.sKeys`. It
   * still falls in block 1, since `(72-1)/50` is 1.
   */
  private static final int LAYOUT_VIEWMAGICTALK = 72;

  /**
   * Keys are resource layout ids from `R.layout`; values are the internal ids above. A lookup of
   * any id not put here yields 0, which callers treat as "unknown layout". The capacity of 72
   * matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each of the 72 resource ids is put exactly once, paired with its own constant. The puts run
    // once, when the class is initialized, so the table is complete before any `getDataBinder`
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_me, LAYOUT_ACTIVITYABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_ta, LAYOUT_ACTIVITYABOUTTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web_view, LAYOUT_ACTIVITYAPPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives_five_card, LAYOUT_ACTIVITYARCHIVESFIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives_five_card_more, LAYOUT_ACTIVITYARCHIVESFIVECARDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives_forecast, LAYOUT_ACTIVITYARCHIVESFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives_six_card, LAYOUT_ACTIVITYARCHIVESSIXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archives_six_card_more, LAYOUT_ACTIVITYARCHIVESSIXCARDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_desk_top_theme_manager, LAYOUT_ACTIVITYDESKTOPTHEMEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_material, LAYOUT_ACTIVITYEDITMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_function_about_me, LAYOUT_ACTIVITYFUNCTIONABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_function_about_ta, LAYOUT_ACTIVITYFUNCTIONABOUTTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hide_eggs, LAYOUT_ACTIVITYHIDEEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_info, LAYOUT_ACTIVITYLOGININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_notification, LAYOUT_ACTIVITYLOGINNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me, LAYOUT_ACTIVITYME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mutable_dialog, LAYOUT_ACTIVITYMUTABLEDIALOG);
    // `activity_pay_records` maps to 23 here and `activity_paypage` to 24 on the next line. These
    // puts are in internal-id order even though the two constants are declared in the other order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_records, LAYOUT_ACTIVITYPAYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paypage, LAYOUT_ACTIVITYPAYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_magic, LAYOUT_ACTIVITYSAVEMAGIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_become_rich, LAYOUT_DIALOGBECOMERICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_wechat, LAYOUT_DIALOGBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_five_card, LAYOUT_DIALOGFIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_five_card_detail, LAYOUT_DIALOGFIVECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_five_card_single, LAYOUT_DIALOGFIVECARDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_future_forecast, LAYOUT_DIALOGFUTUREFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_future_forecast_detail, LAYOUT_DIALOGFUTUREFORECASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_password, LAYOUT_DIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_max_take, LAYOUT_DIALOGMAXTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_me, LAYOUT_DIALOGME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_pay, LAYOUT_DIALOGSELECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sharp_tongue, LAYOUT_DIALOGSHARPTONGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_six_card, LAYOUT_DIALOGSIXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_six_card_detail, LAYOUT_DIALOGSIXCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_six_card_single, LAYOUT_DIALOGSIXCARDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weekly_summary, LAYOUT_DIALOGWEEKLYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_web, LAYOUT_FRAGMENTAPPWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_current, LAYOUT_FRAGMENTFEEDBACKCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_back_history, LAYOUT_FRAGMENTFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magic_take, LAYOUT_FRAGMENTMAGICTAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magic_voice, LAYOUT_FRAGMENTMAGICVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mutable_card, LAYOUT_FRAGMENTMUTABLECARD);
    // This is the last put for block 1 of the first helper range: `fragment_mutable_dialog` gets
    // 52. The put above it, `fragment_mutable_card`, gets 51, the first id the second helper
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mutable_dialog, LAYOUT_FRAGMENTMUTABLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_me, LAYOUT_ITEMABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_ta, LAYOUT_ITEMABOUTTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_five_card_detail, LAYOUT_ITEMDIALOGFIVECARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_five_card_single, LAYOUT_ITEMDIALOGFIVECARDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_six_card_detail, LAYOUT_ITEMDIALOGSIXCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_six_card_single, LAYOUT_ITEMDIALOGSIXCARDSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_back, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hide_eggs, LAYOUT_ITEMHIDEEGGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_five_card, LAYOUT_ITEMHISTORYFIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_five_card_head, LAYOUT_ITEMHISTORYFIVECARDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_five_card_more, LAYOUT_ITEMHISTORYFIVECARDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_forecast, LAYOUT_ITEMHISTORYFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_six_card, LAYOUT_ITEMHISTORYSIXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_six_card_head, LAYOUT_ITEMHISTORYSIXCARDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_six_card_more, LAYOUT_ITEMHISTORYSIXCARDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_six_card_more_child, LAYOUT_ITEMHISTORYSIXCARDMORECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_records, LAYOUT_ITEMPAYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_title_bar, LAYOUT_VIEWCOMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_front_back_camera, LAYOUT_VIEWFRONTBACKCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_magic_talk, LAYOUT_VIEWMAGICTALK);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only a tag equal to its own
   * literal, and throws `IllegalArgumentException` naming the layout and the received tag
   * otherwise. An id with no case here falls out of the switch and returns null. The view and
   * component are handed unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch matches on the internal id value, so the order of the cases below does not have
    // to follow the numbering. Each case either returns or throws, so control never falls through
    // from one case into the next.
    switch(internalId) {
      // Example trace: `getDataBinder` called with `R.layout.activity_about_me` looks up internal
      // id 1. `(1-1)/50` is 0, so it comes here. If the root view's tag is the string on the next
      // line, an `ActivityAboutMeBindingImpl` is built over that view.
      case  LAYOUT_ACTIVITYABOUTME: {
        // Calling `equals` on the literal, not on `tag`, means a tag of another type, such as an
        // `Integer`, simply fails the match and falls to the throw. It does not cause a cast
        // error. A null tag never reaches here, because `getDataBinder` rejects it first.
        if ("layout/activity_about_me_0".equals(tag)) {
          return new ActivityAboutMeBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text with its `toString`. The message
        // therefore shows what the view actually carried, which helps tell a wrong layout from a
        // view inflated without binding tags.
        throw new IllegalArgumentException("The tag for activity_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTTA: {
        if ("layout/activity_about_ta_0".equals(tag)) {
          return new ActivityAboutTaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_ta is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPWEBVIEW: {
        if ("layout/activity_app_web_view_0".equals(tag)) {
          return new ActivityAppWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVESFIVECARD: {
        if ("layout/activity_archives_five_card_0".equals(tag)) {
          return new ActivityArchivesFiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archives_five_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVESFIVECARDMORE: {
        if ("layout/activity_archives_five_card_more_0".equals(tag)) {
          return new ActivityArchivesFiveCardMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archives_five_card_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVESFORECAST: {
        if ("layout/activity_archives_forecast_0".equals(tag)) {
          return new ActivityArchivesForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archives_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVESSIXCARD: {
        if ("layout/activity_archives_six_card_0".equals(tag)) {
          return new ActivityArchivesSixCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archives_six_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARCHIVESSIXCARDMORE: {
        if ("layout/activity_archives_six_card_more_0".equals(tag)) {
          return new ActivityArchivesSixCardMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_archives_six_card_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESKTOPTHEMEMANAGER: {
        if ("layout/activity_desk_top_theme_manager_0".equals(tag)) {
          return new ActivityDeskTopThemeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_desk_top_theme_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIALOG: {
        if ("layout/activity_dialog_0".equals(tag)) {
          return new ActivityDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITMATERIAL: {
        if ("layout/activity_edit_material_0".equals(tag)) {
          return new ActivityEditMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNCTIONABOUTME: {
        if ("layout/activity_function_about_me_0".equals(tag)) {
          return new ActivityFunctionAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_function_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNCTIONABOUTTA: {
        if ("layout/activity_function_about_ta_0".equals(tag)) {
          return new ActivityFunctionAboutTaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_function_about_ta is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHIDEEGGS: {
        if ("layout/activity_hide_eggs_0".equals(tag)) {
          return new ActivityHideEggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hide_eggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          return new ActivityImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGININFO: {
        if ("layout/activity_login_info_0".equals(tag)) {
          return new ActivityLoginInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINNOTIFICATION: {
        if ("layout/activity_login_notification_0".equals(tag)) {
          return new ActivityLoginNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYME: {
        if ("layout/activity_me_0".equals(tag)) {
          return new ActivityMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUTABLEDIALOG: {
        if ("layout/activity_mutable_dialog_0".equals(tag)) {
          return new ActivityMutableDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mutable_dialog is invalid. Received: " + tag);
      }
      // This case handles internal id 23 and is placed before the case for 24, matching the value
      // order, not the declaration order of the constants. Moving the cases around would not
      // change behaviour, since each is selected by value alone.
      case  LAYOUT_ACTIVITYPAYRECORDS: {
        if ("layout/activity_pay_records_0".equals(tag)) {
          return new ActivityPayRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_records is invalid. Received: " + tag);
      }
      // Internal id 24 accepts only the `activity_paypage` tag. A view inflated from
      // `activity_pay_records` but reported with this layout id would fail here, because the two
      // tags differ.
      case  LAYOUT_ACTIVITYPAYPAGE: {
        if ("layout/activity_paypage_0".equals(tag)) {
          return new ActivityPaypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paypage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEMAGIC: {
        if ("layout/activity_save_magic_0".equals(tag)) {
          return new ActivitySaveMagicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_magic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBECOMERICH: {
        if ("layout/dialog_become_rich_0".equals(tag)) {
          return new DialogBecomeRichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_become_rich is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWECHAT: {
        if ("layout/dialog_bind_wechat_0".equals(tag)) {
          return new DialogBindWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIVECARD: {
        if ("layout/dialog_five_card_0".equals(tag)) {
          return new DialogFiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_five_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIVECARDDETAIL: {
        if ("layout/dialog_five_card_detail_0".equals(tag)) {
          return new DialogFiveCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_five_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIVECARDSINGLE: {
        if ("layout/dialog_five_card_single_0".equals(tag)) {
          return new DialogFiveCardSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_five_card_single is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUTUREFORECAST: {
        if ("layout/dialog_future_forecast_0".equals(tag)) {
          return new DialogFutureForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_future_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUTUREFORECASTDETAIL: {
        if ("layout/dialog_future_forecast_detail_0".equals(tag)) {
          return new DialogFutureForecastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_future_forecast_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTPASSWORD: {
        if ("layout/dialog_input_password_0".equals(tag)) {
          return new DialogInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMAXTAKE: {
        if ("layout/dialog_max_take_0".equals(tag)) {
          return new DialogMaxTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_max_take is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGME: {
        if ("layout/dialog_me_0".equals(tag)) {
          return new DialogMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_me is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPAY: {
        if ("layout/dialog_select_pay_0".equals(tag)) {
          return new DialogSelectPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARPTONGUE: {
        if ("layout/dialog_sharp_tongue_0".equals(tag)) {
          return new DialogSharpTongueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sharp_tongue is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIXCARD: {
        if ("layout/dialog_six_card_0".equals(tag)) {
          return new DialogSixCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_six_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIXCARDDETAIL: {
        if ("layout/dialog_six_card_detail_0".equals(tag)) {
          return new DialogSixCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_six_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIXCARDSINGLE: {
        if ("layout/dialog_six_card_single_0".equals(tag)) {
          return new DialogSixCardSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_six_card_single is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEEKLYSUMMARY: {
        if ("layout/dialog_weekly_summary_0".equals(tag)) {
          return new DialogWeeklySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_weekly_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPWEB: {
        if ("layout/fragment_app_web_0".equals(tag)) {
          return new FragmentAppWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKCURRENT: {
        if ("layout/fragment_feed_back_current_0".equals(tag)) {
          return new FragmentFeedBackCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back_current is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKHISTORY: {
        if ("layout/fragment_feed_back_history_0".equals(tag)) {
          return new FragmentFeedBackHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_back_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAGICTAKE: {
        if ("layout/fragment_magic_take_0".equals(tag)) {
          return new FragmentMagicTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_magic_take is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this helper. Ids 51 and up are only ever passed to
      // `internalGetViewDataBinding1` by the dispatch in `getDataBinder`.
      case  LAYOUT_FRAGMENTMAGICVOICE: {
        if ("layout/fragment_magic_voice_0".equals(tag)) {
          return new FragmentMagicVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_magic_voice is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case in this block. Through `getDataBinder` that cannot
    // happen for ids 1 to 50, since each has a case above. The null is what a caller passing
    // another id would receive.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 72, with the same contract as the first helper: an
   * exact tag match builds the binding, a mismatch throws `IllegalArgumentException`, and an id
   * without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: `R.layout.fragment_mutable_card` looks up internal id 51. `(51-1)/50` is 1, so
      // `getDataBinder` calls this helper, and this case builds a `FragmentMutableCardBindingImpl`
      // when the tag matches.
      case  LAYOUT_FRAGMENTMUTABLECARD: {
        if ("layout/fragment_mutable_card_0".equals(tag)) {
          return new FragmentMutableCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mutable_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUTABLEDIALOG: {
        if ("layout/fragment_mutable_dialog_0".equals(tag)) {
          return new FragmentMutableDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mutable_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABOUTME: {
        if ("layout/item_about_me_0".equals(tag)) {
          return new ItemAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMABOUTTA: {
        if ("layout/item_about_ta_0".equals(tag)) {
          return new ItemAboutTaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_ta is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGFIVECARDDETAIL: {
        if ("layout/item_dialog_five_card_detail_0".equals(tag)) {
          return new ItemDialogFiveCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_five_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGFIVECARDSINGLE: {
        if ("layout/item_dialog_five_card_single_0".equals(tag)) {
          return new ItemDialogFiveCardSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_five_card_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSIXCARDDETAIL: {
        if ("layout/item_dialog_six_card_detail_0".equals(tag)) {
          return new ItemDialogSixCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_six_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSIXCARDSINGLE: {
        if ("layout/item_dialog_six_card_single_0".equals(tag)) {
          return new ItemDialogSixCardSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_six_card_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACK: {
        if ("layout/item_feed_back_0".equals(tag)) {
          return new ItemFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHIDEEGGS: {
        if ("layout/item_hide_eggs_0".equals(tag)) {
          return new ItemHideEggsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hide_eggs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYFIVECARD: {
        if ("layout/item_history_five_card_0".equals(tag)) {
          return new ItemHistoryFiveCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_five_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYFIVECARDHEAD: {
        if ("layout/item_history_five_card_head_0".equals(tag)) {
          return new ItemHistoryFiveCardHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_five_card_head is invalid. Received: " + tag);
      }
      // The `five_card_more` item gets internal id 63. Its tag differs from the
      // `activity_archives_five_card_more` tag in the first helper, so a view of one layout cannot
      // be bound as the other.
      case  LAYOUT_ITEMHISTORYFIVECARDMORE: {
        if ("layout/item_history_five_card_more_0".equals(tag)) {
          return new ItemHistoryFiveCardMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_five_card_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYFORECAST: {
        if ("layout/item_history_forecast_0".equals(tag)) {
          return new ItemHistoryForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYSIXCARD: {
        if ("layout/item_history_six_card_0".equals(tag)) {
          return new ItemHistorySixCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_six_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYSIXCARDHEAD: {
        if ("layout/item_history_six_card_head_0".equals(tag)) {
          return new ItemHistorySixCardHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_six_card_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYSIXCARDMORE: {
        if ("layout/item_history_six_card_more_0".equals(tag)) {
          return new ItemHistorySixCardMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_six_card_more is invalid. Received: " + tag);
      }
      // This tag carries the longest layout name in the table. The comparison is an exact string
      // match, so even a suffix such as `_child` left off the view's tag makes this case throw
      // instead of matching the `item_history_six_card_more` case above.
      case  LAYOUT_ITEMHISTORYSIXCARDMORECHILD: {
        if ("layout/item_history_six_card_more_child_0".equals(tag)) {
          return new ItemHistorySixCardMoreChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_six_card_more_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYRECORDS: {
        if ("layout/item_pay_records_0".equals(tag)) {
          return new ItemPayRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_records is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONTITLEBAR: {
        if ("layout/view_common_title_bar_0".equals(tag)) {
          return new ViewCommonTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFRONTBACKCAMERA: {
        if ("layout/view_front_back_camera_0".equals(tag)) {
          return new ViewFrontBackCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_front_back_camera is invalid. Received: " + tag);
      }
      // Id 72 is the last registered layout. A new layout with id 73 would still belong to this
      // helper, since `(73-1)/50` is 1, and would need its case added here.
      case  LAYOUT_VIEWMAGICTALK: {
        if ("layout/view_magic_talk_0".equals(tag)) {
          return new ViewMagicTalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_magic_talk is invalid. Received: " + tag);
      }
    }
    // Reached when the id matches no case in ids 51 to 72. Through `getDataBinder` this happens
    // only if the lookup table and these cases get out of step.
    return null;
  }

  /**
   * Turns a resource layout id and its inflated root view into a binding. It translates the id,
   * rejects a view without a tag, and picks the helper for the id's block of 50. Layout ids not
   * registered in this mapper give null without the view being touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // `SparseIntArray.get` returns 0 for a resource id that was never put, for example a layout
    // belonging to one of the dependency mappers. So `localizedLayoutId` is either 1 to 72 or 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive check lets unknown layouts skip the tag read entirely and return null at the
    // end of the method.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helpers compare the same object that was
      // checked for null.
      final Object tag = view.getTag();
      // A null tag fails here with `RuntimeException` before any helper runs. The tag mismatch in
      // the helpers throws `IllegalArgumentException`, so the two failures can be told apart by
      // exception type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across helper methods in blocks of 50 ids.
      switch((localizedLayoutId-1)/50) {
        // Block 0 holds internal ids 1 to 50. Worked values: id 1 gives `0/50`, which is 0, and id
        // 50 gives `49/50`, also 0 by integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds internal ids 51 to 72. Id 51 gives `50/50`, which is 1, and id 72 gives
        // `71/50`, also 1. An id of 101 or more would give 2, which has no case here, and the
        // method would fall through to return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null is returned for a layout id that the lookup maps to 0, and for any block number without
    // a case above.
    return null;
  }

  /**
   * The overload for a layout whose root is given as several views. It uses the same lookup and
   * the same null-tag rule as the single-view overload, but it dispatches to no helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also keeps `views[0]` below from
    // being read on an empty array, which would throw `ArrayIndexOutOfBoundsException`.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: 0 means the resource id is not
    // registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the other views in the array are not read
      // by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. The method returns null for known and unknown
    // layouts alike, so its only observable effect is the `RuntimeException` for a registered
    // layout whose first view has no tag.
    return null;
  }

  /**
   * The inverse of the tag check: it takes a tag string such as the literals matched in the
   * helpers and returns the resource layout id for it, or 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, without a lookup, so callers get the same "unknown" value as
    // for an unregistered tag.
    if (tag == null) {
      return 0;
    }
    // `sKeys` maps tag strings to boxed resource ids. A missing key yields null from
    // `HashMap.get`, which the next line turns into 0 so that nothing is unboxed from null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: `"layout/activity_me_0"` returns `R.layout.activity_me`. Passing that id to
    // `getDataBinder` then looks up internal id 21 and, with a matching tag, builds an
    // `ActivityMeBindingImpl`.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a binding-variable id up in `InnerBrLookup`. `SparseArray.get` returns null for a key it
   * does not hold, so any id other than 0 to 7 gives null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of four new mapper instances on every call, so callers may change the
   * returned list without affecting later calls. The list is sized 4 to match the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper from the data binding library comes first. The three mappers after
    // it belong to other `com.melrivan` modules, and each covers layouts that this mapper's lookup
    // returns 0 for.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrivan.core_model.DataBinderMapperImpl());
    result.add(new com.melrivan.core_ui.DataBinderMapperImpl());
    result.add(new com.melrivan.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in a nested class. Java initializes a nested
   * class only when it is first used, so `sKeys` is filled on the first `convertBrIdToString`
   * call, not when `DataBinderMapperImpl` itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized 8 for the eight names put below, with keys 0 to 7 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Key 0 maps to `"_all"`, and keys 1 to 7 map to the variable names. The order of the puts
      // does not matter, since each key is stored independently.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemBean");
      sKeys.put(2, "onBackClick");
      sKeys.put(3, "onClickListener");
      sKeys.put(4, "rightStr");
      sKeys.put(5, "rightStrClick");
      sKeys.put(6, "titleStr");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Maps every tag string accepted in the two helpers back to its resource layout id, for
   * `getLayoutId`. As with `InnerBrLookup`, the nested class defers filling the map until the
   * first `getLayoutId` call with a non-null tag. Each key must match its helper literal character
   * for character, or the round trip from tag to layout to binding breaks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 72 matches the number of tags put below: one per registered layout, the same
     * count as `INTERNAL_LAYOUT_ID_LOOKUP`.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each put pairs the exact literal that a helper case compares against with the same
      // `R.layout` id used as a key in `INTERNAL_LAYOUT_ID_LOOKUP`. Here the pair is
      // `activity_about_me`, whose internal id is 1.
      sKeys.put("layout/activity_about_me_0", R.layout.activity_about_me);
      sKeys.put("layout/activity_about_ta_0", R.layout.activity_about_ta);
      sKeys.put("layout/activity_app_web_view_0", R.layout.activity_app_web_view);
      sKeys.put("layout/activity_archives_five_card_0", R.layout.activity_archives_five_card);
      sKeys.put("layout/activity_archives_five_card_more_0", R.layout.activity_archives_five_card_more);
      sKeys.put("layout/activity_archives_forecast_0", R.layout.activity_archives_forecast);
      sKeys.put("layout/activity_archives_six_card_0", R.layout.activity_archives_six_card);
      sKeys.put("layout/activity_archives_six_card_more_0", R.layout.activity_archives_six_card_more);
      sKeys.put("layout/activity_desk_top_theme_manager_0", R.layout.activity_desk_top_theme_manager);
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/activity_edit_material_0", R.layout.activity_edit_material);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_function_about_me_0", R.layout.activity_function_about_me);
      sKeys.put("layout/activity_function_about_ta_0", R.layout.activity_function_about_ta);
      sKeys.put("layout/activity_hide_eggs_0", R.layout.activity_hide_eggs);
      sKeys.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_info_0", R.layout.activity_login_info);
      sKeys.put("layout/activity_login_notification_0", R.layout.activity_login_notification);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_me_0", R.layout.activity_me);
      sKeys.put("layout/activity_mutable_dialog_0", R.layout.activity_mutable_dialog);
      // `activity_pay_records` and, on the next line, `activity_paypage` are listed in the same
      // order as their internal ids 23 and 24. For a `HashMap` that order has no effect, because
      // each tag is looked up by value.
      sKeys.put("layout/activity_pay_records_0", R.layout.activity_pay_records);
      sKeys.put("layout/activity_paypage_0", R.layout.activity_paypage);
      sKeys.put("layout/activity_save_magic_0", R.layout.activity_save_magic);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_become_rich_0", R.layout.dialog_become_rich);
      sKeys.put("layout/dialog_bind_wechat_0", R.layout.dialog_bind_wechat);
      sKeys.put("layout/dialog_five_card_0", R.layout.dialog_five_card);
      sKeys.put("layout/dialog_five_card_detail_0", R.layout.dialog_five_card_detail);
      sKeys.put("layout/dialog_five_card_single_0", R.layout.dialog_five_card_single);
      sKeys.put("layout/dialog_future_forecast_0", R.layout.dialog_future_forecast);
      sKeys.put("layout/dialog_future_forecast_detail_0", R.layout.dialog_future_forecast_detail);
      sKeys.put("layout/dialog_input_password_0", R.layout.dialog_input_password);
      sKeys.put("layout/dialog_max_take_0", R.layout.dialog_max_take);
      sKeys.put("layout/dialog_me_0", R.layout.dialog_me);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_select_pay_0", R.layout.dialog_select_pay);
      sKeys.put("layout/dialog_sharp_tongue_0", R.layout.dialog_sharp_tongue);
      sKeys.put("layout/dialog_six_card_0", R.layout.dialog_six_card);
      sKeys.put("layout/dialog_six_card_detail_0", R.layout.dialog_six_card_detail);
      sKeys.put("layout/dialog_six_card_single_0", R.layout.dialog_six_card_single);
      sKeys.put("layout/dialog_weekly_summary_0", R.layout.dialog_weekly_summary);
      sKeys.put("layout/fragment_app_web_0", R.layout.fragment_app_web);
      sKeys.put("layout/fragment_feed_back_current_0", R.layout.fragment_feed_back_current);
      sKeys.put("layout/fragment_feed_back_history_0", R.layout.fragment_feed_back_history);
      sKeys.put("layout/fragment_magic_take_0", R.layout.fragment_magic_take);
      sKeys.put("layout/fragment_magic_voice_0", R.layout.fragment_magic_voice);
      // `fragment_mutable_card` is the first layout of the second helper's range, with internal id
      // 51. Its tag here must stay identical to the literal checked in
      // `internalGetViewDataBinding1`.
      sKeys.put("layout/fragment_mutable_card_0", R.layout.fragment_mutable_card);
      sKeys.put("layout/fragment_mutable_dialog_0", R.layout.fragment_mutable_dialog);
      sKeys.put("layout/item_about_me_0", R.layout.item_about_me);
      sKeys.put("layout/item_about_ta_0", R.layout.item_about_ta);
      sKeys.put("layout/item_dialog_five_card_detail_0", R.layout.item_dialog_five_card_detail);
      sKeys.put("layout/item_dialog_five_card_single_0", R.layout.item_dialog_five_card_single);
      sKeys.put("layout/item_dialog_six_card_detail_0", R.layout.item_dialog_six_card_detail);
      sKeys.put("layout/item_dialog_six_card_single_0", R.layout.item_dialog_six_card_single);
      sKeys.put("layout/item_feed_back_0", R.layout.item_feed_back);
      sKeys.put("layout/item_hide_eggs_0", R.layout.item_hide_eggs);
      sKeys.put("layout/item_history_five_card_0", R.layout.item_history_five_card);
      sKeys.put("layout/item_history_five_card_head_0", R.layout.item_history_five_card_head);
      sKeys.put("layout/item_history_five_card_more_0", R.layout.item_history_five_card_more);
      sKeys.put("layout/item_history_forecast_0", R.layout.item_history_forecast);
      sKeys.put("layout/item_history_six_card_0", R.layout.item_history_six_card);
      sKeys.put("layout/item_history_six_card_head_0", R.layout.item_history_six_card_head);
      sKeys.put("layout/item_history_six_card_more_0", R.layout.item_history_six_card_more);
      sKeys.put("layout/item_history_six_card_more_child_0", R.layout.item_history_six_card_more_child);
      sKeys.put("layout/item_pay_records_0", R.layout.item_pay_records);
      sKeys.put("layout/view_common_title_bar_0", R.layout.view_common_title_bar);
      sKeys.put("layout/view_front_back_camera_0", R.layout.view_front_back_camera);
      // This is the last of the 72 entries. After it, every layout in `INTERNAL_LAYOUT_ID_LOOKUP`
      // has a tag here, so any tag a helper accepts can be turned back into its layout id by
      // `getLayoutId`.
      sKeys.put("layout/view_magic_talk_0", R.layout.view_magic_talk);
    }
  }
}
