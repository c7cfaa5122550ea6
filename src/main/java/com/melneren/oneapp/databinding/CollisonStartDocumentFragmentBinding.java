/*
 * Declares the typed view handles and bindable variables for the collision-assistance start
 * screen, leaving the actual binding work to a concrete subclass. The constructor passes the
 * binding component, root view and observed-field count up to ViewDataBinding and keeps five of
 * the views it receives as public final handles, through which callers reach the toolbar, header,
 * body and details button. The view model and screen details live in protected fields that
 * subclasses write through their setters.
 */
package com.melneren.oneapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.melneren.oneapp.model.collisionassistance.ScreenDetails;
import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisonStartDocumentViewModel;

public abstract class CollisonStartDocumentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar actionBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView fragmentCollisionAssistanceBody;

  @NonNull
  public final TextView fragmentCollisionAssistanceHeader;

  @NonNull
  public final MaterialButton fragmentCollisionAssistanceViewDetails;

  @Bindable
  protected CollisonStartDocumentViewModel mViewModel;

  @Bindable
  protected ScreenDetails mScreenDetails;

  /**
   * Views arrive already located and cast by the subclass constructor, so their order here must
   * match that call; each stored handle is annotated non-null and can be used without checks.
   */
  protected CollisonStartDocumentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout colAssistanceInfoAppbar, Toolbar actionBar,
      ConstraintLayout constraintLayout, TextView fragmentCollisionAssistanceBody,
      TextView fragmentCollisionAssistanceHeader, ImageView fragmentCollisionAssistanceHeaderImage,
      MaterialButton fragmentCollisionAssistanceViewDetails, ScrollView fragmentCollisionAssistanceScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.constraintLayout = constraintLayout;
    this.fragmentCollisionAssistanceBody = fragmentCollisionAssistanceBody;
    this.fragmentCollisionAssistanceHeader = fragmentCollisionAssistanceHeader;
    this.fragmentCollisionAssistanceViewDetails = fragmentCollisionAssistanceViewDetails;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable CollisonStartDocumentViewModel viewModel);
}
