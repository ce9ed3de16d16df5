/*
 * Gives typed access to the history screen's back button and list, either by inflating the layout
 * or by binding an existing root. Both inflate overloads end in bind, which looks up the two
 * children by id and throws a NullPointerException naming the first one missing. The root must be
 * a FrameLayout and is also exposed as main.
 */
package com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bluetooth.connecter.bluetoothscanner.deviceinfo.wifimaster.R;

public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final FrameLayout main;

    @NonNull
    public final RecyclerView recyclerViewHistory;

    private ActivityHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
            @NonNull FrameLayout main, @NonNull RecyclerView recyclerViewHistory) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.main = main;
        this.recyclerViewHistory = recyclerViewHistory;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching happens through addView,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // id holds the view currently being looked up, so a missing one can be named in the exception.
        int id;
        // A failed lookup leaves id on the missing view and breaks to the exception; if btnBack is
        // absent, recyclerViewHistory is never checked.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // Taken from the root by cast rather than looked up, so it has no null check and fails
            // with ClassCastException for a root that is not a FrameLayout.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.recyclerViewHistory;
            RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHistory == null) {
                break missingId;
            }

            return new ActivityHistoryBinding((FrameLayout) rootView, btnBack, main, recyclerViewHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
