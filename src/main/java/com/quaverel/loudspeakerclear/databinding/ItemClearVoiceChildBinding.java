/*
 * Binds the item_clear_voice_child layout: a RelativeLayout root holding a check image, a logo
 * image and two TextViews. inflate produces the view tree and hands it to bind. bind resolves each
 * child by ID, starting with imageViewCheck, and throws on the first one absent. The resulting
 * fields are final, so a binding always points at one fixed set of views.
 */
package com.quaverel.loudspeakerclear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.R;

public final class ItemClearVoiceChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSize;

  /**
   * Called only from bind after all four views were found, so every parameter is non-null.
   */
  private ItemClearVoiceChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCheck, @NonNull ImageView imageViewLogo,
      @NonNull TextView textViewName, @NonNull TextView textViewSize) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewLogo = imageViewLogo;
    this.textViewName = textViewName;
    this.textViewSize = textViewSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearVoiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearVoiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams. addView does the attaching, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_clear_voice_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearVoiceChildBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. Because imageViewCheck is checked first, a layout lacking it
    // reports that ID even if others are also missing.
    int id;
    missingId: {
      id = R.id.imageViewCheck;
      ImageView imageViewCheck = (ImageView) rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = (ImageView) rootView.findViewById(id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = (TextView) rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = (TextView) rootView.findViewById(id);
      if (textViewSize == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemClearVoiceChildBinding((RelativeLayout) rootView, imageViewCheck,
          imageViewLogo, textViewName, textViewSize);
    }
    // Converts the recorded numeric ID to its resource name so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
