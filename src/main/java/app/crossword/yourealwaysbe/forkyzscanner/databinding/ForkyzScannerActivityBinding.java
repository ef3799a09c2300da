/*
 * Holds typed references to the five views of the forkyz_scanner_activity layout: the app bar and
 * its toolbar, a content container, a bottom navigation view and a ViewPager2. It binds no
 * variables, so after inflate or bind the caller drives these views directly.
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.crossword.yourealwaysbe.forkyzscanner.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ForkyzScannerActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout content;

  /**
   * Bottom navigation bar. Nothing in this class links its selection to the pager, so that wiring
   * is up to the caller.
   */
  @NonNull
  public final BottomNavigationView forkyzScannerNavigation;

  /**
   * Pager for the screens. ViewPager2 shows pages only once an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 forkyzScannerPager;

  @NonNull
  public final MaterialToolbar toolbar;

  protected ForkyzScannerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout content,
      BottomNavigationView forkyzScannerNavigation, ViewPager2 forkyzScannerPager,
      MaterialToolbar toolbar) {
    // The local field count comes from the subclass. This class declares no bound variables of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.forkyzScannerNavigation = forkyzScannerNavigation;
    this.forkyzScannerPager = forkyzScannerPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ForkyzScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForkyzScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForkyzScannerActivityBinding>inflateInternal(inflater, R.layout.forkyz_scanner_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ForkyzScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForkyzScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so no container layout params are applied.
    return ViewDataBinding.<ForkyzScannerActivityBinding>inflateInternal(inflater, R.layout.forkyz_scanner_activity, null, false, component);
  }

  @NonNull
  public static ForkyzScannerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForkyzScannerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from forkyz_scanner_activity.
    return (ForkyzScannerActivityBinding)bind(component, view, R.layout.forkyz_scanner_activity);
  }
}
