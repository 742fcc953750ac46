/*
 * Maps layout resource ids and root-view tag strings to data binding classes for the layouts
 * listed in the tables below. A static SparseIntArray turns each R.layout id into a private number
 * from 1 to 69. getDataBinder switches on that number, checks the root view's tag against the one
 * string accepted for that layout, and constructs the matching binding. getLayoutId goes the other
 * way, from a tag string back to the R.layout id, through a HashMap held in a nested class, and
 * convertBrIdToString turns the two known variable ids into names. collectDependencies returns two
 * further mapper instances, the base adapters one first.
 */
package com.oblezo.appbasic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblezo.appbasic.databinding.ActivityBusinessBindingImpl;
import com.oblezo.appbasic.databinding.ActivityBusinessUserBindingImpl;
import com.oblezo.appbasic.databinding.ActivityBusinessUserEditPasswordBindingImpl;
import com.oblezo.appbasic.databinding.ActivityChangePasswordBindingImpl;
import com.oblezo.appbasic.databinding.ActivityCodeScannerBindingImpl;
import com.oblezo.appbasic.databinding.ActivityCommandDetailBindingImpl;
import com.oblezo.appbasic.databinding.ActivityCommandHistoryBindingImpl;
import com.oblezo.appbasic.databinding.ActivityCommandListBindingImpl;
import com.oblezo.appbasic.databinding.ActivityCommandSendBindingImpl;
import com.oblezo.appbasic.databinding.ActivityDateRangePickerBindingImpl;
import com.oblezo.appbasic.databinding.ActivityDeviceEditBindingImpl;
import com.oblezo.appbasic.databinding.ActivityDeviceSelectBindingImpl;
import com.oblezo.appbasic.databinding.ActivityFeatureFeedbackBindingImpl;
import com.oblezo.appbasic.databinding.ActivityFenceBindingImpl;
import com.oblezo.appbasic.databinding.ActivityFenceDetailBindingImpl;
import com.oblezo.appbasic.databinding.ActivityForgotPasswordBindingImpl;
import com.oblezo.appbasic.databinding.ActivityForgotPasswordSuccessBindingImpl;
import com.oblezo.appbasic.databinding.ActivityGlobalSearchBindingImpl;
import com.oblezo.appbasic.databinding.ActivityLandmarkBindingImpl;
import com.oblezo.appbasic.databinding.ActivityLandmarkDetailBindingImpl;
import com.oblezo.appbasic.databinding.ActivityLoginBindingImpl;
import com.oblezo.appbasic.databinding.ActivityNoticeBindingImpl;
import com.oblezo.appbasic.databinding.ActivityNotificationDetailBindingImpl;
import com.oblezo.appbasic.databinding.ActivityNotificationSettingBindingImpl;
import com.oblezo.appbasic.databinding.ActivityNotificationTypeBindingImpl;
import com.oblezo.appbasic.databinding.ActivityProfileBindingImpl;
import com.oblezo.appbasic.databinding.ActivitySettingBindingImpl;
import com.oblezo.appbasic.databinding.ActivitySwitchAccountBindingImpl;
import com.oblezo.appbasic.databinding.ActivityTabbarBindingImpl;
import com.oblezo.appbasic.databinding.ActivityTabbarDetailBindingImpl;
import com.oblezo.appbasic.databinding.DialogFenceBindingImpl;
import com.oblezo.appbasic.databinding.DialogLandmarkBindingImpl;
import com.oblezo.appbasic.databinding.ExpandableDeviceChildItemBindingImpl;
import com.oblezo.appbasic.databinding.ExpandableDeviceParentItemBindingImpl;
import com.oblezo.appbasic.databinding.FragmentAccountBindingImpl;
import com.oblezo.appbasic.databinding.FragmentBaseTrackingBindingImpl;
import com.oblezo.appbasic.databinding.FragmentDateRangePickerDialogBindingImpl;
import com.oblezo.appbasic.databinding.FragmentDetailInfoBindingImpl;
import com.oblezo.appbasic.databinding.FragmentDetailPlaybackBindingImpl;
import com.oblezo.appbasic.databinding.FragmentDetailSettingsBindingImpl;
import com.oblezo.appbasic.databinding.FragmentDevicesAllBindingImpl;
import com.oblezo.appbasic.databinding.FragmentDevicesBindingImpl;
import com.oblezo.appbasic.databinding.FragmentMapBindingImpl;
import com.oblezo.appbasic.databinding.FragmentNotificationsBindingImpl;
import com.oblezo.appbasic.databinding.ViewCommandDetailItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewCommandHistoryItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewCommandListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewCommonRowItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewDataLogListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewDateRangeListAdapterBindingImpl;
import com.oblezo.appbasic.databinding.ViewDeviceActionListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewDeviceFilterListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewDeviceIconListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewDeviceListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewDeviceListProItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewDeviceSensorListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewFenceListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewGalleryRecordFileItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewLandmarkIconListBindingImpl;
import com.oblezo.appbasic.databinding.ViewLandmarkListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewLoginListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewMenuListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewMenuListSectionItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewNotificationListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewNotificationTypeListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewRouteListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewSearchDeviceListItemBindingImpl;
import com.oblezo.appbasic.databinding.ViewSearchUserListItemBindingImpl;
import com.oblezo.commons.databinding.ViewUserListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; all state sits in static tables that are filled once
 * during class initialization and only read afterwards, so any instance answers every lookup the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 69 with no gaps and are used only as switch labels and
   * lookup values. None of them is 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not one of these layouts". A new constant must therefore be positive
   * and distinct from all others.
   */
  private static final int LAYOUT_ACTIVITYBUSINESS = 1;

  /**
   * Numbers follow the alphabetical order of the layout names (activity, dialog, expandable,
   * fragment, view), so each group of layouts occupies one contiguous range of values.
   */
  private static final int LAYOUT_ACTIVITYBUSINESSUSER = 2;

  private static final int LAYOUT_ACTIVITYBUSINESSUSEREDITPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYCODESCANNER = 5;

  private static final int LAYOUT_ACTIVITYCOMMANDDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMANDHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCOMMANDLIST = 8;

  private static final int LAYOUT_ACTIVITYCOMMANDSEND = 9;

  private static final int LAYOUT_ACTIVITYDATERANGEPICKER = 10;

  private static final int LAYOUT_ACTIVITYDEVICEEDIT = 11;

  private static final int LAYOUT_ACTIVITYDEVICESELECT = 12;

  private static final int LAYOUT_ACTIVITYFEATUREFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFENCE = 14;

  private static final int LAYOUT_ACTIVITYFENCEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESS = 17;

  private static final int LAYOUT_ACTIVITYGLOBALSEARCH = 18;

  private static final int LAYOUT_ACTIVITYLANDMARK = 19;

  private static final int LAYOUT_ACTIVITYLANDMARKDETAIL = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYNOTICE = 22;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 23;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 24;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONTYPE = 25;

  private static final int LAYOUT_ACTIVITYPROFILE = 26;

  private static final int LAYOUT_ACTIVITYSETTING = 27;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNT = 28;

  private static final int LAYOUT_ACTIVITYTABBAR = 29;

  private static final int LAYOUT_ACTIVITYTABBARDETAIL = 30;

  /**
   * Numbers 31 and 32 are the two dialog layouts; they take the same path through getDataBinder as
   * every other number.
   */
  private static final int LAYOUT_DIALOGFENCE = 31;

  private static final int LAYOUT_DIALOGLANDMARK = 32;

  private static final int LAYOUT_EXPANDABLEDEVICECHILDITEM = 33;

  private static final int LAYOUT_EXPANDABLEDEVICEPARENTITEM = 34;

  /**
   * Numbers 35 to 44 cover the fragment layouts, in name order.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 35;

  private static final int LAYOUT_FRAGMENTBASETRACKING = 36;

  private static final int LAYOUT_FRAGMENTDATERANGEPICKERDIALOG = 37;

  private static final int LAYOUT_FRAGMENTDETAILINFO = 38;

  private static final int LAYOUT_FRAGMENTDETAILPLAYBACK = 39;

  private static final int LAYOUT_FRAGMENTDETAILSETTINGS = 40;

  /**
   * fragment_devices gets 41 and fragment_devices_all gets 42; the two names differ only by a
   * suffix, which matters in getDataBinder because tags there are compared as whole strings.
   */
  private static final int LAYOUT_FRAGMENTDEVICES = 41;

  private static final int LAYOUT_FRAGMENTDEVICESALL = 42;

  private static final int LAYOUT_FRAGMENTMAP = 43;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 44;

  /**
   * Numbers 45 to 69 cover the list, row and item layouts, again in name order.
   */
  private static final int LAYOUT_VIEWCOMMANDDETAILITEM = 45;

  private static final int LAYOUT_VIEWCOMMANDHISTORYITEM = 46;

  private static final int LAYOUT_VIEWCOMMANDLISTITEM = 47;

  private static final int LAYOUT_VIEWCOMMONROWITEM = 48;

  private static final int LAYOUT_VIEWDATALOGLISTITEM = 49;

  private static final int LAYOUT_VIEWDATERANGELISTADAPTER = 50;

  private static final int LAYOUT_VIEWDEVICEACTIONLISTITEM = 51;

  private static final int LAYOUT_VIEWDEVICEFILTERLISTITEM = 52;

  private static final int LAYOUT_VIEWDEVICEICONLISTITEM = 53;

  private static final int LAYOUT_VIEWDEVICELISTITEM = 54;

  private static final int LAYOUT_VIEWDEVICELISTPROITEM = 55;

  private static final int LAYOUT_VIEWDEVICESENSORLISTITEM = 56;

  private static final int LAYOUT_VIEWFENCELISTITEM = 57;

  private static final int LAYOUT_VIEWGALLERYRECORDFILEITEM = 58;

  private static final int LAYOUT_VIEWLANDMARKICONLIST = 59;

  private static final int LAYOUT_VIEWLANDMARKLISTITEM = 60;

  private static final int LAYOUT_VIEWLOGINLISTITEM = 61;

  private static final int LAYOUT_VIEWMENULISTITEM = 62;

  private static final int LAYOUT_VIEWMENULISTSECTIONITEM = 63;

  private static final int LAYOUT_VIEWNOTIFICATIONLISTITEM = 64;

  private static final int LAYOUT_VIEWNOTIFICATIONTYPELISTITEM = 65;

  private static final int LAYOUT_VIEWROUTELISTITEM = 66;

  private static final int LAYOUT_VIEWSEARCHDEVICELISTITEM = 67;

  private static final int LAYOUT_VIEWSEARCHUSERLISTITEM = 68;

  /**
   * The highest number, 69, equals the count of layouts, which is also the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_VIEWUSERLISTITEM = 69;

  /**
   * Keyed by R.layout resource id, valued by the local number above. The initial capacity of 69
   * matches the entry count, so the puts in the static block fit without growing the backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once at class initialization, before any method here can be called. getDataBinder
    // relies on every layout it switches over being present: a missing put makes the lookup return
    // 0 and the method return null instead of a binding. Example: R.layout.activity_business is
    // stored with value 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_business, LAYOUT_ACTIVITYBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_business_user, LAYOUT_ACTIVITYBUSINESSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_business_user_edit_password, LAYOUT_ACTIVITYBUSINESSUSEREDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_code_scanner, LAYOUT_ACTIVITYCODESCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_command_detail, LAYOUT_ACTIVITYCOMMANDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_command_history, LAYOUT_ACTIVITYCOMMANDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_command_list, LAYOUT_ACTIVITYCOMMANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_command_send, LAYOUT_ACTIVITYCOMMANDSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_date_range_picker, LAYOUT_ACTIVITYDATERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_device_edit, LAYOUT_ACTIVITYDEVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_device_select, LAYOUT_ACTIVITYDEVICESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_feature_feedback, LAYOUT_ACTIVITYFEATUREFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_fence, LAYOUT_ACTIVITYFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_fence_detail, LAYOUT_ACTIVITYFENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_forgot_password_success, LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_global_search, LAYOUT_ACTIVITYGLOBALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_landmark, LAYOUT_ACTIVITYLANDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_landmark_detail, LAYOUT_ACTIVITYLANDMARKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_notification_detail, LAYOUT_ACTIVITYNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_notification_setting, LAYOUT_ACTIVITYNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_notification_type, LAYOUT_ACTIVITYNOTIFICATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_switch_account, LAYOUT_ACTIVITYSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_tabbar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.activity_tabbar_detail, LAYOUT_ACTIVITYTABBARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.dialog_fence, LAYOUT_DIALOGFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.dialog_landmark, LAYOUT_DIALOGLANDMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.expandable_device_child_item, LAYOUT_EXPANDABLEDEVICECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.expandable_device_parent_item, LAYOUT_EXPANDABLEDEVICEPARENTITEM);
    // Fragment layouts start here with value 35; their order matches the constants so each
    // resource id maps to the number of the case that builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_base_tracking, LAYOUT_FRAGMENTBASETRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_date_range_picker_dialog, LAYOUT_FRAGMENTDATERANGEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_detail_info, LAYOUT_FRAGMENTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_detail_playback, LAYOUT_FRAGMENTDETAILPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_detail_settings, LAYOUT_FRAGMENTDETAILSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_devices, LAYOUT_FRAGMENTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_devices_all, LAYOUT_FRAGMENTDEVICESALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    // Row and item layouts start here with value 45 and run to the end of the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_command_detail_item, LAYOUT_VIEWCOMMANDDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_command_history_item, LAYOUT_VIEWCOMMANDHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_command_list_item, LAYOUT_VIEWCOMMANDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_common_row_item, LAYOUT_VIEWCOMMONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_data_log_list_item, LAYOUT_VIEWDATALOGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_date_range_list_adapter, LAYOUT_VIEWDATERANGELISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_device_action_list_item, LAYOUT_VIEWDEVICEACTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_device_filter_list_item, LAYOUT_VIEWDEVICEFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_device_icon_list_item, LAYOUT_VIEWDEVICEICONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_device_list_item, LAYOUT_VIEWDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_device_list_pro_item, LAYOUT_VIEWDEVICELISTPROITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_device_sensor_list_item, LAYOUT_VIEWDEVICESENSORLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_fence_list_item, LAYOUT_VIEWFENCELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_gallery_record_file_item, LAYOUT_VIEWGALLERYRECORDFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_landmark_icon_list, LAYOUT_VIEWLANDMARKICONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_landmark_list_item, LAYOUT_VIEWLANDMARKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_login_list_item, LAYOUT_VIEWLOGINLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_menu_list_item, LAYOUT_VIEWMENULISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_menu_list_section_item, LAYOUT_VIEWMENULISTSECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_notification_list_item, LAYOUT_VIEWNOTIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_notification_type_list_item, LAYOUT_VIEWNOTIFICATIONTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_route_list_item, LAYOUT_VIEWROUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_search_device_list_item, LAYOUT_VIEWSEARCHDEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_search_user_list_item, LAYOUT_VIEWSEARCHUSERLISTITEM);
    // view_user_list_item is stored against this package's R.layout id with number 69, while its
    // binding class is imported from the com.oblezo.commons.databinding package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.oblezo.appbasic.R.layout.view_user_list_item, LAYOUT_VIEWUSERLISTITEM);
  }

  /**
   * Builds the binding for one inflated root view: translate layoutId to a local number, reject a
   * root with no tag, then accept the view only when its tag equals the single string for that
   * layout. Returns null only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; for a known
   * id it either returns a new binding or throws. A new binding object is constructed on every
   * call and none is kept here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, such as a platform layout or a layout from another
    // module, yields 0 here and sends control straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for known ids, so an unknown layout on an untagged view returns null
    // rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object and never cast, so a tag of another type is not an error by
      // itself but fails every equals test in the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout raises a plain RuntimeException, not the
        // IllegalArgumentException used for a wrong tag, so a caller catching only the latter will
        // not intercept this case.
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 69 has a case and each case either returns or throws, so a known id
      // never leaves the switch; a number without a case would fall through to return null.
      switch(localizedLayoutId) {
        // Example: layoutId = R.layout.activity_business gives local 1. A root tagged
        // "layout/activity_business_0" yields an ActivityBusinessBindingImpl for component and
        // view, while a root tagged "layout/activity_login_0" reaches the throw below with that
        // tag in the message.
        case  LAYOUT_ACTIVITYBUSINESS: {
          // The literal is the receiver of equals, so the comparison is exact and case-sensitive
          // and works for a tag of any type; only a String with exactly this content matches.
          if ("layout/activity_business_0".equals(tag)) {
            // component is passed to the constructor as given; this method does not check it for
            // null.
            return new ActivityBusinessBindingImpl(component, view);
          }
          // The message concatenates the received tag through its toString, so the log shows which
          // tag actually arrived.
          throw new IllegalArgumentException("The tag for activity_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSUSER: {
          if ("layout/activity_business_user_0".equals(tag)) {
            return new ActivityBusinessUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_user is invalid. Received: " + tag);
        }
        // Three layouts share the activity_business prefix. Because matching is whole-string
        // equality, "layout/activity_business_0" never satisfies this case and this case's tag
        // never satisfies the first one.
        case  LAYOUT_ACTIVITYBUSINESSUSEREDITPASSWORD: {
          if ("layout/activity_business_user_edit_password_0".equals(tag)) {
            return new ActivityBusinessUserEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_user_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCODESCANNER: {
          if ("layout/activity_code_scanner_0".equals(tag)) {
            return new ActivityCodeScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_code_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDDETAIL: {
          if ("layout/activity_command_detail_0".equals(tag)) {
            return new ActivityCommandDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDHISTORY: {
          if ("layout/activity_command_history_0".equals(tag)) {
            return new ActivityCommandHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDLIST: {
          if ("layout/activity_command_list_0".equals(tag)) {
            return new ActivityCommandListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMANDSEND: {
          if ("layout/activity_command_send_0".equals(tag)) {
            return new ActivityCommandSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_command_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATERANGEPICKER: {
          if ("layout/activity_date_range_picker_0".equals(tag)) {
            return new ActivityDateRangePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_date_range_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEEDIT: {
          if ("layout/activity_device_edit_0".equals(tag)) {
            return new ActivityDeviceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESELECT: {
          if ("layout/activity_device_select_0".equals(tag)) {
            return new ActivityDeviceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEATUREFEEDBACK: {
          if ("layout/activity_feature_feedback_0".equals(tag)) {
            return new ActivityFeatureFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feature_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENCE: {
          if ("layout/activity_fence_0".equals(tag)) {
            return new ActivityFenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFENCEDETAIL: {
          if ("layout/activity_fence_detail_0".equals(tag)) {
            return new ActivityFenceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fence_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        // forgot_password and forgot_password_success also differ only by a suffix and are told
        // apart solely by the full equality check on the tag.
        case  LAYOUT_ACTIVITYFORGOTPASSWORDSUCCESS: {
          if ("layout/activity_forgot_password_success_0".equals(tag)) {
            return new ActivityForgotPasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALSEARCH: {
          if ("layout/activity_global_search_0".equals(tag)) {
            return new ActivityGlobalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDMARK: {
          if ("layout/activity_landmark_0".equals(tag)) {
            return new ActivityLandmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landmark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDMARKDETAIL: {
          if ("layout/activity_landmark_detail_0".equals(tag)) {
            return new ActivityLandmarkDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landmark_detail is invalid. Received: " + tag);
        }
        // Example: R.layout.activity_login maps to 21 in the lookup and lands here; the returned
        // ActivityLoginBindingImpl is the one getLayoutId pairs with the tag
        // "layout/activity_login_0".
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONDETAIL: {
          if ("layout/activity_notification_detail_0".equals(tag)) {
            return new ActivityNotificationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONSETTING: {
          if ("layout/activity_notification_setting_0".equals(tag)) {
            return new ActivityNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONTYPE: {
          if ("layout/activity_notification_type_0".equals(tag)) {
            return new ActivityNotificationTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHACCOUNT: {
          if ("layout/activity_switch_account_0".equals(tag)) {
            return new ActivitySwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBAR: {
          if ("layout/activity_tabbar_0".equals(tag)) {
            return new ActivityTabbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabbar is invalid. Received: " + tag);
        }
        // activity_tabbar (29) and activity_tabbar_detail (30) build different binding classes;
        // passing the detail layout's root with the tabbar id throws here rather than producing
        // the wrong binding.
        case  LAYOUT_ACTIVITYTABBARDETAIL: {
          if ("layout/activity_tabbar_detail_0".equals(tag)) {
            return new ActivityTabbarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabbar_detail is invalid. Received: " + tag);
        }
        // The two dialog layouts use the same tag check and the same constructor arguments as the
        // activity layouts.
        case  LAYOUT_DIALOGFENCE: {
          if ("layout/dialog_fence_0".equals(tag)) {
            return new DialogFenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANDMARK: {
          if ("layout/dialog_landmark_0".equals(tag)) {
            return new DialogLandmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_landmark is invalid. Received: " + tag);
        }
        // The parent and child expandable row layouts have separate numbers and tags, so each row
        // view must be paired with the id of the layout it was inflated from; a child row passed
        // with the parent's id throws.
        case  LAYOUT_EXPANDABLEDEVICECHILDITEM: {
          if ("layout/expandable_device_child_item_0".equals(tag)) {
            return new ExpandableDeviceChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_device_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLEDEVICEPARENTITEM: {
          if ("layout/expandable_device_parent_item_0".equals(tag)) {
            return new ExpandableDeviceParentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_device_parent_item is invalid. Received: " + tag);
        }
        // Fragment layouts 35 to 44 go through the identical check: an exact tag match returns a
        // new binding and anything else throws.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASETRACKING: {
          if ("layout/fragment_base_tracking_0".equals(tag)) {
            return new FragmentBaseTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATERANGEPICKERDIALOG: {
          if ("layout/fragment_date_range_picker_dialog_0".equals(tag)) {
            return new FragmentDateRangePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_range_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILINFO: {
          if ("layout/fragment_detail_info_0".equals(tag)) {
            return new FragmentDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILPLAYBACK: {
          if ("layout/fragment_detail_playback_0".equals(tag)) {
            return new FragmentDetailPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSETTINGS: {
          if ("layout/fragment_detail_settings_0".equals(tag)) {
            return new FragmentDetailSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_settings is invalid. Received: " + tag);
        }
        // Local 41 and 42 build different binding classes; a root tagged for one of these two
        // layouts but passed with the other's id is rejected rather than bound to the wrong class.
        case  LAYOUT_FRAGMENTDEVICES: {
          if ("layout/fragment_devices_0".equals(tag)) {
            return new FragmentDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESALL: {
          if ("layout/fragment_devices_all_0".equals(tag)) {
            return new FragmentDevicesAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_devices_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        // Row and item layouts 45 to 69 follow the same path. Each call constructs a new binding
        // and this method keeps no reference to it, so the caller owns the returned object.
        case  LAYOUT_VIEWCOMMANDDETAILITEM: {
          if ("layout/view_command_detail_item_0".equals(tag)) {
            return new ViewCommandDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_command_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMANDHISTORYITEM: {
          if ("layout/view_command_history_item_0".equals(tag)) {
            return new ViewCommandHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_command_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMANDLISTITEM: {
          if ("layout/view_command_list_item_0".equals(tag)) {
            return new ViewCommandListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_command_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONROWITEM: {
          if ("layout/view_common_row_item_0".equals(tag)) {
            return new ViewCommonRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATALOGLISTITEM: {
          if ("layout/view_data_log_list_item_0".equals(tag)) {
            return new ViewDataLogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_data_log_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATERANGELISTADAPTER: {
          if ("layout/view_date_range_list_adapter_0".equals(tag)) {
            return new ViewDateRangeListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_date_range_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICEACTIONLISTITEM: {
          if ("layout/view_device_action_list_item_0".equals(tag)) {
            return new ViewDeviceActionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_action_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICEFILTERLISTITEM: {
          if ("layout/view_device_filter_list_item_0".equals(tag)) {
            return new ViewDeviceFilterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_filter_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICEICONLISTITEM: {
          if ("layout/view_device_icon_list_item_0".equals(tag)) {
            return new ViewDeviceIconListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_icon_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICELISTITEM: {
          if ("layout/view_device_list_item_0".equals(tag)) {
            return new ViewDeviceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_list_item is invalid. Received: " + tag);
        }
        // view_device_list_item (54) and view_device_list_pro_item (55) are separate entries whose
        // tags differ inside the name, so neither tag matches the other's case.
        case  LAYOUT_VIEWDEVICELISTPROITEM: {
          if ("layout/view_device_list_pro_item_0".equals(tag)) {
            return new ViewDeviceListProItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_list_pro_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICESENSORLISTITEM: {
          if ("layout/view_device_sensor_list_item_0".equals(tag)) {
            return new ViewDeviceSensorListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_sensor_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFENCELISTITEM: {
          if ("layout/view_fence_list_item_0".equals(tag)) {
            return new ViewFenceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fence_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGALLERYRECORDFILEITEM: {
          if ("layout/view_gallery_record_file_item_0".equals(tag)) {
            return new ViewGalleryRecordFileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gallery_record_file_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLANDMARKICONLIST: {
          if ("layout/view_landmark_icon_list_0".equals(tag)) {
            return new ViewLandmarkIconListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_landmark_icon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLANDMARKLISTITEM: {
          if ("layout/view_landmark_list_item_0".equals(tag)) {
            return new ViewLandmarkListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_landmark_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGINLISTITEM: {
          if ("layout/view_login_list_item_0".equals(tag)) {
            return new ViewLoginListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_login_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENULISTITEM: {
          if ("layout/view_menu_list_item_0".equals(tag)) {
            return new ViewMenuListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMENULISTSECTIONITEM: {
          if ("layout/view_menu_list_section_item_0".equals(tag)) {
            return new ViewMenuListSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_menu_list_section_item is invalid. Received: " + tag);
        }
        // view_notification_list_item (64) and view_notification_type_list_item (65) build
        // different classes; each needs its own exact tag.
        case  LAYOUT_VIEWNOTIFICATIONLISTITEM: {
          if ("layout/view_notification_list_item_0".equals(tag)) {
            return new ViewNotificationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONTYPELISTITEM: {
          if ("layout/view_notification_type_list_item_0".equals(tag)) {
            return new ViewNotificationTypeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_type_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROUTELISTITEM: {
          if ("layout/view_route_list_item_0".equals(tag)) {
            return new ViewRouteListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_route_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHDEVICELISTITEM: {
          if ("layout/view_search_device_list_item_0".equals(tag)) {
            return new ViewSearchDeviceListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_device_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHUSERLISTITEM: {
          if ("layout/view_search_user_list_item_0".equals(tag)) {
            return new ViewSearchUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_user_list_item is invalid. Received: " + tag);
        }
        // The binding for number 69 comes from com.oblezo.commons.databinding, imported above,
        // while its tag and layout id belong to this package's tables, so a rename on one side has
        // to be carried to the other.
        case  LAYOUT_VIEWUSERLISTITEM: {
          if ("layout/view_user_list_item_0".equals(tag)) {
            return new ViewUserListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP; null here means this
    // mapper has no binding for that id, not that the view was invalid.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null before
   * any lookup. For a known id only the first view's tag is examined and a null tag there throws;
   * the switch holds no cases, so every other path ends in null and no layout here yields a
   * binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // views[0] alone stands for the whole group; tags on later elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string into the R.layout resource id, not the local 1 to 69 number. Null or
   * unknown tags give 0. Example: "layout/activity_login_0" returns R.layout.activity_login, and
   * passing that value to getDataBinder resolves through the SparseIntArray to local 21.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so the holder table is not touched for a null tag; a null key is never stored,
    // so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing, because converting a null Integer to the int
    // return value would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Only 0 ("_all") and 1 ("viewmodel") are
   * known; any other id, negative or large, returns null, since SparseArray.get yields null for a
   * missing key, and no range check is made.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and two new mapper instances are built on every call and nothing is cached, so
    // repeated calls return equal contents as distinct objects. Capacity 2 matches the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper comes first, and then the mapper from com.oblezo.commons.
    // Layouts from that commons package are resolved there and not here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.oblezo.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block runs only when sKeys is first accessed, which happens on the
   * first convertBrIdToString call rather than when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries; keys are the small integer variable ids and values are
     * their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all" and id 1 "viewmodel"; these are the only two ids this table can
      // resolve.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  /**
   * Second holder, initialized on the first getLayoutId call with a non-null tag. It holds one
   * entry per layout, 69 in total, covering the same set as INTERNAL_LAYOUT_ID_LOOKUP but keyed by
   * tag instead of resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 69 up to 128 buckets with a resize threshold of 96 at the
     * default 0.75 load factor, so the 69 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key must equal, character for character, the literal tested in the matching case of
      // getDataBinder; if one side changes alone, getLayoutId reports a layout id whose tag
      // getDataBinder then rejects with IllegalArgumentException. All keys differ, so no put
      // overwrites another.
      sKeys.put("layout/activity_business_0", com.oblezo.appbasic.R.layout.activity_business);
      sKeys.put("layout/activity_business_user_0", com.oblezo.appbasic.R.layout.activity_business_user);
      sKeys.put("layout/activity_business_user_edit_password_0", com.oblezo.appbasic.R.layout.activity_business_user_edit_password);
      sKeys.put("layout/activity_change_password_0", com.oblezo.appbasic.R.layout.activity_change_password);
      sKeys.put("layout/activity_code_scanner_0", com.oblezo.appbasic.R.layout.activity_code_scanner);
      sKeys.put("layout/activity_command_detail_0", com.oblezo.appbasic.R.layout.activity_command_detail);
      sKeys.put("layout/activity_command_history_0", com.oblezo.appbasic.R.layout.activity_command_history);
      sKeys.put("layout/activity_command_list_0", com.oblezo.appbasic.R.layout.activity_command_list);
      sKeys.put("layout/activity_command_send_0", com.oblezo.appbasic.R.layout.activity_command_send);
      sKeys.put("layout/activity_date_range_picker_0", com.oblezo.appbasic.R.layout.activity_date_range_picker);
      sKeys.put("layout/activity_device_edit_0", com.oblezo.appbasic.R.layout.activity_device_edit);
      sKeys.put("layout/activity_device_select_0", com.oblezo.appbasic.R.layout.activity_device_select);
      sKeys.put("layout/activity_feature_feedback_0", com.oblezo.appbasic.R.layout.activity_feature_feedback);
      sKeys.put("layout/activity_fence_0", com.oblezo.appbasic.R.layout.activity_fence);
      sKeys.put("layout/activity_fence_detail_0", com.oblezo.appbasic.R.layout.activity_fence_detail);
      sKeys.put("layout/activity_forgot_password_0", com.oblezo.appbasic.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_success_0", com.oblezo.appbasic.R.layout.activity_forgot_password_success);
      sKeys.put("layout/activity_global_search_0", com.oblezo.appbasic.R.layout.activity_global_search);
      sKeys.put("layout/activity_landmark_0", com.oblezo.appbasic.R.layout.activity_landmark);
      sKeys.put("layout/activity_landmark_detail_0", com.oblezo.appbasic.R.layout.activity_landmark_detail);
      sKeys.put("layout/activity_login_0", com.oblezo.appbasic.R.layout.activity_login);
      sKeys.put("layout/activity_notice_0", com.oblezo.appbasic.R.layout.activity_notice);
      sKeys.put("layout/activity_notification_detail_0", com.oblezo.appbasic.R.layout.activity_notification_detail);
      sKeys.put("layout/activity_notification_setting_0", com.oblezo.appbasic.R.layout.activity_notification_setting);
      sKeys.put("layout/activity_notification_type_0", com.oblezo.appbasic.R.layout.activity_notification_type);
      sKeys.put("layout/activity_profile_0", com.oblezo.appbasic.R.layout.activity_profile);
      sKeys.put("layout/activity_setting_0", com.oblezo.appbasic.R.layout.activity_setting);
      sKeys.put("layout/activity_switch_account_0", com.oblezo.appbasic.R.layout.activity_switch_account);
      sKeys.put("layout/activity_tabbar_0", com.oblezo.appbasic.R.layout.activity_tabbar);
      sKeys.put("layout/activity_tabbar_detail_0", com.oblezo.appbasic.R.layout.activity_tabbar_detail);
      sKeys.put("layout/dialog_fence_0", com.oblezo.appbasic.R.layout.dialog_fence);
      sKeys.put("layout/dialog_landmark_0", com.oblezo.appbasic.R.layout.dialog_landmark);
      sKeys.put("layout/expandable_device_child_item_0", com.oblezo.appbasic.R.layout.expandable_device_child_item);
      sKeys.put("layout/expandable_device_parent_item_0", com.oblezo.appbasic.R.layout.expandable_device_parent_item);
      // Fragment entries start here; as in the switch, fragment_devices and fragment_devices_all
      // get separate keys and separate resource ids.
      sKeys.put("layout/fragment_account_0", com.oblezo.appbasic.R.layout.fragment_account);
      sKeys.put("layout/fragment_base_tracking_0", com.oblezo.appbasic.R.layout.fragment_base_tracking);
      sKeys.put("layout/fragment_date_range_picker_dialog_0", com.oblezo.appbasic.R.layout.fragment_date_range_picker_dialog);
      sKeys.put("layout/fragment_detail_info_0", com.oblezo.appbasic.R.layout.fragment_detail_info);
      sKeys.put("layout/fragment_detail_playback_0", com.oblezo.appbasic.R.layout.fragment_detail_playback);
      sKeys.put("layout/fragment_detail_settings_0", com.oblezo.appbasic.R.layout.fragment_detail_settings);
      sKeys.put("layout/fragment_devices_0", com.oblezo.appbasic.R.layout.fragment_devices);
      sKeys.put("layout/fragment_devices_all_0", com.oblezo.appbasic.R.layout.fragment_devices_all);
      sKeys.put("layout/fragment_map_0", com.oblezo.appbasic.R.layout.fragment_map);
      sKeys.put("layout/fragment_notifications_0", com.oblezo.appbasic.R.layout.fragment_notifications);
      sKeys.put("layout/view_command_detail_item_0", com.oblezo.appbasic.R.layout.view_command_detail_item);
      sKeys.put("layout/view_command_history_item_0", com.oblezo.appbasic.R.layout.view_command_history_item);
      sKeys.put("layout/view_command_list_item_0", com.oblezo.appbasic.R.layout.view_command_list_item);
      sKeys.put("layout/view_common_row_item_0", com.oblezo.appbasic.R.layout.view_common_row_item);
      sKeys.put("layout/view_data_log_list_item_0", com.oblezo.appbasic.R.layout.view_data_log_list_item);
      sKeys.put("layout/view_date_range_list_adapter_0", com.oblezo.appbasic.R.layout.view_date_range_list_adapter);
      sKeys.put("layout/view_device_action_list_item_0", com.oblezo.appbasic.R.layout.view_device_action_list_item);
      sKeys.put("layout/view_device_filter_list_item_0", com.oblezo.appbasic.R.layout.view_device_filter_list_item);
      sKeys.put("layout/view_device_icon_list_item_0", com.oblezo.appbasic.R.layout.view_device_icon_list_item);
      sKeys.put("layout/view_device_list_item_0", com.oblezo.appbasic.R.layout.view_device_list_item);
      sKeys.put("layout/view_device_list_pro_item_0", com.oblezo.appbasic.R.layout.view_device_list_pro_item);
      sKeys.put("layout/view_device_sensor_list_item_0", com.oblezo.appbasic.R.layout.view_device_sensor_list_item);
      sKeys.put("layout/view_fence_list_item_0", com.oblezo.appbasic.R.layout.view_fence_list_item);
      sKeys.put("layout/view_gallery_record_file_item_0", com.oblezo.appbasic.R.layout.view_gallery_record_file_item);
      sKeys.put("layout/view_landmark_icon_list_0", com.oblezo.appbasic.R.layout.view_landmark_icon_list);
      sKeys.put("layout/view_landmark_list_item_0", com.oblezo.appbasic.R.layout.view_landmark_list_item);
      sKeys.put("layout/view_login_list_item_0", com.oblezo.appbasic.R.layout.view_login_list_item);
      sKeys.put("layout/view_menu_list_item_0", com.oblezo.appbasic.R.layout.view_menu_list_item);
      sKeys.put("layout/view_menu_list_section_item_0", com.oblezo.appbasic.R.layout.view_menu_list_section_item);
      sKeys.put("layout/view_notification_list_item_0", com.oblezo.appbasic.R.layout.view_notification_list_item);
      sKeys.put("layout/view_notification_type_list_item_0", com.oblezo.appbasic.R.layout.view_notification_type_list_item);
      sKeys.put("layout/view_route_list_item_0", com.oblezo.appbasic.R.layout.view_route_list_item);
      sKeys.put("layout/view_search_device_list_item_0", com.oblezo.appbasic.R.layout.view_search_device_list_item);
      sKeys.put("layout/view_search_user_list_item_0", com.oblezo.appbasic.R.layout.view_search_user_list_item);
      // The last key pairs the view_user_list_item tag with this package's R.layout id, matching
      // its entry in INTERNAL_LAYOUT_ID_LOOKUP and the final case of getDataBinder.
      sKeys.put("layout/view_user_list_item_0", com.oblezo.appbasic.R.layout.view_user_list_item);
    }
  }
}
