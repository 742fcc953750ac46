/*
 * Declares the fragment_account binding: six views held as public final fields plus one
 * AccountViewModel variable. A subclass hands the views to the constructor in its parameter order
 * and implements setViewmodel. getViewmodel just returns the stored field. The static inflate
 * overloads load the layout through ViewDataBinding.inflateInternal, and bind casts the binding
 * found for an existing root. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.oblezo.appbasic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblezo.appbasic.R;
import com.oblezo.appbasic.modules.tabbar.account.AccountViewModel;

/**
 * Binding for fragment_account: the profile header, the menu list, log out and the version
 * text, with the AccountViewModel variable.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llProfileSection;

  @NonNull
  public final RecyclerView rvMenuList;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersionName;

  @Bindable
  protected AccountViewModel mViewmodel;

  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llProfileSection, RecyclerView rvMenuList, TextView tvLogout, TextView tvName,
      TextView tvUsername, TextView tvVersionName) {
    // The base class is set up before any view field is stored. Each final field takes whatever
    // the subclass passes, so two swapped TextView arguments would compile and fill the wrong
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llProfileSection = llProfileSection;
    this.rvMenuList = rvMenuList;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvUsername = tvUsername;
    this.tvVersionName = tvVersionName;
  }

  public abstract void setViewmodel(@Nullable AccountViewModel viewmodel);

  @Nullable
  public AccountViewModel getViewmodel() {
    // Null until setViewmodel or setVariable stores a model.
    return mViewmodel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component becomes the binding's DataBindingComponent, which supplies any instance
    // binding adapters.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the default component, then inflates detached via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the inflated root has no layout parameters from a container
    // until the caller adds it to one.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
