/*
 * Declares the action buttons, the expiry-day text view and eight bindable values (type, remaining
 * days, name, product number, expiry day, phone number, age and gender) for one managed-child row,
 * and inflates that layout. The setters are abstract, so the concrete binding must store each
 * value and schedule a rebind. The getters only return the stored fields, which stay null until
 * set. Callers attach click handling through the exposed button fields.
 */
package com.zenrarex.xkeeperMobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarex.xkeeperMobile.R;

/**
 * The four views are final and set once in the constructor; callers reach them directly.
 */
public abstract class ItemManageChildBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChildInfoExpire;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnModify;

  @NonNull
  public final TextView tvChildInfoExpireDay;

  @Bindable
  public String mType;

  /**
   * The only numeric value; as an Integer object it can be null, and the concrete binding decides
   * how null is shown.
   */
  @Bindable
  public Integer mRemainDay;

  @Bindable
  public String mName;

  @Bindable
  public String mProductNumber;

  @Bindable
  public String mExpireDay;

  @Bindable
  public String mPhoneNumber;

  /**
   * Held as a String rather than a number, so any formatting is up to the caller.
   */
  @Bindable
  public String mAge;

  @Bindable
  public String mGender;

  /**
   * _localFieldCount is the number of observable fields the binding watches, passed on to
   * ViewDataBinding.
   */
  public ItemManageChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChildInfoExpire, AppCompatButton btnDelete, AppCompatButton btnModify,
      TextView tvChildInfoExpireDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChildInfoExpire = btnChildInfoExpire;
    this.btnDelete = btnDelete;
    this.btnModify = btnModify;
    this.tvChildInfoExpireDay = tvChildInfoExpireDay;
  }

  /**
   * The concrete binding must store the value and trigger a rebind; the same holds for every
   * abstract setter below.
   */
  public abstract void setType(String Type);

  public String getType() {
    return mType;
  }

  public abstract void setRemainDay(Integer RemainDay);

  public Integer getRemainDay() {
    return mRemainDay;
  }

  public abstract void setName(String Name);

  public String getName() {
    return mName;
  }

  public abstract void setProductNumber(String ProductNumber);

  public String getProductNumber() {
    return mProductNumber;
  }

  public abstract void setExpireDay(String ExpireDay);

  public String getExpireDay() {
    return mExpireDay;
  }

  public abstract void setPhoneNumber(String PhoneNumber);

  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setAge(String Age);

  public String getAge() {
    return mAge;
  }

  public abstract void setGender(String Gender);

  public String getGender() {
    return mGender;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ItemManageChildBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManageChildBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_manage_child and returns the binding tied to it.
    return ViewDataBinding.<ItemManageChildBinding>inflateInternal(inflater, R.layout.item_manage_child, root, attachToRoot, component);
  }
}
