/*
 * Maps layout resource ids and view tags to the binding classes of twelve layouts. The static
 * INTERNAL_LAYOUT_ID_LOOKUP table turns an R.layout id into a local number from 1 to 12.
 * getDataBinder switches on that number, checks the root view's tag against the expected string,
 * and builds the matching binding. getLayoutId does the reverse, from tag to R.layout id, through
 * a lazily built map. collectDependencies lists two further mappers to be consulted alongside this
 * one.
 */
package org.braledex.android.auth.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.braledex.android.auth.ui.databinding.FragmentActivationCodeBindingImpl;
import org.braledex.android.auth.ui.databinding.FragmentExistingAccountBindingImpl;
import org.braledex.android.auth.ui.databinding.FragmentInputPasswordBindingImpl;
import org.braledex.android.auth.ui.databinding.FragmentInputUsernameBindingImpl;
import org.braledex.android.auth.ui.databinding.FragmentMfaOtpBindingImpl;
import org.braledex.android.auth.ui.databinding.FragmentMissingInfoBindingImpl;
import org.braledex.android.auth.ui.databinding.FragmentRegisterAccountBindingImpl;
import org.braledex.android.auth.ui.databinding.FragmentSocialLinkBindingImpl;
import org.braledex.android.auth.ui.databinding.FragmentSocialRedirectBindingImpl;
import org.braledex.android.auth.ui.databinding.FragmentUpdatePasswordBindingImpl;
import org.braledex.android.auth.ui.databinding.ItemRegisterCommonTypeBindingImpl;
import org.braledex.android.auth.ui.databinding.ItemRegisterPasswordTypeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 on purpose. SparseIntArray.get returns 0 for a key it doesn't hold,
   * so 0 can only mean "not a layout of this mapper".
   */
  private static final int LAYOUT_FRAGMENTACTIVATIONCODE = 1;

  private static final int LAYOUT_FRAGMENTEXISTINGACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTINPUTPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTINPUTUSERNAME = 4;

  private static final int LAYOUT_FRAGMENTMFAOTP = 5;

  private static final int LAYOUT_FRAGMENTMISSINGINFO = 6;

  private static final int LAYOUT_FRAGMENTREGISTERACCOUNT = 7;

  private static final int LAYOUT_FRAGMENTSOCIALLINK = 8;

  private static final int LAYOUT_FRAGMENTSOCIALREDIRECT = 9;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 10;

  private static final int LAYOUT_ITEMREGISTERCOMMONTYPE = 11;

  private static final int LAYOUT_ITEMREGISTERPASSWORDTYPE = 12;

  /**
   * The initial capacity of 12 matches the twelve put calls below. Going past it only makes the
   * array grow; nothing breaks.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys are the R.layout resource ids and values are the local numbers. For example,
    // R.layout.fragment_mfa_otp maps to 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activation_code, LAYOUT_FRAGMENTACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_existing_account, LAYOUT_FRAGMENTEXISTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_password, LAYOUT_FRAGMENTINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_username, LAYOUT_FRAGMENTINPUTUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mfa_otp, LAYOUT_FRAGMENTMFAOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_missing_info, LAYOUT_FRAGMENTMISSINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_account, LAYOUT_FRAGMENTREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_link, LAYOUT_FRAGMENTSOCIALLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_redirect, LAYOUT_FRAGMENTSOCIALREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_common_type, LAYOUT_ITEMREGISTERCOMMONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_password_type, LAYOUT_ITEMREGISTERPASSWORDTYPE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a new list on each call, holding two mappers: the base-adapters mapper from the
    // androidx data binding library and one from a separate module. This lets their layouts and
    // ids be resolved together with this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melneren.one_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local number. An id not in the table gives 0, skips the
    // whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Layouts handled here need a tag on the root view. An untagged view fails with a
      // RuntimeException instead of quietly getting no binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Trace for R.layout.fragment_mfa_otp: the lookup gives 5, so the LAYOUT_FRAGMENTMFAOTP case
      // runs. It requires the tag "layout/fragment_mfa_otp_0" and returns a new
      // FragmentMfaOtpBindingImpl for that view.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTACTIVATIONCODE: {
          // The constant string is the receiver of equals, so a non-String tag compares as false
          // instead of failing. A tag that doesn't match exactly throws IllegalArgumentException,
          // and the message includes the tag that was received.
          if ("layout/fragment_activation_code_0".equals(tag)) {
            return new FragmentActivationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activation_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXISTINGACCOUNT: {
          if ("layout/fragment_existing_account_0".equals(tag)) {
            return new FragmentExistingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_existing_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTPASSWORD: {
          if ("layout/fragment_input_password_0".equals(tag)) {
            return new FragmentInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTUSERNAME: {
          if ("layout/fragment_input_username_0".equals(tag)) {
            return new FragmentInputUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_username is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMFAOTP: {
          if ("layout/fragment_mfa_otp_0".equals(tag)) {
            return new FragmentMfaOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mfa_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMISSINGINFO: {
          if ("layout/fragment_missing_info_0".equals(tag)) {
            return new FragmentMissingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_missing_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERACCOUNT: {
          if ("layout/fragment_register_account_0".equals(tag)) {
            return new FragmentRegisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALLINK: {
          if ("layout/fragment_social_link_0".equals(tag)) {
            return new FragmentSocialLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIALREDIRECT: {
          if ("layout/fragment_social_redirect_0".equals(tag)) {
            return new FragmentSocialRedirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
          if ("layout/fragment_update_password_0".equals(tag)) {
            return new FragmentUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTERCOMMONTYPE: {
          if ("layout/item_register_common_type_0".equals(tag)) {
            return new ItemRegisterCommonTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_common_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTERPASSWORDTYPE: {
          if ("layout/item_register_password_type_0".equals(tag)) {
            return new ItemRegisterPasswordTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_password_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id isn't one of the twelve. The caller then gets null rather
    // than an exception.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 straight away, because HashMap.get would also miss on a null key here.
    if (tag == null) {
      return 0;
    }
    // The lookup returns a boxed Integer. A tag not in the map gives null, which becomes 0, so the
    // method never unboxes null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads only the four-entry InnerBrLookup table and not the constants in BR. Any id other than
    // 0 to 3 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For one of the twelve layouts, only the first view's tag is checked, and a missing tag
    // throws. Every path through this method that doesn't throw ends in returning null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * As a nested class, its static block runs only when sKeys is first read, so the table isn't
   * built until convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "filter");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Loaded lazily in the same way, on the first getLayoutId call. Its keys must stay identical to
   * the tag strings tested in getDataBinder. To add a layout, update four places: a LAYOUT_
   * constant, INTERNAL_LAYOUT_ID_LOOKUP, a switch case and this map.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/fragment_activation_code_0", R.layout.fragment_activation_code);
      sKeys.put("layout/fragment_existing_account_0", R.layout.fragment_existing_account);
      sKeys.put("layout/fragment_input_password_0", R.layout.fragment_input_password);
      sKeys.put("layout/fragment_input_username_0", R.layout.fragment_input_username);
      sKeys.put("layout/fragment_mfa_otp_0", R.layout.fragment_mfa_otp);
      sKeys.put("layout/fragment_missing_info_0", R.layout.fragment_missing_info);
      sKeys.put("layout/fragment_register_account_0", R.layout.fragment_register_account);
      sKeys.put("layout/fragment_social_link_0", R.layout.fragment_social_link);
      sKeys.put("layout/fragment_social_redirect_0", R.layout.fragment_social_redirect);
      sKeys.put("layout/fragment_update_password_0", R.layout.fragment_update_password);
      sKeys.put("layout/item_register_common_type_0", R.layout.item_register_common_type);
      sKeys.put("layout/item_register_password_type_0", R.layout.item_register_password_type);
    }
  }
}
