/*
 * Holds the eco history list screen's views: the data list, the title and date texts, and the
 * user's own ranking row with its name, rating and mpg texts. It also keeps a bindable
 * EcoHistoryViewModel reference that subclasses set through setViewModel. Every view is a final
 * field assigned once in the constructor, and nothing here fills any of them.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melneren.oneapp.ui.ev.EcoHistoryViewModel;

/**
 * Views of the eco history list: its title and date, the user's own ranking row and the list.
 */
public abstract class FragmentEcoListViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ecoDataRecyclerview;

  @NonNull
  public final TextView tvEcolistDate;

  @NonNull
  public final TextView tvEcolistTitle;

  @NonNull
  public final TextView tvUserRankingMpg;

  @NonNull
  public final TextView tvUserRankingName;

  @NonNull
  public final TextView tvUserRankingRating;

  @NonNull
  public final LinearLayout userRankingLayout;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected EcoHistoryViewModel mViewModel;

  /**
   * The subclass passes mapped views 1 to 7 in exactly this order. Reordering the parameters would
   * silently swap views of the same type, such as the five TextViews, without any cast error.
   */
  protected FragmentEcoListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ecoDataRecyclerview, TextView tvEcolistDate, TextView tvEcolistTitle, TextView tvUserRankingMpg, TextView tvUserRankingName, TextView tvUserRankingRating, LinearLayout userRankingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ecoDataRecyclerview = ecoDataRecyclerview;
    this.tvEcolistDate = tvEcolistDate;
    this.tvEcolistTitle = tvEcolistTitle;
    this.tvUserRankingMpg = tvUserRankingMpg;
    this.tvUserRankingName = tvUserRankingName;
    this.tvUserRankingRating = tvUserRankingRating;
    this.userRankingLayout = userRankingLayout;
  }

  public abstract void setViewModel(@Nullable EcoHistoryViewModel viewModel);

  @Nullable
  public EcoHistoryViewModel getViewModel() {
    return mViewModel;
  }
}
