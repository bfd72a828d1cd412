/*
 * Bundles unrelated behaviours in one class, picked on each call by the integer variant. Variants
 * 13 to 15 and a default pad a view from insets, and 17 consumes window insets. Variant 9 and a
 * digit-count default check text, while 4, 5 and a vertical default supply SwipeLayout geometry.
 * openBrowser is static and ignores variant.
 */
package ui.helper;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.meltezo.map.ui.SimpleBrowserActivity;

import insets.InsetsHandler;

import mathutil.MathUtils;

import swipe.SwipeHandler;
import swipe.SwipeLayout;

import transition.TransitionListener;
import transition.ViewTransitionState;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeBackHelper implements SwipeHandler, TransitionListener, OnApplyWindowInsetsListener, InsetsHandler {
    public int variant;

    public SwipeBackHelper(int i) {
        this.variant = i;
    }

    public SwipeBackHelper(int variant, int marker) {
        // Keeps variant only for 1, 2, 3 or 21 to 29, else 0, and ignores marker. For example,
        // (22, 7) gives 22 and (13, 7) gives 0, so this constructor never selects the 4, 5, 9, 13
        // to 15 or 17 branches.
        this(variant == 1 || variant == 2 || variant == 3 || (variant >= 21 && variant <= 29) ? variant : 0);
    }

    /**
     * Only context and url are null-checked, so title may be null and is then put as a null extra.
     */
    public static void openBrowser(Context context, String url, String title) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intent intent = new Intent(context, SimpleBrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public final void applyInsets(View view, Insets insets) {
        switch (this.variant) {
            // Variant 13 pads all four sides; 14 leaves the bottom unpadded and 15 leaves the top
            // unpadded.
            case 13:
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return;
            case 14:
                view.setPadding(insets.left, insets.top, insets.right, 0);
                return;
            case 15:
                view.setPadding(insets.left, 0, insets.right, insets.bottom);
                return;
            default: {
                // Drop the padding on the sides the view is not stretched towards.
                int left = insets.left;
                int right = insets.right;
                int top = insets.top;
                int bottom = insets.bottom;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
                    // -2 is WRAP_CONTENT and 0 is the parent id. A wrap-width view constrained to
                    // the parent's left edge drops its right inset, and one constrained to the
                    // right edge drops its left.
                    if (lp.width == -2) {
                        if (lp.leftToLeft == 0) {
                            right = 0;
                        } else if (lp.rightToRight == 0) {
                            left = 0;
                        }
                    }
                    // The same rule applies vertically: pinned to the parent's top drops bottom,
                    // and pinned to its bottom drops top.
                    if (lp.height == -2) {
                        if (lp.topToTop == 0) {
                            bottom = 0;
                        } else if (lp.bottomToBottom == 0) {
                            top = 0;
                        }
                    }
                } else {
                    // Params without gravity, and FrameLayout's unset gravity of -1, fall back to
                    // 51, which is TOP (48) plus LEFT (3).
                    int gravity = layoutParams instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) layoutParams).gravity : -1;
                    if (gravity == -1) {
                        gravity = 51;
                    }
                    // -1 is MATCH_PARENT, so only narrower views lose a side. 7 masks the
                    // horizontal gravity: 3 (left) drops right, 5 (right) drops left, and centred
                    // views keep both.
                    if (layoutParams.width != -1) {
                        int horizontal = gravity & 7;
                        if (horizontal == 3) {
                            right = 0;
                        } else if (horizontal == 5) {
                            left = 0;
                        }
                    }
                    if (layoutParams.height != -1) {
                        // 112 masks the vertical gravity: 48 (top) drops bottom and 80 (bottom)
                        // drops top. With the fallback 51, a wrap-sized view keeps only its left
                        // and top insets.
                        int vertical = gravity & 112;
                        if (vertical == 48) {
                            bottom = 0;
                        } else if (vertical == 80) {
                            top = 0;
                        }
                    }
                }
                Insets padding = Insets.of(left, top, right, bottom);
                view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
                return;
            }
        }
    }

    public final boolean checkSensitiveText(SpannableStringBuilder builder, int start, int end) {
        switch (this.variant) {
            // Returns false if a char in [start, end) exceeds 256, or if the char just after the
            // range is below 256 and is not '[', '$', ']' or whitespace. Otherwise it is true
            // unless the range follows '@'. Example: in "ab c" the range 0 to 2 gives true, but in
            // "abc" the trailing 'c' gives false.
            case 9: {
                int index = start;
                while (true) {
                    try {
                        if (index >= end) {
                            try {
                                // When end equals the length, charAt throws and the after-range
                                // test is skipped.
                                char charAt = builder.charAt(end);
                                if (charAt < 256 && "[$]".indexOf(charAt) < 0 && !Character.isWhitespace(charAt)) {
                                    return false;
                                }
                            } catch (Exception unused) {
                            }
                            if (start == 0 || builder.charAt(start - 1) != '@') {
                                return true;
                            }
                            return false;
                        } else if (builder.charAt(index) > 256) {
                            return false;
                        }
                    } catch (Exception unused) {
                        // Any other index error, including the '@' lookup, ends the check as true.
                        return true;
                    }
                    index++;
                }
            }
            default: {
                // True once the range holds at least seven digits.
                int digits = 0;
                // Example: "tel 123-4567" reaches seven digits at its last character;
                // Character.isDigit also counts non-ASCII digits.
                for (int index = start; index < end; index++) {
                    if (Character.isDigit(builder.charAt(index)) && ++digits >= 7) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Gives the fraction of the layout's size the child has moved, passed through
     * MathUtils.clampFraction. The 1.0f forces float division, so left 270 over width 1080 gives
     * 0.25 instead of 0.
     */
    public final float getEdgeFraction(SwipeLayout recyclerView, View child, int edgeType) {
        switch (this.variant) {
            // Measures horizontally for edge types 1 and 2 and vertically otherwise, taking
            // absolute values because offsets toward the left or top are negative.
            case 4:
                return MathUtils.clampFraction(edgeType == 2 || edgeType == 1 ? Math.abs((child.getLeft() * 1.0f) / recyclerView.getWidth()) : Math.abs((child.getTop() * 1.0f) / recyclerView.getHeight()));
            case 5:
                return MathUtils.clampFraction((child.getLeft() * 1.0f) / recyclerView.getWidth());
            default:
                return MathUtils.clampFraction((child.getTop() * 1.0f) / recyclerView.getHeight());
        }
    }

    /**
     * Variant 4 maps directions 1, 2 and 3 to 1, 2 and 4, and any other value to 8, each a
     * separate bit; variant 5 always returns 1 and the default always returns 4.
     */
    public final int getEdgeFlags(int dragDirection) {
        switch (this.variant) {
            case 4:
                if (dragDirection == 1) {
                    return 1;
                }
                if (dragDirection != 2) {
                    return dragDirection == 3 ? 4 : 8;
                }
                return 2;
            case 5:
                return 1;
            default:
                return 4;
        }
    }

    /**
     * Chooses where the child settles: the full width or height when xVelocity points that way, or
     * when it is exactly 0 and the edge fraction exceeds minimumRate; otherwise 0. xVelocity is
     * compared even for vertical moves. Example: direction 1, velocity 0, fraction 0.4 and rate
     * 0.3 return the width, but any negative velocity returns 0.
     */
    public final int getViewSwipeDistance(SwipeLayout recyclerView, View child, float xVelocity, int dragDirection, float minimumRate) {
        switch (this.variant) {
            case 4:
                if (dragDirection == 1) {
                    if (xVelocity > 0.0f || (xVelocity == 0.0f && getEdgeFraction(recyclerView, child, dragDirection) > minimumRate)) {
                        return recyclerView.getWidth();
                    }
                    return 0;
                } else if (dragDirection == 2) {
                    if (xVelocity < 0.0f || (xVelocity == 0.0f && getEdgeFraction(recyclerView, child, dragDirection) > minimumRate)) {
                        return -recyclerView.getWidth();
                    }
                    return 0;
                } else if (dragDirection == 3) {
                    if (xVelocity > 0.0f || (xVelocity == 0.0f && getEdgeFraction(recyclerView, child, dragDirection) > minimumRate)) {
                        return recyclerView.getHeight();
                    }
                    return 0;
                } else if (xVelocity < 0.0f || (xVelocity == 0.0f && getEdgeFraction(recyclerView, child, dragDirection) > minimumRate)) {
                    return -recyclerView.getHeight();
                } else {
                    return 0;
                }
            case 5:
                if (xVelocity > 0.0f || (xVelocity == 0.0f && getEdgeFraction(recyclerView, child, dragDirection) > minimumRate)) {
                    return recyclerView.getWidth();
                }
                return 0;
            default:
                if (xVelocity > 0.0f || (xVelocity == 0.0f && getEdgeFraction(recyclerView, child, dragDirection) > minimumRate)) {
                    return recyclerView.getHeight();
                }
                return 0;
        }
    }

    /**
     * Adds dragOffset to the current offset, truncates the sum to int, and clamps it to the swipe
     * side. In variant 4 that is [0, width] for direction 1, [-width, 0] for 2, [0, height] for 3,
     * and [-height, 0] otherwise.
     */
    public final void applyDragOffset(SwipeLayout recyclerView, ViewTransitionState viewTransitionState, int dragDirection, float dragOffset) {
        switch (this.variant) {
            case 4:
                if (dragDirection == 1) {
                    viewTransitionState.setOffsetX(MathUtils.clamp((int) (viewTransitionState.offsetX + dragOffset), 0, recyclerView.getWidth()));
                    return;
                } else if (dragDirection == 2) {
                    viewTransitionState.setOffsetX(MathUtils.clamp((int) (viewTransitionState.offsetX + dragOffset), -recyclerView.getWidth(), 0));
                    return;
                } else if (dragDirection == 3) {
                    viewTransitionState.setOffsetY(MathUtils.clamp((int) (viewTransitionState.offsetY + dragOffset), 0, recyclerView.getHeight()));
                    return;
                } else {
                    viewTransitionState.setOffsetY(MathUtils.clamp((int) (viewTransitionState.offsetY + dragOffset), -recyclerView.getHeight(), 0));
                    return;
                }
            case 5:
                // Vertical drags are rescaled to width: 100 on a 1080 by 1920 layout becomes
                // 56.25, so a full-height drag covers the full width.
                if (dragDirection == 4 || dragDirection == 3) {
                    dragOffset = (dragOffset * recyclerView.getWidth()) / recyclerView.getHeight();
                }
                viewTransitionState.setOffsetX(MathUtils.clamp((int) (viewTransitionState.offsetX + dragOffset), 0, recyclerView.getWidth()));
                return;
            default:
                // Horizontal drags are rescaled to height: 100 on a 1080 by 1920 layout becomes
                // about 177.8 before truncation.
                if (dragDirection == 1 || dragDirection == 2) {
                    dragOffset = (dragOffset * recyclerView.getHeight()) / recyclerView.getWidth();
                }
                viewTransitionState.setOffsetY(MathUtils.clamp((int) (viewTransitionState.offsetY + dragOffset), 0, recyclerView.getHeight()));
                return;
        }
    }

    /**
     * Variant 17 returns the insets as consumed to child views; every other variant returns them
     * unchanged without padding anything.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.variant) {
            case 17:
                return WindowInsetsCompat.CONSUMED;
            default:
                return windowInsetsCompat;
        }
    }
}
