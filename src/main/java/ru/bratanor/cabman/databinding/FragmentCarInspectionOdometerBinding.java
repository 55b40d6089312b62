/*
 * Binds the fragment_car_inspection_odometer layout. bind finds thirteen required child views
 * under the given root: a TextInputLayout with its TextInputEditText, two areas each made of a
 * container, an image and a text, and four ConstraintLayout views named as buttons. Both inflate
 * overloads end in bind, which either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find. The fields are final and public, so
 * callers read the views directly for the life of the binding.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bratanor.cabman.R;

/**
 * The class is final and the constructor private, so instances come only from bind.
 */
public final class FragmentCarInspectionOdometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout disagreeButton;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ConstraintLayout nextButton;

  /**
   * odometerLayout and odometerText are found by separate id lookups, so both ids must be present
   * in the layout even if one view sits inside the other.
   */
  @NonNull
  public final TextInputLayout odometerLayout;

  @NonNull
  public final TextInputEditText odometerText;

  @NonNull
  public final TextView odometerTitle;

  @NonNull
  public final ConstraintLayout prevButton;

  @NonNull
  public final ConstraintLayout saveButton;

  private FragmentCarInspectionOdometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout disagreeButton, @NonNull ConstraintLayout errorContainer,
      @NonNull ImageView errorImage, @NonNull TextView errorText,
      @NonNull ConstraintLayout messageContainer, @NonNull ImageView messageImage,
      @NonNull TextView messageText, @NonNull ConstraintLayout nextButton,
      @NonNull TextInputLayout odometerLayout, @NonNull TextInputEditText odometerText,
      @NonNull TextView odometerTitle, @NonNull ConstraintLayout prevButton,
      @NonNull ConstraintLayout saveButton) {
    this.rootView = rootView;
    this.disagreeButton = disagreeButton;
    this.errorContainer = errorContainer;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.messageContainer = messageContainer;
    this.messageImage = messageImage;
    this.messageText = messageText;
    this.nextButton = nextButton;
    this.odometerLayout = odometerLayout;
    this.odometerText = odometerText;
    this.odometerTitle = odometerTitle;
    this.prevButton = prevButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentCarInspectionOdometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarInspectionOdometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root; with true,
    // the inflater would return the parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_car_inspection_odometer, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarInspectionOdometerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the only exit for a failed lookup; falling past it always means id
    // holds an unresolved child.
    missingId: {
      id = R.id.disagreeButton;
      // Lookups follow this order, so if disagreeButton and saveButton are both absent the
      // exception names disagreeButton.
      ConstraintLayout disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      ConstraintLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageImage;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ConstraintLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.odometerLayout;
      TextInputLayout odometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (odometerLayout == null) {
        break missingId;
      }

      id = R.id.odometerText;
      // The generic lookup result is cast to TextInputEditText here; a plain EditText under this
      // id would throw ClassCastException.
      TextInputEditText odometerText = ViewBindings.findChildViewById(rootView, id);
      if (odometerText == null) {
        break missingId;
      }

      id = R.id.odometerTitle;
      TextView odometerTitle = ViewBindings.findChildViewById(rootView, id);
      if (odometerTitle == null) {
        break missingId;
      }

      id = R.id.prevButton;
      ConstraintLayout prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ConstraintLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // All thirteen children are non-null at this point; the root cast requires the inflated or
      // supplied view to be a ConstraintLayout.
      return new FragmentCarInspectionOdometerBinding((ConstraintLayout) rootView, disagreeButton,
          errorContainer, errorImage, errorText, messageContainer, messageImage, messageText,
          nextButton, odometerLayout, odometerText, odometerTitle, prevButton, saveButton);
    }
    // Converts the numeric id of the missed child to its resource name, so the message reads
    // Missing required view with ID: followed by a name such as one ending in id/errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
