/*
 * Binds the language picker layout. Each language has a text, an icon and a containing item, six
 * views in all under a ConstraintLayout root. The one-argument inflate delegates to the
 * three-argument form, which inflates the tree and passes its root to bind. bind either returns a
 * binding holding every view or throws, naming the first id it could not find.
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

import ru.bratanor.cabman.R;

public final class LayoutChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TextView englishLang;
  @NonNull
  public final ImageView englishLangIcon;
  /**
   * The container for English. Its TextView and ImageView are separate fields, and bind looks up
   * each of the three by id from the root rather than from this container.
   */
  @NonNull
  public final ConstraintLayout englishLangItem;
  @NonNull
  public final TextView russianLang;
  @NonNull
  public final ImageView russianLangIcon;
  @NonNull
  public final ConstraintLayout russianLangItem;

  private LayoutChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView englishLang, @NonNull ImageView englishLangIcon,
      @NonNull ConstraintLayout englishLangItem, @NonNull TextView russianLang,
      @NonNull ImageView russianLangIcon, @NonNull ConstraintLayout russianLangItem) {
    this.rootView = rootView;
    this.englishLang = englishLang;
    this.englishLangIcon = englishLangIcon;
    this.englishLangItem = englishLangItem;
    this.russianLang = russianLang;
    this.russianLangIcon = russianLangIcon;
    this.russianLangItem = russianLangItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return the view detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate; the view is added by hand below. This way bind
    // always receives the layout root, because inflating with true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeLanguageBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error can name the missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. Falling
    // out of the block normally cannot happen, because its last statement returns.
    missingId: {
      id = R.id.englishLang;
      TextView englishLang = ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.englishLangIcon;
      ImageView englishLangIcon = ViewBindings.findChildViewById(rootView, id);
      if (englishLangIcon == null) {
        break missingId;
      }

      id = R.id.englishLangItem;
      ConstraintLayout englishLangItem = ViewBindings.findChildViewById(rootView, id);
      if (englishLangItem == null) {
        break missingId;
      }

      id = R.id.russianLang;
      TextView russianLang = ViewBindings.findChildViewById(rootView, id);
      if (russianLang == null) {
        break missingId;
      }

      id = R.id.russianLangIcon;
      ImageView russianLangIcon = ViewBindings.findChildViewById(rootView, id);
      if (russianLangIcon == null) {
        break missingId;
      }

      id = R.id.russianLangItem;
      ConstraintLayout russianLangItem = ViewBindings.findChildViewById(rootView, id);
      if (russianLangItem == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout.
      return new LayoutChangeLanguageBinding((ConstraintLayout) rootView, englishLang,
          englishLangIcon, englishLangItem, russianLang, russianLangIcon, russianLangItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If englishLangIcon and russianLang were both absent, englishLangIcon is checked first, so
    // the message names only that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
