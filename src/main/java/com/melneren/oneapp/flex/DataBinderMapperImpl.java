/*
 * Resolves data-binding classes for this module's layouts: getDataBinder turns a layout resource
 * id and the root view's tag into the matching binding instance, getLayoutId maps a tag string
 * back to its layout id, and convertBrIdToString names binding property ids. Two static tables
 * drive the layout paths: INTERNAL_LAYOUT_ID_LOOKUP compresses resource ids into local case
 * numbers 1 to 23 for the switch, and InnerLayoutIdLookup holds the reverse map from tag to id.
 * collectDependencies returns two further mappers as this one's dependencies. Every table is
 * filled once in a static initializer and only read afterward.
 */
package com.melneren.oneapp.flex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneren.oneapp.flex.databinding.FxActivityDetailLandingBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivityDriverLicenseBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivityFaqsBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivityFlexSummaryBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivityInsuranceCardBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivityRentalTermsBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivityScanDriverLicenseBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivitySearchFiltersBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivitySearchLocationBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivitySelectDatesBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivitySelectVehiclesBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivitySpecialRequestBindingImpl;
import com.melneren.oneapp.flex.databinding.FxActivityVehicleTypesBindingImpl;
import com.melneren.oneapp.flex.databinding.FxFragmentDetailLandingBindingImpl;
import com.melneren.oneapp.flex.databinding.ItemFlexActiveRecordBindingImpl;
import com.melneren.oneapp.flex.databinding.ItemFlexCheckFilterBindingImpl;
import com.melneren.oneapp.flex.databinding.ItemFlexFaqHeadBindingImpl;
import com.melneren.oneapp.flex.databinding.ItemFlexFaqQuestionBindingImpl;
import com.melneren.oneapp.flex.databinding.ItemFlexFilterVehicleBindingImpl;
import com.melneren.oneapp.flex.databinding.ItemFlexPastRecordBindingImpl;
import com.melneren.oneapp.flex.databinding.ItemFlexSearchLocationBindingImpl;
import com.melneren.oneapp.flex.databinding.ItemFlexSelectTimeBindingImpl;
import com.melneren.oneapp.flex.databinding.ItemFlexVehicleTypesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static, so every instance shares them and an instance holds no state of
 * its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, and a new list is built on each call, so a
    // caller may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first dependency is the base adapters mapper from the androidx data binding library and
    // the second comes from the com.melneren.one_ui package; both are returned on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melneren.one_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local case numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder treats 0 as an unknown layout, so a constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_FXACTIVITYDETAILLANDING = 1;

  private static final int LAYOUT_FXACTIVITYDRIVERLICENSE = 2;

  private static final int LAYOUT_FXACTIVITYFAQS = 3;

  private static final int LAYOUT_FXACTIVITYFLEXSUMMARY = 4;

  private static final int LAYOUT_FXACTIVITYINSURANCECARD = 5;

  private static final int LAYOUT_FXACTIVITYRENTALTERMS = 6;

  private static final int LAYOUT_FXACTIVITYSCANDRIVERLICENSE = 7;

  private static final int LAYOUT_FXACTIVITYSEARCHFILTERS = 8;

  private static final int LAYOUT_FXACTIVITYSEARCHLOCATION = 9;

  private static final int LAYOUT_FXACTIVITYSELECTDATES = 10;

  private static final int LAYOUT_FXACTIVITYSELECTVEHICLES = 11;

  private static final int LAYOUT_FXACTIVITYSPECIALREQUEST = 12;

  private static final int LAYOUT_FXACTIVITYVEHICLETYPES = 13;

  private static final int LAYOUT_FXFRAGMENTDETAILLANDING = 14;

  private static final int LAYOUT_ITEMFLEXACTIVERECORD = 15;

  private static final int LAYOUT_ITEMFLEXCHECKFILTER = 16;

  private static final int LAYOUT_ITEMFLEXFAQHEAD = 17;

  private static final int LAYOUT_ITEMFLEXFAQQUESTION = 18;

  private static final int LAYOUT_ITEMFLEXFILTERVEHICLE = 19;

  private static final int LAYOUT_ITEMFLEXPASTRECORD = 20;

  private static final int LAYOUT_ITEMFLEXSEARCHLOCATION = 21;

  private static final int LAYOUT_ITEMFLEXSELECTTIME = 22;

  /**
   * The highest local number, 23, equals the layout count and the initial capacity of both layout
   * tables; a new layout needs a new number here, an entry in each table and a case in
   * getDataBinder.
   */
  private static final int LAYOUT_ITEMFLEXVEHICLETYPES = 23;

  /**
   * Maps each layout resource id to its local case number; it is filled once by the static block
   * below when the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Keys are R.layout ids and values the LAYOUT_ constants; a second put on the same key would
    // overwrite the first, so each layout must appear once for its case to stay reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_detail_landing, LAYOUT_FXACTIVITYDETAILLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_driver_license, LAYOUT_FXACTIVITYDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_faqs, LAYOUT_FXACTIVITYFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_flex_summary, LAYOUT_FXACTIVITYFLEXSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_insurance_card, LAYOUT_FXACTIVITYINSURANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_rental_terms, LAYOUT_FXACTIVITYRENTALTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_scan_driver_license, LAYOUT_FXACTIVITYSCANDRIVERLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_search_filters, LAYOUT_FXACTIVITYSEARCHFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_search_location, LAYOUT_FXACTIVITYSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_select_dates, LAYOUT_FXACTIVITYSELECTDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_select_vehicles, LAYOUT_FXACTIVITYSELECTVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_special_request, LAYOUT_FXACTIVITYSPECIALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_activity_vehicle_types, LAYOUT_FXACTIVITYVEHICLETYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fx_fragment_detail_landing, LAYOUT_FXFRAGMENTDETAILLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_active_record, LAYOUT_ITEMFLEXACTIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_check_filter, LAYOUT_ITEMFLEXCHECKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_faq_head, LAYOUT_ITEMFLEXFAQHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_faq_question, LAYOUT_ITEMFLEXFAQQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_filter_vehicle, LAYOUT_ITEMFLEXFILTERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_past_record, LAYOUT_ITEMFLEXPASTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_search_location, LAYOUT_ITEMFLEXSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_select_time, LAYOUT_ITEMFLEXSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flex_vehicle_types, LAYOUT_ITEMFLEXVEHICLETYPES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id with no entry here yields 0; for example R.layout.fx_activity_faqs yields 3,
    // which selects the FxActivityFaqsBindingImpl case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag check entirely and go straight to the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs before the switch, so any recognized layout whose root view has no tag
      // fails here with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: a tag equal to layout/ plus the layout name plus _0 builds
      // that layout's binding from component and view, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FXACTIVITYDETAILLANDING: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // just fails the match instead of causing a ClassCastException.
          if ("layout/fx_activity_detail_landing_0".equals(tag)) {
            return new FxActivityDetailLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_detail_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYDRIVERLICENSE: {
          if ("layout/fx_activity_driver_license_0".equals(tag)) {
            return new FxActivityDriverLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_driver_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYFAQS: {
          if ("layout/fx_activity_faqs_0".equals(tag)) {
            return new FxActivityFaqsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_faqs is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYFLEXSUMMARY: {
          if ("layout/fx_activity_flex_summary_0".equals(tag)) {
            return new FxActivityFlexSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_flex_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYINSURANCECARD: {
          if ("layout/fx_activity_insurance_card_0".equals(tag)) {
            return new FxActivityInsuranceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_insurance_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYRENTALTERMS: {
          if ("layout/fx_activity_rental_terms_0".equals(tag)) {
            return new FxActivityRentalTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_rental_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYSCANDRIVERLICENSE: {
          if ("layout/fx_activity_scan_driver_license_0".equals(tag)) {
            return new FxActivityScanDriverLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_scan_driver_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYSEARCHFILTERS: {
          if ("layout/fx_activity_search_filters_0".equals(tag)) {
            return new FxActivitySearchFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_search_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYSEARCHLOCATION: {
          if ("layout/fx_activity_search_location_0".equals(tag)) {
            return new FxActivitySearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYSELECTDATES: {
          if ("layout/fx_activity_select_dates_0".equals(tag)) {
            return new FxActivitySelectDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_select_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYSELECTVEHICLES: {
          if ("layout/fx_activity_select_vehicles_0".equals(tag)) {
            return new FxActivitySelectVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_select_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYSPECIALREQUEST: {
          if ("layout/fx_activity_special_request_0".equals(tag)) {
            return new FxActivitySpecialRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_special_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FXACTIVITYVEHICLETYPES: {
          if ("layout/fx_activity_vehicle_types_0".equals(tag)) {
            return new FxActivityVehicleTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_activity_vehicle_types is invalid. Received: " + tag);
        }
        case  LAYOUT_FXFRAGMENTDETAILLANDING: {
          if ("layout/fx_fragment_detail_landing_0".equals(tag)) {
            return new FxFragmentDetailLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fx_fragment_detail_landing is invalid. Received: " + tag);
        }
        // Cases 15 to 23 cover the item_ layouts and apply the same exact tag rule as the fx_
        // layouts above.
        case  LAYOUT_ITEMFLEXACTIVERECORD: {
          if ("layout/item_flex_active_record_0".equals(tag)) {
            return new ItemFlexActiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flex_active_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXCHECKFILTER: {
          if ("layout/item_flex_check_filter_0".equals(tag)) {
            return new ItemFlexCheckFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flex_check_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXFAQHEAD: {
          if ("layout/item_flex_faq_head_0".equals(tag)) {
            return new ItemFlexFaqHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flex_faq_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXFAQQUESTION: {
          if ("layout/item_flex_faq_question_0".equals(tag)) {
            return new ItemFlexFaqQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flex_faq_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXFILTERVEHICLE: {
          if ("layout/item_flex_filter_vehicle_0".equals(tag)) {
            return new ItemFlexFilterVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flex_filter_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXPASTRECORD: {
          if ("layout/item_flex_past_record_0".equals(tag)) {
            return new ItemFlexPastRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flex_past_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXSEARCHLOCATION: {
          if ("layout/item_flex_search_location_0".equals(tag)) {
            return new ItemFlexSearchLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flex_search_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXSELECTTIME: {
          if ("layout/item_flex_select_time_0".equals(tag)) {
            return new ItemFlexSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flex_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLEXVEHICLETYPES: {
          if ("layout/item_flex_vehicle_types_0".equals(tag)) {
            return new ItemFlexVehicleTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flex_vehicle_types is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class, so its table is built
    // on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the id that was found; an unknown tag such as layout/missing_0 returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown layout id returns null here
    // too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view falls through to
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 9 give null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Maps binding property ids to their names, using the consecutive keys 0 to 9 with an initial
     * capacity of 10.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 maps to _all, and keys 1 to 9 hold property names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "faq");
      sKeys.put(2, "filter");
      sKeys.put(3, "item");
      sKeys.put(4, "record");
      sKeys.put(5, "time");
      sKeys.put(6, "title");
      sKeys.put(7, "ui");
      sKeys.put(8, "vehicle");
      sKeys.put(9, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag. Each key must match,
     * character for character, the literal compared in the matching getDataBinder case, or
     * getLayoutId and getDataBinder would disagree about that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Each key is layout/ plus the layout name plus _0; for fx_activity_detail_landing that
      // gives layout/fx_activity_detail_landing_0, which maps back to
      // R.layout.fx_activity_detail_landing.
      sKeys.put("layout/fx_activity_detail_landing_0", R.layout.fx_activity_detail_landing);
      sKeys.put("layout/fx_activity_driver_license_0", R.layout.fx_activity_driver_license);
      sKeys.put("layout/fx_activity_faqs_0", R.layout.fx_activity_faqs);
      sKeys.put("layout/fx_activity_flex_summary_0", R.layout.fx_activity_flex_summary);
      sKeys.put("layout/fx_activity_insurance_card_0", R.layout.fx_activity_insurance_card);
      sKeys.put("layout/fx_activity_rental_terms_0", R.layout.fx_activity_rental_terms);
      sKeys.put("layout/fx_activity_scan_driver_license_0", R.layout.fx_activity_scan_driver_license);
      sKeys.put("layout/fx_activity_search_filters_0", R.layout.fx_activity_search_filters);
      sKeys.put("layout/fx_activity_search_location_0", R.layout.fx_activity_search_location);
      sKeys.put("layout/fx_activity_select_dates_0", R.layout.fx_activity_select_dates);
      sKeys.put("layout/fx_activity_select_vehicles_0", R.layout.fx_activity_select_vehicles);
      sKeys.put("layout/fx_activity_special_request_0", R.layout.fx_activity_special_request);
      sKeys.put("layout/fx_activity_vehicle_types_0", R.layout.fx_activity_vehicle_types);
      sKeys.put("layout/fx_fragment_detail_landing_0", R.layout.fx_fragment_detail_landing);
      sKeys.put("layout/item_flex_active_record_0", R.layout.item_flex_active_record);
      sKeys.put("layout/item_flex_check_filter_0", R.layout.item_flex_check_filter);
      sKeys.put("layout/item_flex_faq_head_0", R.layout.item_flex_faq_head);
      sKeys.put("layout/item_flex_faq_question_0", R.layout.item_flex_faq_question);
      sKeys.put("layout/item_flex_filter_vehicle_0", R.layout.item_flex_filter_vehicle);
      sKeys.put("layout/item_flex_past_record_0", R.layout.item_flex_past_record);
      sKeys.put("layout/item_flex_search_location_0", R.layout.item_flex_search_location);
      sKeys.put("layout/item_flex_select_time_0", R.layout.item_flex_select_time);
      // There are twenty-three entries in all, one per LAYOUT_ constant, so getLayoutId recognizes
      // exactly the tags that getDataBinder accepts.
      sKeys.put("layout/item_flex_vehicle_types_0", R.layout.item_flex_vehicle_types);
    }
  }
}
