// Stand-in for the maker's ad library's InsertBean ad model (an ad service, not rebuilt here): the button colours an ad asks for.
package com.hncj.android.ad.repository.model;

public class InsertBean {
    private String buttonColor;
    private String buttonBorderColor;

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getButtonBorderColor() {
        return buttonBorderColor;
    }

    public void setButtonBorderColor(String buttonBorderColor) {
        this.buttonBorderColor = buttonBorderColor;
    }
}
