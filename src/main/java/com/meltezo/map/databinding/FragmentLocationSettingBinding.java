/*
 * Holds thirteen views of a saved-locations screen as final fields: seven TextViews, three
 * ImageViews, a RecyclerView, a FrameLayout and a plain View. A subclass looks them up and passes
 * them once in constructor order; the references then stay fixed for the binding's lifetime.
 */
package com.meltezo.map.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLocationSettingBinding extends ViewDataBinding {
    public final RecyclerView addressRecycler;
    public final TextView btnAddAddress;
    public final FrameLayout flAd;
    public final ImageView ivEditCompanyAddress;
    public final ImageView ivEditHomeAddress;
    public final ImageView ivEditSchoolAddress;
    /**
     * Typed as plain View rather than a widget subclass.
     */
    public final View statusBarView;
    public final TextView tvAddCompany;
    public final TextView tvAddHome;
    public final TextView tvAddSchool;
    public final TextView tvCompanyAddress;
    public final TextView tvHomeAddress;
    public final TextView tvSchoolAddress;

    /**
     * Parameters bind by position; the three ImageViews share a type, as do the seven TextViews,
     * so a swapped argument would compile but mislabel the view.
     */
    public FragmentLocationSettingBinding(Object _bindingComponent, View _root
        , RecyclerView addressRecycler
        , TextView btnAddAddress
        , FrameLayout flAd
        , ImageView ivEditCompanyAddress
        , ImageView ivEditHomeAddress
        , ImageView ivEditSchoolAddress
        , View statusBarView
        , TextView tvAddCompany
        , TextView tvAddHome
        , TextView tvAddSchool
        , TextView tvCompanyAddress
        , TextView tvHomeAddress
        , TextView tvSchoolAddress
        ) {
        // No observable fields, so the base class watches nothing.
        super(_bindingComponent, _root, 0);
        this.addressRecycler = addressRecycler;
        this.btnAddAddress = btnAddAddress;
        this.flAd = flAd;
        this.ivEditCompanyAddress = ivEditCompanyAddress;
        this.ivEditHomeAddress = ivEditHomeAddress;
        this.ivEditSchoolAddress = ivEditSchoolAddress;
        this.statusBarView = statusBarView;
        this.tvAddCompany = tvAddCompany;
        this.tvAddHome = tvAddHome;
        this.tvAddSchool = tvAddSchool;
        this.tvCompanyAddress = tvCompanyAddress;
        this.tvHomeAddress = tvHomeAddress;
        this.tvSchoolAddress = tvSchoolAddress;
    }
}
