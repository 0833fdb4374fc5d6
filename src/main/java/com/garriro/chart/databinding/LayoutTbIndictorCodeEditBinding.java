/*
 * Binds the indicator code edit layout's single EditText. inflate builds the tree and passes it to
 * bind, which looks up the editor by id and wraps it together with the LinearLayout root.
 */
package com.garriro.chart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garriro.chart.R;

/* Binding for layout/layout_tb_indictor_code_edit.xml */
public final class LayoutTbIndictorCodeEditBinding implements ViewBinding {
  
  private final LinearLayout rootView;
  
  public final EditText codeEditor;
  
  private LayoutTbIndictorCodeEditBinding(LinearLayout rootView, EditText codeEditor) {
    this.rootView = rootView;
    this.codeEditor = codeEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTbIndictorCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTbIndictorCodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tb_indictor_code_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTbIndictorCodeEditBinding bind(@NonNull View rootView) {
    // With only one required view, the missing-id check runs inline rather than through a labeled
    // block. A missing editor produces a message naming its resource, and no binding is made.
    int id = R.id.code_editor;
    EditText codeEditor = ViewBindings.findChildViewById(rootView, id);
    if (codeEditor == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a LinearLayout; any other root type throws
    // ClassCastException.
    return new LayoutTbIndictorCodeEditBinding((LinearLayout) rootView, codeEditor);
  }
}
