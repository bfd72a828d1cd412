// Stand-in for the maker's ad library's ad style builder (an ad service, not rebuilt here): the button colours an ad is drawn with.
package h1;

public final class StyleBuilder {
    private int buttonColor;
    private int buttonBorderColor;

    public int getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
    }

    public int getButtonBorderColor() {
        return buttonBorderColor;
    }

    public void setButtonBorderColor(int buttonBorderColor) {
        this.buttonBorderColor = buttonBorderColor;
    }
}
