/*
 * Gives typed access to the views of the html_resource_activity layout: an app bar with a toolbar,
 * a NestedScrollView and a MaterialTextView for content. Each view is held in a public final field
 * set once by the constructor. The concrete subclass obtained through the static factories fills
 * these fields. Every inflate and bind overload ends in a library call that takes
 * R.layout.html_resource_activity, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.crossword.yourealwaysbe.forkyzscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.crossword.yourealwaysbe.forkyzscanner.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

public abstract class HtmlResourceActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView content;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass supplies already cast views in this parameter order, and it passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected HtmlResourceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialTextView content,
      NestedScrollView main, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.main = main;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root with attachToRoot false only supplies layout parameters, while attachToRoot
   * true also adds the tree to root.
   */
  @NonNull
  public static HtmlResourceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead without passing a
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HtmlResourceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class comes back, which is then cast to this
    // type.
    return ViewDataBinding.<HtmlResourceActivityBinding>inflateInternal(inflater, R.layout.html_resource_activity, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and no attachment, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static HtmlResourceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead without passing a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HtmlResourceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HtmlResourceActivityBinding>inflateInternal(inflater, R.layout.html_resource_activity, null, false, component);
  }

  /**
   * This wraps a tree already inflated from html_resource_activity instead of inflating a new one.
   */
  @NonNull
  public static HtmlResourceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead without passing a DataBindingComponent.
   */
  @Deprecated
  public static HtmlResourceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is built for this layout id, so the view passed in should be that layout's root.
    return (HtmlResourceActivityBinding)bind(component, view, R.layout.html_resource_activity);
  }
}
