/*
 * Gives a pull-to-refresh header built on SimpleComponent, with a title, an arrow image and a
 * progress image, its colouring, measuring and animation. onInitialized stores the RefreshKernel
 * and has it draw the background in primaryColor. setPrimaryColors later changes that colour
 * through the same kernel and may also set the text colour. onMeasure records the tallest child
 * once as contentHeight and sizes the header from it. titleView, arrowView and progressView are
 * used without null checks, so they must be set before colouring, animating or detaching.
 */
package refresh;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.drawable.PaintDrawable;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public abstract class RefreshHeaderView extends SimpleComponent {
    public ArrowDrawable arrowDrawable;
    public ImageView arrowView;
    /**
     * Holds the measured height of the tallest child from the first measure pass. A value of 0
     * means not yet measured and triggers the padding setup.
     */
    public int contentHeight;
    public int defaultColor;
    /**
     * Holds the kernel received in onInitialized. It stays null until then, and setPrimaryColors
     * skips the background request while it is null.
     */
    public RefreshKernel listener;
    public int paddingBottom;
    public int paddingTop;
    public int primaryColor;
    /**
     * Is true only while the kernel redraws the background, so a nested setPrimaryColors call
     * skips the background step.
     */
    public boolean primaryUpdating;
    public ProgressDrawable progressDrawable;
    public ImageView progressView;
    public TextView titleView;
    /**
     * Is set by applyColor. While true, setPrimaryColors leaves the text colour alone.
     */
    public boolean textColorSet;

    /**
     * Colours the title and both paint drawables. A null drawable is skipped, and
     * invalidateDrawable makes its image view redraw with the new paint colour.
     */
    public final void applyColor(int color) {
        this.textColorSet = true;
        this.titleView.setTextColor(color);
        Drawable drawable = this.arrowDrawable;
        if (drawable != null) {
            PaintDrawable paintedDrawable = (PaintDrawable) drawable;
            paintedDrawable.setColor(color);
            this.arrowView.invalidateDrawable(paintedDrawable);
        }
        drawable = this.progressDrawable;
        if (drawable != null) {
            PaintDrawable paintedDrawable2 = (PaintDrawable) drawable;
            paintedDrawable2.setColor(color);
            this.progressView.invalidateDrawable(paintedDrawable2);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.arrowView.animate().cancel();
        this.progressView.animate().cancel();
        Drawable drawable = this.progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height;
        int count;
        int top;
        // Runs on the first measure only. It reads the XML paddings, uses 20dp for whichever of
        // top or bottom is 0, and turns off padding clipping so children can draw into the
        // padding.
        if (this.contentHeight == 0) {
            this.paddingTop = getPaddingTop();
            this.paddingBottom = getPaddingBottom();
            if (this.paddingTop == 0 || this.paddingBottom == 0) {
                top = getPaddingLeft();
                height = getPaddingRight();
                count = this.paddingTop;
                if (count == 0) {
                    count = SmartUtil.dp2px(20.0F);
                }
                this.paddingTop = count;
                count = this.paddingBottom;
                if (count == 0) {
                    count = SmartUtil.dp2px(20.0F);
                }
                this.paddingBottom = count;
                setPadding(top, this.paddingTop, height, count);
            }
            setClipToPadding(false);
        }
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        int top2;
        // 1073741824 is MeasureSpec.EXACTLY. A fixed height smaller than the content gives a
        // negative padding of (height - contentHeight) / 2, so 100 against 140 gives -20 top and
        // bottom. A height at least as tall as the content removes vertical padding.
        if (mode == 1073741824) {
            height = View.MeasureSpec.getSize(heightMeasureSpec);
            top2 = this.contentHeight;
            if (height < top2) {
                count = (height - top2) / 2;
                setPadding(getPaddingLeft(), count, getPaddingRight(), count);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // Unconstrained and AT_MOST heights restore the remembered paddings, so the header
            // measures as content plus top and bottom padding.
            setPadding(getPaddingLeft(), this.paddingTop, getPaddingRight(), this.paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // On the first pass contentHeight is still 0, so an EXACTLY height takes the zero-padding
        // branch above before the tallest child is recorded here.
        if (this.contentHeight == 0) {
            for (top2 = 0; top2 < getChildCount(); top2++) {
                int measuredHeight = getChildAt(top2).getMeasuredHeight();
                if (this.contentHeight < measuredHeight) {
                    this.contentHeight = measuredHeight;
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // An empty array changes nothing.
        if (colors.length > 0) {
            Drawable drawable = getBackground();
            // A bitmap background keeps its look; only the text colour may still change.
            if (!(drawable instanceof BitmapDrawable) && !this.primaryUpdating) {
                int color = colors[0];
                this.primaryUpdating = true;
                this.primaryColor = color;
                RefreshKernel callback = this.listener;
                if (callback != null) {
                    callback.requestDrawBackgroundFor(this, color);
                }
                this.primaryUpdating = false;
            }
            if (!this.textColorSet) {
                if (colors.length > 1) {
                    applyColor(colors[1]);
                }
                // Clears the flag that applyColor has just set, so a colour from here never blocks
                // later colour updates; only a direct applyColor call makes it stick.
                this.textColorSet = false;
            }
        }
    }

    @Override
    public final void onStartAnimator(RefreshLayout refreshLayout, int percent, int offset) {
        ImageView progressView = this.progressView;
        // Acts only while the progress image is hidden, so repeated calls do not restart the spin.
        if (progressView.getVisibility() != 0) {
            progressView.setVisibility(VISIBLE);
            Drawable d = this.progressView.getDrawable();
            if (d instanceof Animatable) {
                ((Animatable) d).start();
            } else {
                // Without an Animatable, rotates the view to 36000 degrees over 100000 ms, which
                // is 100 turns at one turn per second.
                progressView.animate().rotation(36000.0f).setDuration(100000);
            }
        }
    }

    @Override
    public final void onReleased(RefreshLayout refreshLayout, int percent, int offset) {
        // Releasing starts the same progress animation as onStartAnimator.
        onStartAnimator(refreshLayout, percent, offset);
    }

    @Override
    public final void onInitialized(RefreshKernel colorKeeper, int percent, int offset) {
        // Keeps the kernel for later setPrimaryColors calls and draws the current primary colour
        // at once; primaryColor is still 0 if no colour has been set.
        this.listener = colorKeeper;
        colorKeeper.requestDrawBackgroundFor(this, this.primaryColor);
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
