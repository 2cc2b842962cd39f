/*
 * Binds the views of the counter login layout to typed, non-null fields of one object. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind looks up each view
 * by id and either builds the object or throws, naming the first id it could not find. The root
 * ScrollView is kept privately and returned by getRoot; counterLoginMainCl refers to that same
 * root.
 */
package com.syvoria.upcl.fam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syvoria.upcl.fam.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * Instances come only from bind, because the constructor is private, so every field of an existing
 * object holds a view that was found.
 */
public final class FragmentCounterLoginBinding implements ViewBinding {
    /**
     * The outermost view of the inflated tree. bind casts it to ScrollView, so the layout's root
     * must be one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final NeumorphButton btnLogin;

    @NonNull
    public final FrameLayout container;

    /**
     * Not looked up by id. It is the root view itself, so it and getRoot return the same object.
     */
    @NonNull
    public final ScrollView counterLoginMainCl;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final TextInputEditText etUserName;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final NeumorphCardView passwordCV;

    @NonNull
    public final TextInputLayout textFieldPass;

    @NonNull
    public final TextView topText;

    @NonNull
    public final View topView;

    @NonNull
    public final NeumorphCardView usernameCV;

    @NonNull
    public final TextInputLayout usernameTVL;

    @NonNull
    public final View view5;

    /**
     * Only stores views that bind has already checked; it does no checks of its own.
     */
    private FragmentCounterLoginBinding(@NonNull ScrollView rootView,
            @NonNull NeumorphButton btnLogin, @NonNull FrameLayout container,
            @NonNull ScrollView counterLoginMainCl, @NonNull TextInputEditText etPassword,
            @NonNull TextInputEditText etUserName, @NonNull ImageView imageView5,
            @NonNull NeumorphCardView passwordCV, @NonNull TextInputLayout textFieldPass,
            @NonNull TextView topText, @NonNull View topView, @NonNull NeumorphCardView usernameCV,
            @NonNull TextInputLayout usernameTVL, @NonNull View view5) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.container = container;
        this.counterLoginMainCl = counterLoginMainCl;
        this.etPassword = etPassword;
        this.etUserName = etUserName;
        this.imageView5 = imageView5;
        this.passwordCV = passwordCV;
        this.textFieldPass = textFieldPass;
        this.topText = topText;
        this.topView = topView;
        this.usernameCV = usernameCV;
        this.usernameTVL = usernameTVL;
        this.view5 = view5;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root is left detached with no container to size its
     * layout params against, and the caller must add it to a view later.
     */
    @NonNull
    public static FragmentCounterLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCounterLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it never adds the root itself. The parent
        // is still passed so that the root's layout params are built for that parent. Attaching is
        // done just below, and only when asked.
        View root = inflater.inflate(R.layout.fragment_counter_login, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in a fixed order and stops at the first missing one, so only one id is ever
     * reported, even if several views are missing.
     */
    @NonNull
    public static FragmentCounterLoginBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btnLogin;
            NeumorphButton btnLogin = rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The root is used directly, with no lookup. A root that is not a ScrollView fails
            // here with a ClassCastException rather than with the missing-view error.
            ScrollView counterLoginMainCl = (ScrollView) rootView;

            id = R.id.et_password;
            TextInputEditText etPassword = rootView.findViewById(id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_userName;
            TextInputEditText etUserName = rootView.findViewById(id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = rootView.findViewById(id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.passwordCV;
            NeumorphCardView passwordCV = rootView.findViewById(id);
            if (passwordCV == null) {
                break missingId;
            }

            id = R.id.textFieldPass;
            TextInputLayout textFieldPass = rootView.findViewById(id);
            if (textFieldPass == null) {
                break missingId;
            }

            id = R.id.topText;
            TextView topText = rootView.findViewById(id);
            if (topText == null) {
                break missingId;
            }

            id = R.id.topView;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.usernameCV;
            NeumorphCardView usernameCV = rootView.findViewById(id);
            if (usernameCV == null) {
                break missingId;
            }

            id = R.id.usernameTVL;
            TextInputLayout usernameTVL = rootView.findViewById(id);
            if (usernameTVL == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = rootView.findViewById(id);
            if (view5 == null) {
                break missingId;
            }

            return new FragmentCounterLoginBinding((ScrollView) rootView, btnLogin, container,
                    counterLoginMainCl, etPassword, etUserName, imageView5, passwordCV,
                    textFieldPass, topText, topView, usernameCV, usernameTVL, view5);
        }
        // id still holds the last id tried, which is that of the missing view. For example, if
        // btnLogin is found but container is not, the break comes after id was set to
        // R.id.container, and getResourceName returns its full name in package:type/entry form,
        // ending in id/container.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message is a fixed prefix
        // joined to that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
