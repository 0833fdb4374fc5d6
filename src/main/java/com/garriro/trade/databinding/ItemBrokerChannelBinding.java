/*
 * Binds item_broker_channel, a LinearLayout with a single TbTextView, to typed fields; inflate
 * builds the row and bind resolves tv_name or throws an exception carrying its resource name.
 */
package com.garriro.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.common.widget.TbTextView;
import com.garriro.trade.R;

public final class ItemBrokerChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TbTextView tvName;

  /**
   * Stores the root and its text child after bind has checked the child for null.
   */
  private ItemBrokerChannelBinding(@NonNull LinearLayout rootView, @NonNull TbTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrokerChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row is neither given layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrokerChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the row root; the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_broker_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrokerChannelBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Looks up tv_name, the same id constant ItemBrokerBinding uses, here within the
    // item_broker_channel tree.
    missingId: {
      id = R.id.tv_name;
      TbTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's top element is not a LinearLayout.
      return new ItemBrokerChannelBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
