package ru.bratanor.cabman.databinding;

import android.annotation.SuppressLint;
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

/**
 * A view binding class for the resource <code>fragment_start.xml</code>.
 */
@SuppressLint("InflateParams")
public final class FragmentStartBinding implements ViewBinding {
	/** The parent widget. */
	@NonNull
	private final ConstraintLayout rootView;

	/** A widget from the resource. */
	@NonNull
	public final TextView appVersionName;

	/** A widget from the resource. */
	@NonNull
	public final ImageView logoImage;

	/**
	 * Use {@link #inflate(LayoutInflater)} instead.
	 * @param rootView The parent widget.
	 */
	private FragmentStartBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextView appVersionName,
			@NonNull ImageView logoImage) {
		this.rootView = rootView;
		this.appVersionName = appVersionName;
		this.logoImage = logoImage;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates a new view hierarchy from the resource.
	 * @param inflater The inflater to use.
	 * @return A new instance of the bound view.
	 */
	@NonNull
	public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates a new view hierarchy from the resource.
	 * @param inflater The inflater to use.
	 * @param parent The parent that the resource should be attached to.
	 * @param attachToParent Whether to attach the inflated hierarchy to the {@code parent}.
	 * @return A new instance of the bound view.
	 */
	@NonNull
	public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached on purpose so the returned view is the layout root itself, which
		// bind casts to ConstraintLayout.
		View root = inflater.inflate(R.layout.fragment_start, parent, false);
		if (attachToParent) {
			// parent must not be null when attachToParent is true, or this throws.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds the given <code>View</code> to a new instance of the generated class.
	 * @param rootView The view to bind.
	 * @return A new instance of the bound view.
	 * @throws NullPointerException if a widget could not be injected.
	 */
	@NonNull
	public static FragmentStartBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup so that after a break it names the first missing view; only
		// two views are checked, in this order.
		missingId: {
			id = R.id.appVersionName;
			TextView appVersionName = ViewBindings.findChildViewById(rootView, id);
			if (appVersionName == null) {
				break missingId;
			}

			id = R.id.logoImage;
			ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
			if (logoImage == null) {
				break missingId;
			}

			// The layout's root element must be a ConstraintLayout, or this cast fails after both
			// lookups succeed.
			return new FragmentStartBinding((ConstraintLayout) rootView, appVersionName,
					logoImage);
		}
		// Reached only when a lookup broke out of the block, so id is the missing view's ID.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
