/*
 * Gives typed, named access to the views of the fragment_auto_reg_detail layout, so calling code
 * never repeats id lookups or casts. An instance is built in one of two ways: an inflate method
 * inflates the layout and passes its root to bind, or a caller passes an already inflated root to
 * bind directly. bind looks up each required view by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. When every lookup succeeds, it passes
 * all the views to the private constructor, which only stores them. The binding keeps no other
 * state, and getRoot returns the root view, which must be a ConstraintLayout.
 */
package ru.bratanor.cabman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bratanor.cabman.R;
import ru.bratanor.cabman.domain.custom_views.CustomSwipeToRefreshLayout;

/**
 * Instances cannot change: every field is final and is set once in the private constructor, and
 * bind is the only code that calls that constructor. A binding therefore always points at the
 * views it was built from, and a freshly inflated layout needs a new binding. Holding a binding
 * also keeps a strong reference to the whole view tree, through rootView and each public field.
 */
public final class FragmentAutoRegDetailBinding implements ViewBinding {
  /**
   * Private, unlike the other fields, and exposed only through getRoot. bind fills it with its own
   * argument cast to ConstraintLayout, so it is the layout root itself and not a child found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline fields hold constraintlayout helper views. This class only exposes them
   * and never reads or changes their settings; any adjustment happens in code that holds the
   * binding.
   */
  @NonNull
  public final Barrier accountTypeBarrier;

  /**
   * Label and Text fields come in same-named TextView pairs, such as accountTypeLabel and
   * accountTypeText. The binding sets no text on either, so filling them is left to callers. Both
   * members of a pair have the same static type, so only the name tells them apart.
   */
  @NonNull
  public final TextView accountTypeLabel;

  @NonNull
  public final TextView accountTypeText;

  /**
   * Typed as ImageView, so image calls need no cast, but bind fails with a ClassCastException if
   * the view with this id in the layout is not an ImageView.
   */
  @NonNull
  public final ImageView aggregatorLogo;

  @NonNull
  public final Barrier amentitiesBarrier;

  @NonNull
  public final TextView amentitiesLabel;

  @NonNull
  public final TextView amentitiesText;

  /**
   * One more Barrier, Label and Text group; like every group here, all three ids must exist in the
   * layout, or bind throws before any binding is returned.
   */
  @NonNull
  public final Barrier birthdayBarrier;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final Barrier boosterBarrier;

  @NonNull
  public final TextView boosterLabel;

  @NonNull
  public final TextView boosterText;

  @NonNull
  public final Barrier brandBarrier;

  @NonNull
  public final TextView brandLabel;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final Barrier capacityBarrier;

  @NonNull
  public final TextView capacityLabel;

  @NonNull
  public final TextView capacityText;

  /**
   * A nested ConstraintLayout. The lookup in bind searches the root's descendants at any depth, so
   * this container and the views inside it are found in the same way.
   */
  @NonNull
  public final ConstraintLayout carInfoContainer;

  /**
   * Declared as plain View rather than a subclass, so any view type under this id passes bind, and
   * only the View API is available without a cast.
   */
  @NonNull
  public final View carInfoDivider;

  @NonNull
  public final TextView carInfoLabel;

  /**
   * Another Barrier, Label and Text trio; its lookups in bind fall in alphabetical order between
   * carInfoLabel and cargoDivider.
   */
  @NonNull
  public final Barrier cargoCountBarrier;

  @NonNull
  public final TextView cargoCountLabel;

  @NonNull
  public final TextView cargoCountText;

  @NonNull
  public final View cargoDivider;

  @NonNull
  public final ConstraintLayout cargoInfoContainer;

  @NonNull
  public final TextView cargoInfoLabel;

  @NonNull
  public final Barrier categoriesBarrier;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final TextView categoriesText;

  @NonNull
  public final Barrier colorBarrier;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final TextView colorText;

  /**
   * A LinearLayout. Any listeners on it are set by callers, because this class registers none.
   */
  @NonNull
  public final LinearLayout createChatMenu;

  @NonNull
  public final TextView createdLabel;

  @NonNull
  public final TextView createdText;

  /**
   * A second nested ConstraintLayout; bind checks it like any other required view, so a layout
   * variant without it cannot be bound at all.
   */
  @NonNull
  public final ConstraintLayout driverDocsContainer;

  @NonNull
  public final View driverDocsDivider;

  @NonNull
  public final TextView driverDocsLabel;

  @NonNull
  public final Barrier driverExperienceYearBarrier;

  @NonNull
  public final TextView driverExperienceYearLabel;

  @NonNull
  public final TextView driverExperienceYearText;

  @NonNull
  public final ConstraintLayout driverInfoContainer;

  @NonNull
  public final View driverInfoDivider;

  @NonNull
  public final TextView driverInfoLabel;

  @NonNull
  public final Barrier driverLicenseCountryBarrier;

  @NonNull
  public final TextView driverLicenseCountryLabel;

  @NonNull
  public final TextView driverLicenseCountryText;

