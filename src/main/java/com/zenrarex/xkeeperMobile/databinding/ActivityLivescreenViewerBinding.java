/*
 * Declares the binding for the live-screen image viewer: references to the previous and next
 * buttons, the date and title text views, the toolbar and a PhotoViewPager. It also holds two
 * bindable variables, the viewer activity and a title. The getters return the stored fields, and
 * the abstract setters are implemented in ActivityLivescreenViewerBindingImpl, which uses the
 * activity both for click handling and for the observable date text.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.ui.pc.report.livescreen.PCLiveScreenViewerActivity;
import com.zenrarex.xkeeperMobile.ui.widget.PhotoViewPager;

public abstract class ActivityLivescreenViewerBinding extends ViewDataBinding {
  public final ImageButton ibtnLiveScreenNext;

  public final ImageButton ibtnLiveScreenPrev;

  public final Toolbar toolbar;

  public final TextView tvLiveScreenDetailDate;

  public final TextView tvTitle;

  public final PhotoViewPager viewPager;

  /**
   * Held as a variable because the layout reads an observable field from it and calls its click
   * handlers.
   */
  public PCLiveScreenViewerActivity mAct;

  public String mTitle;

  public ActivityLivescreenViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibtnLiveScreenNext, ImageButton ibtnLiveScreenPrev,
      Toolbar toolbar, TextView tvLiveScreenDetailDate, TextView tvTitle,
      PhotoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibtnLiveScreenNext = ibtnLiveScreenNext;
    this.ibtnLiveScreenPrev = ibtnLiveScreenPrev;
    this.toolbar = toolbar;
    this.tvLiveScreenDetailDate = tvLiveScreenDetailDate;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  public abstract void setAct(PCLiveScreenViewerActivity act);

  public PCLiveScreenViewerActivity getAct() {
    return mAct;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }
}
