/*
 * Binds the views of the activity_permissions layout into typed, final fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which is the only
 * place an instance is built. bind checks each required child in a fixed order and throws as soon
 * as one is absent, so any binding it returns has every field set. The root is exposed twice,
 * through getRoot and through the public main field, and both refer to the same LinearLayout.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityPermissionsBinding implements ViewBinding {
    /**
     * Held only for getRoot, and it is the same object as main because bind passes the cast root
     * for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up as a child: bind casts the root itself into this field.
     */
    @NonNull
    public final LinearLayout main;

    /**
     * Four container, name and status triples follow, numbered 1 to 4. bind requires all twelve
     * views, so a layout that drops any one of these rows cannot be bound.
     */
    @NonNull
    public final LinearLayout permission1Container;

    @NonNull
    public final TextView permission1Name;

    @NonNull
    public final TextView permission1Status;

    @NonNull
    public final LinearLayout permission2Container;

    @NonNull
    public final TextView permission2Name;

    @NonNull
    public final TextView permission2Status;

    @NonNull
    public final LinearLayout permission3Container;

    @NonNull
    public final TextView permission3Name;

    @NonNull
    public final TextView permission3Status;

    @NonNull
    public final LinearLayout permission4Container;

    @NonNull
    public final TextView permission4Name;

    @NonNull
    public final TextView permission4Status;

    @NonNull
    public final TextView permissionsDescription;

    @NonNull
    public final Button proceedButton;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * lookup has returned a non-null view.
     */
    private ActivityPermissionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
            @NonNull LinearLayout permission1Container, @NonNull TextView permission1Name,
            @NonNull TextView permission1Status, @NonNull LinearLayout permission2Container,
            @NonNull TextView permission2Name, @NonNull TextView permission2Status,
            @NonNull LinearLayout permission3Container, @NonNull TextView permission3Name,
            @NonNull TextView permission3Status, @NonNull LinearLayout permission4Container,
            @NonNull TextView permission4Name, @NonNull TextView permission4Status,
            @NonNull TextView permissionsDescription, @NonNull Button proceedButton) {
        this.rootView = rootView;
        this.main = main;
        this.permission1Container = permission1Container;
        this.permission1Name = permission1Name;
        this.permission1Status = permission1Status;
        this.permission2Container = permission2Container;
        this.permission2Name = permission2Name;
        this.permission2Status = permission2Status;
        this.permission3Container = permission3Container;
        this.permission3Name = permission3Name;
        this.permission3Status = permission3Status;
        this.permission4Container = permission4Container;
        this.permission4Name = permission4Name;
        this.permission4Status = permission4Status;
        this.permissionsDescription = permissionsDescription;
        this.proceedButton = proceedButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, and the attach happens through addView below. A
        // non-null parent still lets the inflater build layout params for the root. When
        // attachToParent is true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup stores its id before searching. A null result breaks out of this block, so
        // the code after it sees the id of the first missing view in the order checked here.
        // Example: if permission2Name and proceedButton are both absent, id holds
        // permission2Name's id when the block exits.
        missingId: {
            // Cast rather than looked up. A root that is not a LinearLayout fails here with
            // ClassCastException before any child is checked.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.permission1Container;
            LinearLayout permission1Container = ViewBindings.findChildViewById(rootView, id);
            if (permission1Container == null) {
                break missingId;
            }

            id = R.id.permission1Name;
            TextView permission1Name = ViewBindings.findChildViewById(rootView, id);
            if (permission1Name == null) {
                break missingId;
            }

            id = R.id.permission1Status;
            TextView permission1Status = ViewBindings.findChildViewById(rootView, id);
            if (permission1Status == null) {
                break missingId;
            }

            id = R.id.permission2Container;
            LinearLayout permission2Container = ViewBindings.findChildViewById(rootView, id);
            if (permission2Container == null) {
                break missingId;
            }

            id = R.id.permission2Name;
            TextView permission2Name = ViewBindings.findChildViewById(rootView, id);
            if (permission2Name == null) {
                break missingId;
            }

            id = R.id.permission2Status;
            TextView permission2Status = ViewBindings.findChildViewById(rootView, id);
            if (permission2Status == null) {
                break missingId;
            }

            id = R.id.permission3Container;
            LinearLayout permission3Container = ViewBindings.findChildViewById(rootView, id);
            if (permission3Container == null) {
                break missingId;
            }

            id = R.id.permission3Name;
            TextView permission3Name = ViewBindings.findChildViewById(rootView, id);
            if (permission3Name == null) {
                break missingId;
            }

            id = R.id.permission3Status;
            TextView permission3Status = ViewBindings.findChildViewById(rootView, id);
            if (permission3Status == null) {
                break missingId;
            }

            id = R.id.permission4Container;
            LinearLayout permission4Container = ViewBindings.findChildViewById(rootView, id);
            if (permission4Container == null) {
                break missingId;
            }

            id = R.id.permission4Name;
            TextView permission4Name = ViewBindings.findChildViewById(rootView, id);
            if (permission4Name == null) {
                break missingId;
            }

            id = R.id.permission4Status;
            TextView permission4Status = ViewBindings.findChildViewById(rootView, id);
            if (permission4Status == null) {
                break missingId;
            }

            id = R.id.permissionsDescription;
            TextView permissionsDescription = ViewBindings.findChildViewById(rootView, id);
            if (permissionsDescription == null) {
                break missingId;
            }

            id = R.id.proceedButton;
            Button proceedButton = ViewBindings.findChildViewById(rootView, id);
            if (proceedButton == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. rootView is cast again for the
            // private rootView field, so the same object fills both rootView and main.
            return new ActivityPermissionsBinding((LinearLayout) rootView, main,
                    permission1Container, permission1Name, permission1Status, permission2Container,
                    permission2Name, permission2Status, permission3Container, permission3Name,
                    permission3Status, permission4Container, permission4Name, permission4Status,
                    permissionsDescription, proceedButton);
        }
        // Turns the numeric id into its resource name, so the message names the missing view
        // instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, is what lets every public field be declared
        // @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