  @NonNull
  public final Barrier driverLicenseDateBarrier;

  @NonNull
  public final TextView driverLicenseDateLabel;

  @NonNull
  public final TextView driverLicenseDateText;

  @NonNull
  public final Barrier driverLicenseNumberBarrier;

  @NonNull
  public final TextView driverLicenseNumberLabel;

  @NonNull
  public final TextView driverLicenseNumberText;

  /**
   * A single TextView with no paired label or barrier field. Like every other field it is never
   * null once bind returns, whether or not it is shown.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout filterMenu;

  /**
   * One of five Guideline fields. Unlike the Barrier fields, these are not grouped with a label
   * and text pair.
   */
  @NonNull
  public final Guideline halfGuideline;

  @NonNull
  public final Guideline halfGuidelineCarInfo;

  @NonNull
  public final Guideline halfGuidelineCargoInfo;

  @NonNull
  public final Guideline halfGuidelineDriverDocs;

  @NonNull
  public final Guideline halfGuidelineDriverInfo;

  @NonNull
  public final Barrier heightBarrier;

  @NonNull
  public final TextView heightLabel;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final Barrier lengthBarrier;

  @NonNull
  public final TextView lengthLabel;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final Barrier modelBarrier;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameText;

  /**
   * A second LinearLayout, found in the same way as createChatMenu; the binding does not check
   * whether it is visible or clickable.
   */
  @NonNull
  public final LinearLayout navigateBackMenu;

  @NonNull
  public final Barrier numberBarrier;

  @NonNull
  public final TextView numberLabel;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final Barrier phoneBarrier;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView processedLabel;

  @NonNull
  public final TextView processedText;

  @NonNull
  public final Barrier regionBarrier;

  @NonNull
  public final TextView regionLabel;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final Barrier selfEmployedBarrier;

  @NonNull
  public final TextView selfEmployedLabel;

  @NonNull
  public final TextView selfEmployedText;

  /**
   * statusIcon, statusLayout and statusText are separate fields. The binding does not record that
   * one sits inside another, so callers reach each one directly.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Barrier stsBarrier;

  @NonNull
  public final TextView stsLabel;

  @NonNull
  public final TextView stsText;

  @NonNull
  public final Barrier surnameBarrier;

  @NonNull
  public final TextView surnameLabel;

  @NonNull
  public final TextView surnameText;

  /**
   * Typed with the project's own CustomSwipeToRefreshLayout class. If the layout declared a
   * different class under this id, the typed assignment in bind would throw a ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final CustomSwipeToRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Barrier thirdNameBarrier;

  @NonNull
  public final TextView thirdNameLabel;

  @NonNull
  public final TextView thirdNameText;

  /**
   * toolbarBackground, toolbarContainer and toolbarTitle are looked up one after another, because
   * their names sort together, not because of where they sit in the layout.
   */
  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Barrier transmissionBarrier;

  @NonNull
  public final TextView transmissionLabel;

  @NonNull
  public final TextView transmissionText;

  @NonNull
  public final Barrier transportLicenseBarrier;

  @NonNull
  public final TextView transportLicenseLabel;

  @NonNull
  public final TextView transportLicenseText;

  @NonNull
  public final Barrier vinBarrier;

  @NonNull
  public final TextView vinLabel;

  @NonNull
  public final TextView vinText;

  @NonNull
  public final Barrier widthBarrier;

  @NonNull
  public final TextView widthLabel;

  @NonNull
  public final TextView widthText;

  /**
   * The yearBarrier, yearLabel and yearText group sorts last, so these are the final three lookups
   * in bind, and yearText is the last view checked before the constructor runs.
   */
  @NonNull
  public final Barrier yearBarrier;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final TextView yearText;

