/*
 * Binds the fragment_x5_progress_dialog layout, whose only required child is a NumberProgressBar,
 * to a typed field. The inflate overloads create the view tree and delegate to bind, which throws
 * if that child is absent.
 */
package com.garriro.tbleader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.tbleader.R;
import com.garriro.tbleader.widget.progress.NumberProgressBar;

public final class FragmentX5ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberProgressBar numberbar2;

  private FragmentX5ProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar numberbar2) {
    this.rootView = rootView;
    this.numberbar2 = numberbar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentX5ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentX5ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_x5_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentX5ProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a null result always makes the exception name numberbar2.
    missingId: {
      id = R.id.numberbar2;
      NumberProgressBar numberbar2 = ViewBindings.findChildViewById(rootView, id);
      if (numberbar2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentX5ProgressDialogBinding((LinearLayout) rootView, numberbar2);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
