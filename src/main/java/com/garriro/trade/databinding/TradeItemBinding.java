/*
 * Declares the data-binding contract for the trade_item layout. It holds two bindable variables, a
 * list item model and a click callback, with getters here and setters left abstract. A concrete
 * subclass implements the setters and writes the values into views. The static inflate and bind
 * methods delegate to ViewDataBinding, which creates the concrete binding for R.layout.trade_item.
 * The overloads without a component pass DataBindingUtil's default one.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garriro.trade.R;
import com.garriro.trade.inter.TradeItemClickCallBack;
import com.garriro.trade.model.TradeModel;

public abstract class TradeItemBinding extends ViewDataBinding {
  /**
   * The shown subclass reads this at click time, so replacing it affects the next click without
   * any view update.
   */
  @Bindable
  protected TradeItemClickCallBack mCallback;

  /**
   * Source of the item's two text views; it may be null, and the shown subclass then sets both
   * texts to null.
   */
  @Bindable
  protected TradeModel.ResultsBean mNewsItem;

  protected TradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public TradeModel.ResultsBean getNewsItem() {
    return mNewsItem;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind; assigning the
   * field alone would leave the views unchanged.
   */
  public abstract void setNewsItem(@Nullable TradeModel.ResultsBean newsItem);

  @Nullable
  public TradeItemClickCallBack getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable TradeItemClickCallBack callback);

  @NonNull
  public static TradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both routes share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates trade_item under the given parent and returns the binding tied to
    // that layout, typed by the explicit type argument.
    return ViewDataBinding.<TradeItemBinding>inflateInternal(inflater, R.layout.trade_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attach, so the root's layout parameters are left
    // unresolved.
    return ViewDataBinding.<TradeItemBinding>inflateInternal(inflater, R.layout.trade_item, null, false, component);
  }

  public static TradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeItemBinding)bind(component, view, R.layout.trade_item);
  }
}