  /**
   * Private, so the only way to build an instance is through bind. The parameter order must match
   * the argument order in bind exactly. Because dozens of parameters share the type TextView or
   * Barrier, swapping two of them would still compile but would quietly point fields at the wrong
   * views.
   */
  private FragmentAutoRegDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier accountTypeBarrier, @NonNull TextView accountTypeLabel,
      @NonNull TextView accountTypeText, @NonNull ImageView aggregatorLogo,
      @NonNull Barrier amentitiesBarrier, @NonNull TextView amentitiesLabel,
      @NonNull TextView amentitiesText, @NonNull Barrier birthdayBarrier,
      @NonNull TextView birthdayLabel, @NonNull TextView birthdayText,
      @NonNull Barrier boosterBarrier, @NonNull TextView boosterLabel, @NonNull TextView boosterText,
      @NonNull Barrier brandBarrier, @NonNull TextView brandLabel, @NonNull TextView brandText,
      @NonNull Barrier capacityBarrier, @NonNull TextView capacityLabel,
      @NonNull TextView capacityText, @NonNull ConstraintLayout carInfoContainer,
      @NonNull View carInfoDivider, @NonNull TextView carInfoLabel,
      @NonNull Barrier cargoCountBarrier, @NonNull TextView cargoCountLabel,
      @NonNull TextView cargoCountText, @NonNull View cargoDivider,
      @NonNull ConstraintLayout cargoInfoContainer, @NonNull TextView cargoInfoLabel,
      @NonNull Barrier categoriesBarrier, @NonNull TextView categoriesLabel,
      @NonNull TextView categoriesText, @NonNull Barrier colorBarrier, @NonNull TextView colorLabel,
      @NonNull TextView colorText, @NonNull LinearLayout createChatMenu,
      @NonNull TextView createdLabel, @NonNull TextView createdText,
      @NonNull ConstraintLayout driverDocsContainer, @NonNull View driverDocsDivider,
      @NonNull TextView driverDocsLabel, @NonNull Barrier driverExperienceYearBarrier,
      @NonNull TextView driverExperienceYearLabel, @NonNull TextView driverExperienceYearText,
      @NonNull ConstraintLayout driverInfoContainer, @NonNull View driverInfoDivider,
      @NonNull TextView driverInfoLabel, @NonNull Barrier driverLicenseCountryBarrier,
      @NonNull TextView driverLicenseCountryLabel, @NonNull TextView driverLicenseCountryText,
      @NonNull Barrier driverLicenseDateBarrier, @NonNull TextView driverLicenseDateLabel,
      @NonNull TextView driverLicenseDateText, @NonNull Barrier driverLicenseNumberBarrier,
      @NonNull TextView driverLicenseNumberLabel, @NonNull TextView driverLicenseNumberText,
      @NonNull TextView errorText, @NonNull LinearLayout filterMenu,
      @NonNull Guideline halfGuideline, @NonNull Guideline halfGuidelineCarInfo,
      @NonNull Guideline halfGuidelineCargoInfo, @NonNull Guideline halfGuidelineDriverDocs,
      @NonNull Guideline halfGuidelineDriverInfo, @NonNull Barrier heightBarrier,
      @NonNull TextView heightLabel, @NonNull TextView heightText, @NonNull Barrier lengthBarrier,
      @NonNull TextView lengthLabel, @NonNull TextView lengthText, @NonNull Barrier modelBarrier,
      @NonNull TextView modelLabel, @NonNull TextView modelText, @NonNull Barrier nameBarrier,
      @NonNull TextView nameLabel, @NonNull TextView nameText,
      @NonNull LinearLayout navigateBackMenu, @NonNull Barrier numberBarrier,
      @NonNull TextView numberLabel, @NonNull TextView numberText, @NonNull Barrier phoneBarrier,
      @NonNull TextView phoneLabel, @NonNull TextView phoneText, @NonNull TextView processedLabel,
      @NonNull TextView processedText, @NonNull Barrier regionBarrier,
      @NonNull TextView regionLabel, @NonNull TextView regionText,
      @NonNull Barrier selfEmployedBarrier, @NonNull TextView selfEmployedLabel,
      @NonNull TextView selfEmployedText, @NonNull ImageView statusIcon,
      @NonNull ConstraintLayout statusLayout, @NonNull TextView statusText,
      @NonNull Barrier stsBarrier, @NonNull TextView stsLabel, @NonNull TextView stsText,
      @NonNull Barrier surnameBarrier, @NonNull TextView surnameLabel,
      @NonNull TextView surnameText, @NonNull CustomSwipeToRefreshLayout swipeRefreshLayout,
      @NonNull Barrier thirdNameBarrier, @NonNull TextView thirdNameLabel,
      @NonNull TextView thirdNameText, @NonNull ImageView toolbarBackground,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitle,
      @NonNull Barrier transmissionBarrier, @NonNull TextView transmissionLabel,
      @NonNull TextView transmissionText, @NonNull Barrier transportLicenseBarrier,
      @NonNull TextView transportLicenseLabel, @NonNull TextView transportLicenseText,
      @NonNull Barrier vinBarrier, @NonNull TextView vinLabel, @NonNull TextView vinText,
      @NonNull Barrier widthBarrier, @NonNull TextView widthLabel, @NonNull TextView widthText,
      @NonNull Barrier yearBarrier, @NonNull TextView yearLabel, @NonNull TextView yearText) {
    // The constructor does no null checks; the @NonNull annotations are hints for tools. Non-null
    // values come from the checks bind makes before calling it.
    this.rootView = rootView;
    // Each assignment copies one parameter into the field of the same name. Adding a view
    // therefore means adding a field, a parameter, an assignment here, a lookup in bind and an
    // argument in bind's constructor call, all in the same position.
    this.accountTypeBarrier = accountTypeBarrier;
    this.accountTypeLabel = accountTypeLabel;
    this.accountTypeText = accountTypeText;
    this.aggregatorLogo = aggregatorLogo;
    this.amentitiesBarrier = amentitiesBarrier;
    this.amentitiesLabel = amentitiesLabel;
    this.amentitiesText = amentitiesText;
    this.birthdayBarrier = birthdayBarrier;
    this.birthdayLabel = birthdayLabel;
    this.birthdayText = birthdayText;
    this.boosterBarrier = boosterBarrier;
    this.boosterLabel = boosterLabel;
    this.boosterText = boosterText;
    this.brandBarrier = brandBarrier;
    this.brandLabel = brandLabel;
    this.brandText = brandText;
    this.capacityBarrier = capacityBarrier;
    this.capacityLabel = capacityLabel;
    this.capacityText = capacityText;
    this.carInfoContainer = carInfoContainer;
    this.carInfoDivider = carInfoDivider;
    this.carInfoLabel = carInfoLabel;
    this.cargoCountBarrier = cargoCountBarrier;
    this.cargoCountLabel = cargoCountLabel;
    this.cargoCountText = cargoCountText;
    this.cargoDivider = cargoDivider;
    this.cargoInfoContainer = cargoInfoContainer;
    this.cargoInfoLabel = cargoInfoLabel;
    this.categoriesBarrier = categoriesBarrier;
    this.categoriesLabel = categoriesLabel;
    this.categoriesText = categoriesText;
    this.colorBarrier = colorBarrier;
    this.colorLabel = colorLabel;
    this.colorText = colorText;
    this.createChatMenu = createChatMenu;
    this.createdLabel = createdLabel;
    this.createdText = createdText;
    this.driverDocsContainer = driverDocsContainer;
    this.driverDocsDivider = driverDocsDivider;
    this.driverDocsLabel = driverDocsLabel;
    this.driverExperienceYearBarrier = driverExperienceYearBarrier;
    this.driverExperienceYearLabel = driverExperienceYearLabel;
    this.driverExperienceYearText = driverExperienceYearText;
    this.driverInfoContainer = driverInfoContainer;
    this.driverInfoDivider = driverInfoDivider;
    this.driverInfoLabel = driverInfoLabel;
    this.driverLicenseCountryBarrier = driverLicenseCountryBarrier;
    this.driverLicenseCountryLabel = driverLicenseCountryLabel;
    this.driverLicenseCountryText = driverLicenseCountryText;
    this.driverLicenseDateBarrier = driverLicenseDateBarrier;
    this.driverLicenseDateLabel = driverLicenseDateLabel;
    this.driverLicenseDateText = driverLicenseDateText;
    this.driverLicenseNumberBarrier = driverLicenseNumberBarrier;
    this.driverLicenseNumberLabel = driverLicenseNumberLabel;
    this.driverLicenseNumberText = driverLicenseNumberText;
    this.errorText = errorText;
    this.filterMenu = filterMenu;
    this.halfGuideline = halfGuideline;
    this.halfGuidelineCarInfo = halfGuidelineCarInfo;
    this.halfGuidelineCargoInfo = halfGuidelineCargoInfo;
    this.halfGuidelineDriverDocs = halfGuidelineDriverDocs;
    this.halfGuidelineDriverInfo = halfGuidelineDriverInfo;
    this.heightBarrier = heightBarrier;
    this.heightLabel = heightLabel;
    this.heightText = heightText;
    this.lengthBarrier = lengthBarrier;
    this.lengthLabel = lengthLabel;
    this.lengthText = lengthText;
    this.modelBarrier = modelBarrier;
    this.modelLabel = modelLabel;
    this.modelText = modelText;
    this.nameBarrier = nameBarrier;
    this.nameLabel = nameLabel;
    this.nameText = nameText;
    this.navigateBackMenu = navigateBackMenu;
    this.numberBarrier = numberBarrier;
    this.numberLabel = numberLabel;
    this.numberText = numberText;
    this.phoneBarrier = phoneBarrier;
    this.phoneLabel = phoneLabel;
    this.phoneText = phoneText;
    this.processedLabel = processedLabel;
    this.processedText = processedText;
    this.regionBarrier = regionBarrier;
    this.regionLabel = regionLabel;
    this.regionText = regionText;
    this.selfEmployedBarrier = selfEmployedBarrier;
    this.selfEmployedLabel = selfEmployedLabel;
    this.selfEmployedText = selfEmployedText;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
    this.stsBarrier = stsBarrier;
    this.stsLabel = stsLabel;
    this.stsText = stsText;
    this.surnameBarrier = surnameBarrier;
    this.surnameLabel = surnameLabel;
    this.surnameText = surnameText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.thirdNameBarrier = thirdNameBarrier;
    this.thirdNameLabel = thirdNameLabel;
    this.thirdNameText = thirdNameText;
    this.toolbarBackground = toolbarBackground;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.transmissionBarrier = transmissionBarrier;
    this.transmissionLabel = transmissionLabel;
    this.transmissionText = transmissionText;
    this.transportLicenseBarrier = transportLicenseBarrier;
    this.transportLicenseLabel = transportLicenseLabel;
    this.transportLicenseText = transportLicenseText;
    this.vinBarrier = vinBarrier;
    this.vinLabel = vinLabel;
    this.vinText = vinText;
    this.widthBarrier = widthBarrier;
    this.widthLabel = widthLabel;
    this.widthText = widthText;
    this.yearBarrier = yearBarrier;
    this.yearLabel = yearLabel;
    // Last assignment. After this point the binding is complete and is never changed again.
    this.yearText = yearText;
  }

  /**
   * The one method required by the ViewBinding interface. It returns the same object that bind
   * received, narrowed to ConstraintLayout, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers without a parent. Passing a null parent means LayoutInflater
   * cannot build layout parameters for the root, so the layout_width and layout_height set on the
   * root element in XML are not applied until the view is later attached somewhere.
   */
  @NonNull
  public static FragmentAutoRegDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Full form. The parent, when given, is used to build the root's layout parameters even when the
   * view is not attached. attachToParent decides whether this method also adds the root to that
   * parent.
   */
  @NonNull
  public static FragmentAutoRegDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so LayoutInflater returns the inflated layout root. With true it
    // would return the parent instead, and bind would then search the wrong view and cast the
    // parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_auto_reg_detail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is used
    // here with no null check. For example, inflate(inflater, null, true) throws a
    // NullPointerException at addView.
    if (attachToParent) {
      // Attaching happens before binding. If bind then throws for a missing view, the root stays
      // attached to the parent even though the caller gets no binding.
      parent.addView(root);
    }
    // Every inflate path goes through bind, so inflated or bound directly, an instance is only
    // returned once every required view has been found.
    return bind(root);
  }

  /**
   * Can be called on a root that was inflated elsewhere. The argument must be a ConstraintLayout
   * that contains a view for every id checked below; otherwise this method throws instead of
   * returning null.
   */
  @NonNull
  public static FragmentAutoRegDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found breaks out with its id.
    int id;
    // A labeled block used as a forward jump. Every break leaves it and goes straight to the
    // exception code after it. The block never completes normally, because its last statement is a
    // return.
    missingId: {
      // Lookups run in alphabetical order of id name, not layout order. For example, if both
      // toolbarTitle and yearText were missing, the exception would name toolbarTitle, and
      // yearText would never be checked.
      id = R.id.accountTypeBarrier;
      // The generic lookup takes its result type from the variable it is assigned to. A view that
      // exists but has an incompatible type therefore causes a ClassCastException here, not the
      // NullPointerException for a missing id.
      Barrier accountTypeBarrier = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found. That is the only condition that leads
      // to the labeled break.
      if (accountTypeBarrier == null) {
        break missingId;
      }

      id = R.id.accountTypeLabel;
      TextView accountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeLabel == null) {
        break missingId;
      }

      id = R.id.accountTypeText;
      TextView accountTypeText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeText == null) {
        break missingId;
      }

      id = R.id.aggregatorLogo;
      ImageView aggregatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (aggregatorLogo == null) {
        break missingId;
      }

      id = R.id.amentitiesBarrier;
      Barrier amentitiesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (amentitiesBarrier == null) {
        break missingId;
      }

      id = R.id.amentitiesLabel;
      TextView amentitiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (amentitiesLabel == null) {
        break missingId;
      }

      id = R.id.amentitiesText;
      TextView amentitiesText = ViewBindings.findChildViewById(rootView, id);
      if (amentitiesText == null) {
        break missingId;
      }

      id = R.id.birthdayBarrier;
      Barrier birthdayBarrier = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBarrier == null) {
        break missingId;
      }

      id = R.id.birthdayLabel;
      TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.birthdayText;
      TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.boosterBarrier;
      Barrier boosterBarrier = ViewBindings.findChildViewById(rootView, id);
      if (boosterBarrier == null) {
        break missingId;
      }

      id = R.id.boosterLabel;
      TextView boosterLabel = ViewBindings.findChildViewById(rootView, id);
      if (boosterLabel == null) {
        break missingId;
      }

      id = R.id.boosterText;
      TextView boosterText = ViewBindings.findChildViewById(rootView, id);
      if (boosterText == null) {
        break missingId;
      }

      id = R.id.brandBarrier;
      Barrier brandBarrier = ViewBindings.findChildViewById(rootView, id);
      if (brandBarrier == null) {
        break missingId;
      }

      id = R.id.brandLabel;
      TextView brandLabel = ViewBindings.findChildViewById(rootView, id);
      if (brandLabel == null) {
        break missingId;
      }

      id = R.id.brandText;
      TextView brandText = ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.capacityBarrier;
      Barrier capacityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (capacityBarrier == null) {
        break missingId;
      }

      id = R.id.capacityLabel;
      TextView capacityLabel = ViewBindings.findChildViewById(rootView, id);
      if (capacityLabel == null) {
        break missingId;
      }

      id = R.id.capacityText;
      TextView capacityText = ViewBindings.findChildViewById(rootView, id);
      if (capacityText == null) {
        break missingId;
      }

      // Nested containers are checked like leaf views. Their children have their own lookups later
      // in the alphabetical order, for example statusIcon after selfEmployedText, so a missing
      // container and a missing child are reported separately.
      id = R.id.carInfoContainer;
      ConstraintLayout carInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (carInfoContainer == null) {
        break missingId;
      }

      // Assigned to a plain View, so no cast can fail for this id; only its absence stops the
      // bind.
      id = R.id.carInfoDivider;
      View carInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (carInfoDivider == null) {
        break missingId;
      }

      id = R.id.carInfoLabel;
      TextView carInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (carInfoLabel == null) {
        break missingId;
      }

      id = R.id.cargoCountBarrier;
      Barrier cargoCountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cargoCountBarrier == null) {
        break missingId;
      }

      id = R.id.cargoCountLabel;
      TextView cargoCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (cargoCountLabel == null) {
        break missingId;
      }

      id = R.id.cargoCountText;
      TextView cargoCountText = ViewBindings.findChildViewById(rootView, id);
      if (cargoCountText == null) {
        break missingId;
      }

      id = R.id.cargoDivider;
      View cargoDivider = ViewBindings.findChildViewById(rootView, id);
      if (cargoDivider == null) {
        break missingId;
      }

      id = R.id.cargoInfoContainer;
      ConstraintLayout cargoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoContainer == null) {
        break missingId;
      }

      id = R.id.cargoInfoLabel;
      TextView cargoInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoLabel == null) {
        break missingId;
      }

      id = R.id.categoriesBarrier;
      Barrier categoriesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (categoriesBarrier == null) {
        break missingId;
      }

      id = R.id.categoriesLabel;
      TextView categoriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLabel == null) {
        break missingId;
      }

      id = R.id.categoriesText;
      TextView categoriesText = ViewBindings.findChildViewById(rootView, id);
      if (categoriesText == null) {
        break missingId;
      }

      id = R.id.colorBarrier;
      Barrier colorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (colorBarrier == null) {
        break missingId;
      }

      id = R.id.colorLabel;
      TextView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.colorText;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      // Looked up as a LinearLayout. If that id belonged to a view of a different type, the
      // failure would surface here during binding, before any caller code sees the view.
      id = R.id.createChatMenu;
      LinearLayout createChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (createChatMenu == null) {
        break missingId;
      }

      id = R.id.createdLabel;
      TextView createdLabel = ViewBindings.findChildViewById(rootView, id);
      if (createdLabel == null) {
        break missingId;
      }

      id = R.id.createdText;
      TextView createdText = ViewBindings.findChildViewById(rootView, id);
      if (createdText == null) {
        break missingId;
      }

      id = R.id.driverDocsContainer;
      ConstraintLayout driverDocsContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverDocsContainer == null) {
        break missingId;
      }

      id = R.id.driverDocsDivider;
      View driverDocsDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverDocsDivider == null) {
        break missingId;
      }

      id = R.id.driverDocsLabel;
      TextView driverDocsLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverDocsLabel == null) {
        break missingId;
      }

      id = R.id.driverExperienceYearBarrier;
      Barrier driverExperienceYearBarrier = ViewBindings.findChildViewById(rootView, id);
      if (driverExperienceYearBarrier == null) {
        break missingId;
      }

      id = R.id.driverExperienceYearLabel;
      TextView driverExperienceYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverExperienceYearLabel == null) {
        break missingId;
      }

      id = R.id.driverExperienceYearText;
      TextView driverExperienceYearText = ViewBindings.findChildViewById(rootView, id);
      if (driverExperienceYearText == null) {
        break missingId;
      }

      id = R.id.driverInfoContainer;
      ConstraintLayout driverInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoContainer == null) {
        break missingId;
      }

      id = R.id.driverInfoDivider;
      View driverInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoDivider == null) {
        break missingId;
      }

      id = R.id.driverInfoLabel;
      TextView driverInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseCountryBarrier;
      Barrier driverLicenseCountryBarrier = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseCountryBarrier == null) {
        break missingId;
      }

      id = R.id.driverLicenseCountryLabel;
      TextView driverLicenseCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseCountryLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseCountryText;
      TextView driverLicenseCountryText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseCountryText == null) {
        break missingId;
      }

      id = R.id.driverLicenseDateBarrier;
      Barrier driverLicenseDateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseDateBarrier == null) {
        break missingId;
      }

      id = R.id.driverLicenseDateLabel;
      TextView driverLicenseDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseDateLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseDateText;
      TextView driverLicenseDateText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseDateText == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberBarrier;
      Barrier driverLicenseNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberBarrier == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberLabel;
      TextView driverLicenseNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberLabel == null) {
        break missingId;
      }

      id = R.id.driverLicenseNumberText;
      TextView driverLicenseNumberText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseNumberText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.filterMenu;
      LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
      if (filterMenu == null) {
        break missingId;
      }

      // Guideline ids are required just like visible views. A layout that drops a guideline, even
      // one that affects nothing on screen, makes bind throw.
      id = R.id.halfGuideline;
      Guideline halfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfGuideline == null) {
        break missingId;
      }

      id = R.id.halfGuidelineCarInfo;
      Guideline halfGuidelineCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (halfGuidelineCarInfo == null) {
        break missingId;
      }

      id = R.id.halfGuidelineCargoInfo;
      Guideline halfGuidelineCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (halfGuidelineCargoInfo == null) {
        break missingId;
      }

      id = R.id.halfGuidelineDriverDocs;
      Guideline halfGuidelineDriverDocs = ViewBindings.findChildViewById(rootView, id);
      if (halfGuidelineDriverDocs == null) {
        break missingId;
      }

      id = R.id.halfGuidelineDriverInfo;
      Guideline halfGuidelineDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (halfGuidelineDriverInfo == null) {
        break missingId;
      }

      id = R.id.heightBarrier;
      Barrier heightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (heightBarrier == null) {
        break missingId;
      }

      id = R.id.heightLabel;
      TextView heightLabel = ViewBindings.findChildViewById(rootView, id);
      if (heightLabel == null) {
        break missingId;
      }

      id = R.id.heightText;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.lengthBarrier;
      Barrier lengthBarrier = ViewBindings.findChildViewById(rootView, id);
      if (lengthBarrier == null) {
        break missingId;
      }

      id = R.id.lengthLabel;
      TextView lengthLabel = ViewBindings.findChildViewById(rootView, id);
      if (lengthLabel == null) {
        break missingId;
      }

      id = R.id.lengthText;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.modelBarrier;
      Barrier modelBarrier = ViewBindings.findChildViewById(rootView, id);
      if (modelBarrier == null) {
        break missingId;
      }

      id = R.id.modelLabel;
      TextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.modelText;
      TextView modelText = ViewBindings.findChildViewById(rootView, id);
      if (modelText == null) {
        break missingId;
      }

      id = R.id.nameBarrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.navigateBackMenu;
      LinearLayout navigateBackMenu = ViewBindings.findChildViewById(rootView, id);
      if (navigateBackMenu == null) {
        break missingId;
      }

      id = R.id.numberBarrier;
      Barrier numberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (numberBarrier == null) {
        break missingId;
      }

      id = R.id.numberLabel;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.phoneBarrier;
      Barrier phoneBarrier = ViewBindings.findChildViewById(rootView, id);
      if (phoneBarrier == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.processedLabel;
      TextView processedLabel = ViewBindings.findChildViewById(rootView, id);
      if (processedLabel == null) {
        break missingId;
      }

      id = R.id.processedText;
      TextView processedText = ViewBindings.findChildViewById(rootView, id);
      if (processedText == null) {
        break missingId;
      }

      id = R.id.regionBarrier;
      Barrier regionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (regionBarrier == null) {
        break missingId;
      }

      id = R.id.regionLabel;
      TextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.regionText;
      TextView regionText = ViewBindings.findChildViewById(rootView, id);
      if (regionText == null) {
        break missingId;
      }

      id = R.id.selfEmployedBarrier;
      Barrier selfEmployedBarrier = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedBarrier == null) {
        break missingId;
      }

      id = R.id.selfEmployedLabel;
      TextView selfEmployedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedLabel == null) {
        break missingId;
      }

      id = R.id.selfEmployedText;
      TextView selfEmployedText = ViewBindings.findChildViewById(rootView, id);
      if (selfEmployedText == null) {
        break missingId;
      }

      // statusIcon, statusLayout and statusText follow each other here only because their names
      // sort that way. The lookup does not depend on their nesting.
      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stsBarrier;
      Barrier stsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (stsBarrier == null) {
        break missingId;
      }

      id = R.id.stsLabel;
      TextView stsLabel = ViewBindings.findChildViewById(rootView, id);
      if (stsLabel == null) {
        break missingId;
      }

      id = R.id.stsText;
      TextView stsText = ViewBindings.findChildViewById(rootView, id);
      if (stsText == null) {
        break missingId;
      }

      id = R.id.surnameBarrier;
      Barrier surnameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (surnameBarrier == null) {
        break missingId;
      }

      id = R.id.surnameLabel;
      TextView surnameLabel = ViewBindings.findChildViewById(rootView, id);
      if (surnameLabel == null) {
        break missingId;
      }

      id = R.id.surnameText;
      TextView surnameText = ViewBindings.findChildViewById(rootView, id);
      if (surnameText == null) {
        break missingId;
      }

      // If this id belongs to a view that is not a CustomSwipeToRefreshLayout or one of its
      // subclasses, the assignment throws a ClassCastException here.
      id = R.id.swipeRefreshLayout;
      CustomSwipeToRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.thirdNameBarrier;
      Barrier thirdNameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameBarrier == null) {
        break missingId;
      }

      id = R.id.thirdNameLabel;
      TextView thirdNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameLabel == null) {
        break missingId;
      }

      id = R.id.thirdNameText;
      TextView thirdNameText = ViewBindings.findChildViewById(rootView, id);
      if (thirdNameText == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      ImageView toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transmissionBarrier;
      Barrier transmissionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (transmissionBarrier == null) {
        break missingId;
      }

      id = R.id.transmissionLabel;
      TextView transmissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (transmissionLabel == null) {
        break missingId;
      }

      id = R.id.transmissionText;
      TextView transmissionText = ViewBindings.findChildViewById(rootView, id);
      if (transmissionText == null) {
        break missingId;
      }

      id = R.id.transportLicenseBarrier;
      Barrier transportLicenseBarrier = ViewBindings.findChildViewById(rootView, id);
      if (transportLicenseBarrier == null) {
        break missingId;
      }

      id = R.id.transportLicenseLabel;
      TextView transportLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (transportLicenseLabel == null) {
        break missingId;
      }

      id = R.id.transportLicenseText;
      TextView transportLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (transportLicenseText == null) {
        break missingId;
      }

      id = R.id.vinBarrier;
      Barrier vinBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vinBarrier == null) {
        break missingId;
      }

      id = R.id.vinLabel;
      TextView vinLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinLabel == null) {
        break missingId;
      }

      id = R.id.vinText;
      TextView vinText = ViewBindings.findChildViewById(rootView, id);
      if (vinText == null) {
        break missingId;
      }

      id = R.id.widthBarrier;
      Barrier widthBarrier = ViewBindings.findChildViewById(rootView, id);
      if (widthBarrier == null) {
        break missingId;
      }

      id = R.id.widthLabel;
      TextView widthLabel = ViewBindings.findChildViewById(rootView, id);
      if (widthLabel == null) {
        break missingId;
      }

      id = R.id.widthText;
      TextView widthText = ViewBindings.findChildViewById(rootView, id);
      if (widthText == null) {
        break missingId;
      }

      id = R.id.yearBarrier;
      Barrier yearBarrier = ViewBindings.findChildViewById(rootView, id);
      if (yearBarrier == null) {
        break missingId;
      }

      id = R.id.yearLabel;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means that all lookups succeeded, and
      // every local passed to it is definitely assigned, as Java requires.
      id = R.id.yearText;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The root is cast here, after all the children have been found. A root of another type
      // therefore throws a ClassCastException only at this point, even when every id was present.
      // The arguments must follow the constructor's parameter order exactly.
      return new FragmentAutoRegDetailBinding((ConstraintLayout) rootView, accountTypeBarrier,
          accountTypeLabel, accountTypeText, aggregatorLogo, amentitiesBarrier, amentitiesLabel,
          amentitiesText, birthdayBarrier, birthdayLabel, birthdayText, boosterBarrier,
          boosterLabel, boosterText, brandBarrier, brandLabel, brandText, capacityBarrier,
          capacityLabel, capacityText, carInfoContainer, carInfoDivider, carInfoLabel,
          cargoCountBarrier, cargoCountLabel, cargoCountText, cargoDivider, cargoInfoContainer,
          cargoInfoLabel, categoriesBarrier, categoriesLabel, categoriesText, colorBarrier,
          colorLabel, colorText, createChatMenu, createdLabel, createdText, driverDocsContainer,
          driverDocsDivider, driverDocsLabel, driverExperienceYearBarrier,
          driverExperienceYearLabel, driverExperienceYearText, driverInfoContainer,
          driverInfoDivider, driverInfoLabel, driverLicenseCountryBarrier, driverLicenseCountryLabel,
          driverLicenseCountryText, driverLicenseDateBarrier, driverLicenseDateLabel,
          driverLicenseDateText, driverLicenseNumberBarrier, driverLicenseNumberLabel,
          driverLicenseNumberText, errorText, filterMenu, halfGuideline, halfGuidelineCarInfo,
          halfGuidelineCargoInfo, halfGuidelineDriverDocs, halfGuidelineDriverInfo, heightBarrier,
          heightLabel, heightText, lengthBarrier, lengthLabel, lengthText, modelBarrier, modelLabel,
          modelText, nameBarrier, nameLabel, nameText, navigateBackMenu, numberBarrier, numberLabel,
          numberText, phoneBarrier, phoneLabel, phoneText, processedLabel, processedText,
          regionBarrier, regionLabel, regionText, selfEmployedBarrier, selfEmployedLabel,
          selfEmployedText, statusIcon, statusLayout, statusText, stsBarrier, stsLabel, stsText,
          surnameBarrier, surnameLabel, surnameText, swipeRefreshLayout, thirdNameBarrier,
          thirdNameLabel, thirdNameText, toolbarBackground, toolbarContainer, toolbarTitle,
          transmissionBarrier, transmissionLabel, transmissionText, transportLicenseBarrier,
          transportLicenseLabel, transportLicenseText, vinBarrier, vinLabel, vinText, widthBarrier,
          widthLabel, widthText, yearBarrier, yearLabel, yearText);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. The
    // local String shares its name with the block label; Java keeps labels and variables in
    // separate namespaces, so they do not clash. getResourceName returns a name of the form
    // package:id/entry, for example one ending in id/yearText.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch a more specific exception type will
    // not catch it. The message joins a fixed prefix to the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
