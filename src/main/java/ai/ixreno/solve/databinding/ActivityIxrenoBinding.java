/*
 * Binds the solve activity layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the web view child by id and stores both in final fields. bind
 * requires the root to be a FrameLayout and throws if the web view is absent.
 */
package ai.ixreno.solve.databinding;

import ai.ixreno.solve.R$id;
import ai.ixreno.solve.R$layout;
import ai.ixreno.view.webview.SolveWebView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the solve activity
 */
public final class ActivityIxrenoBinding implements ViewBinding {
  
  @NonNull
  public final FrameLayout root;
  
  @NonNull
  public final SolveWebView ixrenoSolveWebView;
  
  public ActivityIxrenoBinding(@NonNull FrameLayout root,
      @NonNull SolveWebView ixrenoSolveWebView) {
    this.root = root;
    this.ixrenoSolveWebView = ixrenoSolveWebView;
  }
  
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
  
  @NonNull
  public static ActivityIxrenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityIxrenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent still supplies layout params; adding the
    // view here keeps one path for both cases.
    final View root = inflater.inflate(R$layout.activity_ixreno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static ActivityIxrenoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the single error path below, which
    // reports the missing id by its resource name.
    missingId:
    {
      id = R$id.ixreno_solveWebView;
      SolveWebView ixrenoSolveWebView = ViewBindings.findChildViewById(rootView, id);
      if (ixrenoSolveWebView == null) {
        break missingId;
      }
      
      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ActivityIxrenoBinding((FrameLayout) rootView, ixrenoSolveWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
