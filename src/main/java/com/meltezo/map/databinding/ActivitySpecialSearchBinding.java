/*
 * Gives typed access to the fifteen views of the special search screen. These are a search
 * EditText, back and delete-history icons, a history LinearLayout, a result RecyclerView and a
 * search TextView. There are also three groups named cycling, drive and walk, each made of a
 * FrameLayout container, a plain View background and a TextView label. The subclass constructor
 * supplies all of them once, and the fields cannot be reassigned.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySpecialSearchBinding extends ViewDataBinding {
    public final TextView cyclingText;
    public final TextView driveText;
    public final EditText etSearch;
    public final ImageView mustBackAny;
    public final FrameLayout mustCyclingAny;
    public final View mustCyclingBgAny;
    public final ImageView mustDeleteHistoryAny;
    public final FrameLayout mustDriveAny;
    public final View mustDriveBgAny;
    public final LinearLayout mustHistoryAny;
    public final TextView mustSearchAny;
    public final FrameLayout mustWalkAny;
    public final View mustWalkBgAny;
    public final RecyclerView recyclerView;
    public final TextView walkText;

    /**
     * Parameters follow the alphabetical order of the fields, which is also the slot order the
     * subclass casts. Each declared type here must match the cast there; for example, the three
     * background parameters are plain View.
     */
    public ActivitySpecialSearchBinding(Object _bindingComponent, View _root
        , TextView cyclingText
        , TextView driveText
        , EditText etSearch
        , ImageView mustBackAny
        , FrameLayout mustCyclingAny
        , View mustCyclingBgAny
        , ImageView mustDeleteHistoryAny
        , FrameLayout mustDriveAny
        , View mustDriveBgAny
        , LinearLayout mustHistoryAny
        , TextView mustSearchAny
        , FrameLayout mustWalkAny
        , View mustWalkBgAny
        , RecyclerView recyclerView
        , TextView walkText
        ) {
        // The 0 means this binding registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.cyclingText = cyclingText;
        this.driveText = driveText;
        this.etSearch = etSearch;
        this.mustBackAny = mustBackAny;
        this.mustCyclingAny = mustCyclingAny;
        this.mustCyclingBgAny = mustCyclingBgAny;
        this.mustDeleteHistoryAny = mustDeleteHistoryAny;
        this.mustDriveAny = mustDriveAny;
        this.mustDriveBgAny = mustDriveBgAny;
        this.mustHistoryAny = mustHistoryAny;
        this.mustSearchAny = mustSearchAny;
        this.mustWalkAny = mustWalkAny;
        this.mustWalkBgAny = mustWalkBgAny;
        this.recyclerView = recyclerView;
        this.walkText = walkText;
    }
}
