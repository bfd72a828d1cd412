/*
 * Holds twenty-three views of the main map screen as final fields: five LinearLayouts, four
 * ShapeLinearLayouts, four TextViews, three ShapeTextViews, two RelativeLayouts, two ImageViews, a
 * FrameLayout, a map view and a plain View. A subclass finds each view and passes it once, in
 * constructor order, after which the references never change. The binding only stores the views;
 * it sets no listeners and forwards no calls to any of them.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.amap.api.maps.MapView;

public abstract class FragmentMainBinding extends ViewDataBinding {
    /**
     * Five address entries of one type, told apart only by suffixes 0 to 4; the subclass must pass
     * them in that order.
     */
    public final LinearLayout btnAddress0;
    public final LinearLayout btnAddress1;
    public final LinearLayout btnAddress2;
    public final LinearLayout btnAddress3;
    public final LinearLayout btnAddress4;
    public final RelativeLayout btnLight;
    public final ImageView btnLocation;
    public final TextView btnMore;
    public final ShapeLinearLayout btnNaviDrive;
    public final ShapeLinearLayout btnNaviRide;
    public final ShapeLinearLayout btnNaviWalk;
    public final ShapeLinearLayout btnSearch;
    public final RelativeLayout btnWeather;
    public final TextView etDesPosition;
    public final FrameLayout flAd;
    public final ImageView ivAddress4;
    /**
     * Stored as the map library's own view class, so map methods are reachable without a cast.
     */
    public final MapView mapView;
    /**
     * Plain View type, so any widget at that position in the layout fits.
     */
    public final View titleBar;
    public final TextView tvAddAddress;
    public final ShapeTextView tvAddressAdd0;
    public final ShapeTextView tvAddressAdd1;
    public final ShapeTextView tvAddressAdd2;
    public final TextView tvApprovalNumber;

    /**
     * Arguments bind by position; many neighbours share a type, so a swap would compile and
     * silently store the wrong view.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root
        , LinearLayout btnAddress0
        , LinearLayout btnAddress1
        , LinearLayout btnAddress2
        , LinearLayout btnAddress3
        , LinearLayout btnAddress4
        , RelativeLayout btnLight
        , ImageView btnLocation
        , TextView btnMore
        , ShapeLinearLayout btnNaviDrive
        , ShapeLinearLayout btnNaviRide
        , ShapeLinearLayout btnNaviWalk
        , ShapeLinearLayout btnSearch
        , RelativeLayout btnWeather
        , TextView etDesPosition
        , FrameLayout flAd
        , ImageView ivAddress4
        , MapView mapView
        , View titleBar
        , TextView tvAddAddress
        , ShapeTextView tvAddressAdd0
        , ShapeTextView tvAddressAdd1
        , ShapeTextView tvAddressAdd2
        , TextView tvApprovalNumber
        ) {
        // The 0 local-field count means no observable data is watched for this layout.
        super(_bindingComponent, _root, 0);
        this.btnAddress0 = btnAddress0;
        this.btnAddress1 = btnAddress1;
        this.btnAddress2 = btnAddress2;
        this.btnAddress3 = btnAddress3;
        this.btnAddress4 = btnAddress4;
        this.btnLight = btnLight;
        this.btnLocation = btnLocation;
        this.btnMore = btnMore;
        this.btnNaviDrive = btnNaviDrive;
        this.btnNaviRide = btnNaviRide;
        this.btnNaviWalk = btnNaviWalk;
        this.btnSearch = btnSearch;
        this.btnWeather = btnWeather;
        this.etDesPosition = etDesPosition;
        this.flAd = flAd;
        this.ivAddress4 = ivAddress4;
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.tvAddAddress = tvAddAddress;
        this.tvAddressAdd0 = tvAddressAdd0;
        this.tvAddressAdd1 = tvAddressAdd1;
        this.tvAddressAdd2 = tvAddressAdd2;
        this.tvApprovalNumber = tvApprovalNumber;
    }
}
