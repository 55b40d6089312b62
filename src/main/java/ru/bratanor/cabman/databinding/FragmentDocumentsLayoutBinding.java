/*
 * Binds the documents screen layout to typed view references. inflate turns the layout resource
 * into a view tree, bind looks up each required child by its resource ID, and the private
 * constructor stores the found views in final public fields. Callers reach the tree through
 * getRoot and these fields instead of searching for views themselves. Every lookup must succeed
 * before a binding object exists, so any binding a caller holds has all of its fields non-null. If
 * the tree lacks any required ID, bind throws a NullPointerException naming the first missing
 * resource rather than returning a partial binding.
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
 * Holds one reference per required view, plus the root. Instances come only from bind, called
 * directly or through the inflate overloads, because the constructor is private. The object keeps
 * no other state, so every field points into the single tree it was bound from.
 */
public final class FragmentDocumentsLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object passed to bind, cast to ConstraintLayout there,
   * and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Address entry group: a TextInputLayout container, a TextView label, a ConstraintLayout and the
   * TextInputEditText holding the typed text. The departmentCode, driverLicenseNumber, inn,
   * issuedBy, passportNumber and snils fields below follow the same four-view pattern with the
   * same types.
   */
  @NonNull
  public final TextInputLayout addressContainer;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextInputEditText addressText;

  @NonNull
  public final TextInputLayout departmentCodeContainer;

  @NonNull
  public final TextView departmentCodeLabel;

  @NonNull
  public final ConstraintLayout departmentCodeLayout;

  @NonNull
  public final TextInputEditText departmentCodeText;

  /**
   * Three views named for disabling editing: a ConstraintLayout, an ImageView and a TextView. This
   * class only stores them and sets no state on any of them.
   */
  @NonNull
  public final ConstraintLayout disableEditingContainer;

  @NonNull
  public final ImageView disableEditingIcon;

  @NonNull
  public final TextView disableEditingText;

  /**
   * The two issue-date groups differ in shape from the text-entry groups. They use a
   * ConstraintLayout container, an ImageView and a plain TextView for the value instead of a
   * TextInputLayout and TextInputEditText. Their value is therefore read and written through
   * TextView methods.
   */
  @NonNull
  public final ConstraintLayout driverLicenseIssueDateContainer;

  @NonNull
  public final ImageView driverLicenseIssueDateImage;

  @NonNull
  public final TextView driverLicenseIssueDateLabel;

  @NonNull
  public final ConstraintLayout driverLicenseIssueDateLayout;

  @NonNull
  public final TextView driverLicenseIssueDateText;

  @NonNull
  public final TextInputLayout driverLicenseNumberContainer;

  @NonNull
  public final TextView driverLicenseNumberLabel;

  @NonNull
  public final ConstraintLayout driverLicenseNumberLayout;

  @NonNull
  public final TextInputEditText driverLicenseNumberText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View driverLicenseSectionDivider;

  @NonNull
  public final TextView driverLicenseSectionTitle;

  @NonNull
  public final TextInputLayout innContainer;

  @NonNull
  public final TextView innLabel;

  @NonNull
  public final ConstraintLayout innLayout;

  @NonNull
  public final TextInputEditText innText;

  /**
   * Same four-view shape as the driver license issue-date group above: container, image, label,
   * layout and a plain TextView for the value.
   */
  @NonNull
  public final ConstraintLayout issueDateContainer;

  @NonNull
  public final ImageView issueDateImage;

  @NonNull
  public final TextView issueDateLabel;

  @NonNull
  public final ConstraintLayout issueDateLayout;

  @NonNull
  public final TextView issueDateText;

  @NonNull
  public final TextInputLayout issuedByContainer;

  @NonNull
  public final TextView issuedByLabel;

  @NonNull
  public final ConstraintLayout issuedByLayout;

  @NonNull
  public final TextInputEditText issuedByText;

  /**
   * Section title with no matching divider field, unlike the passport and driver license sections.
   */
  @NonNull
  public final TextView otherSectionTitle;

  @NonNull
  public final TextInputLayout passportNumberContainer;

  @NonNull
  public final TextView passportNumberLabel;

  @NonNull
  public final ConstraintLayout passportNumberLayout;

  @NonNull
  public final TextInputEditText passportNumberText;

  @NonNull
  public final View passportSectionDivider;

  @NonNull
  public final TextView passportSectionTitle;

  @NonNull
  public final TextInputLayout snilsContainer;

  @NonNull
  public final TextView snilsLabel;

  @NonNull
  public final ConstraintLayout snilsLayout;

  @NonNull
  public final TextInputEditText snilsText;

  /**
   * Private, so bind is the only path to an instance, and bind has already checked every argument
   * for null. Parameters follow the field order and bind's lookup order. Many neighbouring
   * parameters share a type, so a reordering here that is not mirrored in the call inside bind
   * would still compile and silently swap views.
   */
  private FragmentDocumentsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout addressContainer, @NonNull TextView addressLabel,
      @NonNull ConstraintLayout addressLayout, @NonNull TextInputEditText addressText,
      @NonNull TextInputLayout departmentCodeContainer, @NonNull TextView departmentCodeLabel,
      @NonNull ConstraintLayout departmentCodeLayout, @NonNull TextInputEditText departmentCodeText,
      @NonNull ConstraintLayout disableEditingContainer, @NonNull ImageView disableEditingIcon,
      @NonNull TextView disableEditingText,
      @NonNull ConstraintLayout driverLicenseIssueDateContainer,
      @NonNull ImageView driverLicenseIssueDateImage,
      @NonNull TextView driverLicenseIssueDateLabel,
      @NonNull ConstraintLayout driverLicenseIssueDateLayout,
      @NonNull TextView driverLicenseIssueDateText, @NonNull TextInputLayout driverLicenseNumberContainer,
      @NonNull TextView driverLicenseNumberLabel, @NonNull ConstraintLayout driverLicenseNumberLayout,
      @NonNull TextInputEditText driverLicenseNumberText,
      @NonNull View driverLicenseSectionDivider, @NonNull TextView driverLicenseSectionTitle,
      @NonNull TextInputLayout innContainer, @NonNull TextView innLabel,
      @NonNull ConstraintLayout innLayout, @NonNull TextInputEditText innText,
      @NonNull ConstraintLayout issueDateContainer, @NonNull ImageView issueDateImage,
      @NonNull TextView issueDateLabel, @NonNull ConstraintLayout issueDateLayout,
      @NonNull TextView issueDateText, @NonNull TextInputLayout issuedByContainer,
      @NonNull TextView issuedByLabel, @NonNull ConstraintLayout issuedByLayout,
      @NonNull TextInputEditText issuedByText, @NonNull TextView otherSectionTitle,
      @NonNull TextInputLayout passportNumberContainer, @NonNull TextView passportNumberLabel,
      @NonNull ConstraintLayout passportNumberLayout, @NonNull TextInputEditText passportNumberText,
      @NonNull View passportSectionDivider, @NonNull TextView passportSectionTitle,
      @NonNull TextInputLayout snilsContainer, @NonNull TextView snilsLabel,
      @NonNull ConstraintLayout snilsLayout, @NonNull TextInputEditText snilsText) {
    // Plain assignment with no validation. The @NonNull promise on each field rests entirely on
    // the null checks in bind.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressLabel = addressLabel;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.departmentCodeContainer = departmentCodeContainer;
    this.departmentCodeLabel = departmentCodeLabel;
    this.departmentCodeLayout = departmentCodeLayout;
    this.departmentCodeText = departmentCodeText;
    this.disableEditingContainer = disableEditingContainer;
    this.disableEditingIcon = disableEditingIcon;
    this.disableEditingText = disableEditingText;
    this.driverLicenseIssueDateContainer = driverLicenseIssueDateContainer;
    this.driverLicenseIssueDateImage = driverLicenseIssueDateImage;
    this.driverLicenseIssueDateLabel = driverLicenseIssueDateLabel;
    this.driverLicenseIssueDateLayout = driverLicenseIssueDateLayout;
    this.driverLicenseIssueDateText = driverLicenseIssueDateText;
    this.driverLicenseNumberContainer = driverLicenseNumberContainer;
    this.driverLicenseNumberLabel = driverLicenseNumberLabel;
    this.driverLicenseNumberLayout = driverLicenseNumberLayout;
    this.driverLicenseNumberText = driverLicenseNumberText;
    this.driverLicenseSectionDivider = driverLicenseSectionDivider;
    this.driverLicenseSectionTitle = driverLicenseSectionTitle;
    this.innContainer = innContainer;
    this.innLabel = innLabel;
    this.innLayout = innLayout;
    this.innText = innText;
    this.issueDateContainer = issueDateContainer;
    this.issueDateImage = issueDateImage;
    this.issueDateLabel = issueDateLabel;
    this.issueDateLayout = issueDateLayout;
    this.issueDateText = issueDateText;
    this.issuedByContainer = issuedByContainer;
    this.issuedByLabel = issuedByLabel;
    this.issuedByLayout = issuedByLayout;
    this.issuedByText = issuedByText;
    this.otherSectionTitle = otherSectionTitle;
    this.passportNumberContainer = passportNumberContainer;
    this.passportNumberLabel = passportNumberLabel;
    this.passportNumberLayout = passportNumberLayout;
    this.passportNumberText = passportNumberText;
    this.passportSectionDivider = passportSectionDivider;
    this.passportSectionTitle = passportSectionTitle;
    this.snilsContainer = snilsContainer;
    this.snilsLabel = snilsLabel;
    this.snilsLayout = snilsLayout;
    this.snilsText = snilsText;
  }

  /**
   * Returns the ConstraintLayout passed to bind, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The caller must add the returned
   * root to a hierarchy itself.
   */
  @NonNull
  public static FragmentDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_documents_layout and binds it. parent, when given, supplies layout
   * parameters for the root, and attachToParent decides whether the root is also added to parent.
   */
  @NonNull
  public static FragmentDocumentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. LayoutInflater
    // then returns the layout root itself rather than parent, and bind needs that root both to
    // search for IDs and to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_documents_layout, parent, false);
    // Attachment is done by hand with addView. When attachToParent is true the caller must pass a
    // non-null parent, otherwise this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true.
    // A failed call can therefore leave the inflated tree attached with no binding returned.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree. Each ID is searched for among rootView's descendants
   * in field order, and the first one not found aborts the whole bind. rootView must itself be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentDocumentsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The error path below uses it to name the missing view.
    int id;
    // Labeled block used as a single exit for every failed lookup. break missingId jumps straight
    // to the error path, while the success path returns from inside the block and never reaches
    // it.
    missingId: {
      // Setting id before each lookup keeps the error message accurate. If a lookup ran before its
      // assignment, a failure would report the previous view's ID instead.
      id = R.id.addressContainer;
      // findChildViewById returns a generic type, so the type check happens at this assignment. A
      // view with the right ID but a different class fails with ClassCastException rather than
      // taking the missing-ID path.
      TextInputLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is absent from this tree, and every later lookup is skipped.
      // Example: if the tree had every view except addressLabel, id would equal R.id.addressLabel
      // at the break, and the exception would name that resource.
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextInputEditText addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.departmentCodeContainer;
      TextInputLayout departmentCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (departmentCodeContainer == null) {
        break missingId;
      }

      id = R.id.departmentCodeLabel;
      TextView departmentCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (departmentCodeLabel == null) {
        break missingId;
      }

      id = R.id.departmentCodeLayout;
      ConstraintLayout departmentCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentCodeLayout == null) {
        break missingId;
      }

      id = R.id.departmentCodeText;
      TextInputEditText departmentCodeText = ViewBindings.findChildViewById(rootView, id);
      if (departmentCodeText == null) {
        break missingId;
      }

      id = R.id.disableEditingContainer;
      ConstraintLayout disableEditingContainer = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingContainer == null) {
        break missingId;
      }

      id = R.id.disableEditingIcon;
      ImageView disableEditingIcon = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingIcon == null) {
        break missingId;
      }

      id = R.id.disableEditingText;
      TextView disableEditingText = ViewBindings.findChildViewById(rootView, id);
      if (disableEditingText == null) {
        break missingId;
      }

      // The lookups keep the same shape for every remaining field, in declaration order. When
      // several IDs are missing, only the first one in this order is reported.
      id = R.id.driverLicenseIssueDateContainer;
      ConstraintLayout driverLicenseIssueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateImage;
      ImageView driverLicenseIssueDateImage = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateImage == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateLabel;
      TextView driverLicenseIssueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateLayout;
      ConstraintLayout driverLicenseIssueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseIssueDateText;
      TextView driverLicenseIssueDateText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseIssueDateText == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberContainer;
      TextInputLayout driverLicenseNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberContainer == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberLabel;
      TextView driverLicenseNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberLayout;
      ConstraintLayout driverLicenseNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberLayout == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberText;
      TextInputEditText driverLicenseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberText == null) {
        break missingId;
      }

      // Only the View type is required here, so any view class carrying this ID passes the check.
      id = R.id.driverLicenseSectionDivider;
      View driverLicenseSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseSectionDivider == null) {
        break missingId;
      }

      id = R.id.driverLicenseSectionTitle;
      TextView driverLicenseSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseSectionTitle == null) {
        break missingId;
      }

      id = R.id.innContainer;
      TextInputLayout innContainer = ViewBindings.findChildViewById(rootView, id);
      if (innContainer == null) {
        break missingId;
      }

      id = R.id.innLabel;
      TextView innLabel = ViewBindings.findChildViewById(rootView, id);
      if (innLabel == null) {
        break missingId;
      }

      id = R.id.innLayout;
      ConstraintLayout innLayout = ViewBindings.findChildViewById(rootView, id);
      if (innLayout == null) {
        break missingId;
      }

      id = R.id.innText;
      TextInputEditText innText = ViewBindings.findChildViewById(rootView, id);
      if (innText == null) {
        break missingId;
      }

      id = R.id.issueDateContainer;
      ConstraintLayout issueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (issueDateContainer == null) {
        break missingId;
      }

      id = R.id.issueDateImage;
      ImageView issueDateImage = ViewBindings.findChildViewById(rootView, id);
      if (issueDateImage == null) {
        break missingId;
      }

      id = R.id.issueDateLabel;
      TextView issueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (issueDateLabel == null) {
        break missingId;
      }

      id = R.id.issueDateLayout;
      ConstraintLayout issueDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueDateLayout == null) {
        break missingId;
      }

      id = R.id.issueDateText;
      TextView issueDateText = ViewBindings.findChildViewById(rootView, id);
      if (issueDateText == null) {
        break missingId;
      }

      id = R.id.issuedByContainer;
      TextInputLayout issuedByContainer = ViewBindings.findChildViewById(rootView, id);
      if (issuedByContainer == null) {
        break missingId;
      }

      id = R.id.issuedByLabel;
      TextView issuedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (issuedByLabel == null) {
        break missingId;
      }

      id = R.id.issuedByLayout;
      ConstraintLayout issuedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (issuedByLayout == null) {
        break missingId;
      }

      id = R.id.issuedByText;
      TextInputEditText issuedByText = ViewBindings.findChildViewById(rootView, id);
      if (issuedByText == null) {
        break missingId;
      }

      // Sits between the issuedBy and passport lookups, matching its place among the field
      // declarations and constructor parameters.
      id = R.id.otherSectionTitle;
      TextView otherSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherSectionTitle == null) {
        break missingId;
      }

      id = R.id.passportNumberContainer;
      TextInputLayout passportNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberContainer == null) {
        break missingId;
      }

      id = R.id.passportNumberLabel;
      TextView passportNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberLabel == null) {
        break missingId;
      }

      id = R.id.passportNumberLayout;
      ConstraintLayout passportNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberLayout == null) {
        break missingId;
      }

      id = R.id.passportNumberText;
      TextInputEditText passportNumberText = ViewBindings.findChildViewById(rootView, id);
      if (passportNumberText == null) {
        break missingId;
      }

      id = R.id.passportSectionDivider;
      View passportSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (passportSectionDivider == null) {
        break missingId;
      }

      id = R.id.passportSectionTitle;
      TextView passportSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (passportSectionTitle == null) {
        break missingId;
      }

      id = R.id.snilsContainer;
      TextInputLayout snilsContainer = ViewBindings.findChildViewById(rootView, id);
      if (snilsContainer == null) {
        break missingId;
      }

      id = R.id.snilsLabel;
      TextView snilsLabel = ViewBindings.findChildViewById(rootView, id);
      if (snilsLabel == null) {
        break missingId;
      }

      id = R.id.snilsLayout;
      ConstraintLayout snilsLayout = ViewBindings.findChildViewById(rootView, id);
      if (snilsLayout == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every local declared above is known to be non-null.
      id = R.id.snilsText;
      TextInputEditText snilsText = ViewBindings.findChildViewById(rootView, id);
      if (snilsText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast after the ID checks, so a tree
      // with the right children but a different root class passes every check and then fails with
      // ClassCastException.
      return new FragmentDocumentsLayoutBinding((ConstraintLayout) rootView, addressContainer,
          addressLabel, addressLayout, addressText, departmentCodeContainer, departmentCodeLabel,
          departmentCodeLayout, departmentCodeText, disableEditingContainer, disableEditingIcon,
          disableEditingText, driverLicenseIssueDateContainer, driverLicenseIssueDateImage,
          driverLicenseIssueDateLabel, driverLicenseIssueDateLayout, driverLicenseIssueDateText,
          driverLicenseNumberContainer, driverLicenseNumberLabel, driverLicenseNumberLayout,
          driverLicenseNumberText, driverLicenseSectionDivider, driverLicenseSectionTitle,
          innContainer, innLabel, innLayout, innText, issueDateContainer, issueDateImage,
          issueDateLabel, issueDateLayout, issueDateText, issuedByContainer, issuedByLabel,
          issuedByLayout, issuedByText, otherSectionTitle, passportNumberContainer,
          passportNumberLabel, passportNumberLayout, passportNumberText, passportSectionDivider,
          passportSectionTitle, snilsContainer, snilsLabel, snilsLayout, snilsText);
    }
    // Reached only through a break, so id holds the ID that failed. getResourceName turns it into
    // the resource's full name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view surfaces as the same NullPointerException type, with the resource name
    // appended to a fixed prefix. The local String missingId shares its name with the block label,
    // which Java allows because labels and variables live in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
