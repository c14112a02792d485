/*
 * Declares the binding for the geofence log detail layout. It holds nine view references: two
 * ImageViews, four container layouts and three TextViews. It also holds five bindable variables:
 * content text, icon and tag resource ids, a fragment and a view model. Subclasses implement the
 * setters, and the getters return the stored fields. The static inflate methods build the binding
 * from R.layout.layout_geofence_log_detail through ViewDataBinding.inflateInternal.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailFragment;
import com.zenrarex.xkeeperMobile.ui.mobile.manage.location.geofence.log.MobileGeofenceLogDetailVM;

public abstract class LayoutGeofenceLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivTag;

  @NonNull
  public final android.widget.LinearLayout layoutGoogleMap;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutHead;

  @NonNull
  public final android.widget.LinearLayout layoutMap;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvTimeStamp;

  /**
   * Text for tvContent; null is allowed.
   */
  @Bindable
  public String mContent;

  /**
   * A nullable resource id for ivIcon. In LayoutGeofenceLogDetailBindingImpl a null value hides
   * the image, and any other value is loaded into it.
   */
  @Bindable
  public Integer mIconRes;

  /**
   * A nullable resource id for ivTag, handled the same way as mIconRes.
   */
  @Bindable
  public Integer mTagRes;

  /**
   * The fragment passed in through setFrag.
   */
  @Bindable
  public MobileGeofenceLogDetailFragment mFrag;

  /**
   * The view model whose LiveData supplies the place label and the event time.
   */
  @Bindable
  public MobileGeofenceLogDetailVM mVm;

  /**
   * Subclasses pass the views cast from their bindings array in exactly this parameter order, so a
   * change here must be matched there.
   */
  public LayoutGeofenceLogDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView ivIcon, android.widget.ImageView ivTag,
      android.widget.LinearLayout layoutGoogleMap,
      androidx.constraintlayout.widget.ConstraintLayout layoutHead,
      android.widget.LinearLayout layoutMap,
      androidx.constraintlayout.widget.ConstraintLayout layoutRoot, android.widget.TextView tvContent,
      android.widget.TextView tvLabel, android.widget.TextView tvTimeStamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivTag = ivTag;
    this.layoutGoogleMap = layoutGoogleMap;
    this.layoutHead = layoutHead;
    this.layoutMap = layoutMap;
    this.layoutRoot = layoutRoot;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvTimeStamp = tvTimeStamp;
  }

  /**
   * Implementations store the text and schedule a rebind.
   */
  public abstract void setContent(@Nullable String content);

  public String getContent() {
    return mContent;
  }

  /**
   * Implementations store the id, which may be null, and schedule a rebind.
   */
  public abstract void setIconRes(@Nullable Integer iconRes);

  public Integer getIconRes() {
    return mIconRes;
  }

  public abstract void setTagRes(@Nullable Integer tagRes);

  public Integer getTagRes() {
    return mTagRes;
  }

  /**
   * Declared for every layout variable; how much it triggers is up to the subclass.
   */
  public abstract void setFrag(@Nullable MobileGeofenceLogDetailFragment frag);

  public MobileGeofenceLogDetailFragment getFrag() {
    return mFrag;
  }

  public abstract void setVm(@Nullable MobileGeofenceLogDetailVM vm);

  public MobileGeofenceLogDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGeofenceLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGeofenceLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_geofence_log_detail into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutGeofenceLogDetailBinding>inflateInternal(inflater, R.layout.layout_geofence_log_detail, root, attachToRoot, component);
  }
}
