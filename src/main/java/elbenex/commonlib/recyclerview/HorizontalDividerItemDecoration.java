/*
 * Reserves space after each item of a vertical list and computes the rectangle its horizontal
 * divider is drawn in. setItemOffsets adds one divider size below each child, or above it when the
 * layout is reversed. getDividerBounds places the divider in that gap, across the list's width
 * minus padding and the MarginProvider's left and right margins. The size comes from whichever
 * superclass provider is set, and the Builder supplies the margin provider, which is zero on both
 * sides unless changed. With positionInsideItem no space is reserved and the bounds move back over
 * the item.
 */
package elbenex.commonlib.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws horizontal divider lines between the items of a vertically laid out {@link RecyclerView}.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    private MarginProvider marginProvider;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        this.marginProvider = builder.marginProvider;
    }

    /**
     * Providers are checked in a fixed order: paint stroke width (truncated to int), then explicit
     * size, then drawable intrinsic height; with none set it throws.
     */
    private int getDividerSize(int position, RecyclerView parent) {
        if (paintProvider != null) {
            return (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
        } else if (sizeProvider != null) {
            return sizeProvider.dividerSize(position, parent);
        } else if (drawableProvider != null) {
            return drawableProvider.dividerDrawable(position, parent).getIntrinsicHeight();
        }
        throw new RuntimeException("failed to get size");
    }

    @Override
    protected Rect getDividerBounds(int position, RecyclerView parent, View child) {
        final Rect bounds = new Rect(0, 0, 0, 0);
        // Translation is added so the divider follows items that are animating or being dragged.
        final int transitionX = (int) ViewCompat.getTranslationX(child);
        final int transitionY = (int) ViewCompat.getTranslationY(child);
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

        bounds.left = parent.getPaddingLeft() + marginProvider.getLeftMargin(position, parent) + transitionX;
        bounds.right = parent.getWidth() - parent.getPaddingRight() - marginProvider.getRightMargin(position, parent) + transitionX;

        final int size = getDividerSize(position, parent);
        final boolean reverseLayout = isReverseLayout(parent);

        // A drawable fills a band of size pixels just past the child's margin, e.g. bottom 100,
        // bottomMargin 8, size 2 gives top 108 and bottom 110.
        if (dividerType == DividerType.DRAWABLE) {
            if (reverseLayout) {
                bounds.bottom = child.getTop() - params.topMargin + transitionY;
                bounds.top = bounds.bottom - size;
            } else {
                bounds.top = child.getBottom() + params.bottomMargin + transitionY;
                bounds.bottom = bounds.top + size;
            }
        } else {
            // Other types collapse to a single line in the middle of the gap, e.g. bottom 100,
            // margin 0, size 4 gives top and bottom 102.
            final int halfSize = (size / 2);
            if (reverseLayout) {
                bounds.top = child.getTop() - params.topMargin - halfSize + transitionY;
            } else {
                bounds.top = child.getBottom() + params.bottomMargin + halfSize + transitionY;
            }
            bounds.bottom = bounds.top;
        }
        // divider is drawn inside the item instead of in its own offset
        if (positionInsideItem) {
            // Shifting by size toward the child moves the divider into the item's own first or
            // last size pixels.
            if (reverseLayout) {
                bounds.top = bounds.top + size;
                bounds.bottom = bounds.bottom + size;
            } else {
                bounds.top = bounds.top - size;
                bounds.bottom = bounds.bottom - size;
            }
        }
        return bounds;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        if (positionInsideItem) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // The reserved space sits on the same side where getDividerBounds places the divider, so
        // the two must change together.
        if (isReverseLayout(parent)) {
            outRect.set(0, getDividerSize(position, parent), 0, 0);
        } else {
            outRect.set(0, 0, 0, getDividerSize(position, parent));
        }
    }

    public interface MarginProvider {
        int getLeftMargin(int position, RecyclerView parent);

        int getRightMargin(int position, RecyclerView parent);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        /**
         * Default margins are zero, so dividers run between the parent's paddings.
         */
        private MarginProvider marginProvider = new MarginProvider() {
            @Override
            public int getLeftMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int getRightMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            validate();
            return new HorizontalDividerItemDecoration(this);
        }

        /**
         * setMargins and setMarginProvider replace each other; the last call wins.
         */
        public Builder setMargins(final int leftMargin, final int rightMargin) {
            setMarginProvider(new MarginProvider() {
                @Override
                public int getLeftMargin(int position, RecyclerView parent) {
                    return leftMargin;
                }

                @Override
                public int getRightMargin(int position, RecyclerView parent) {
                    return rightMargin;
                }
            });
            return this;
        }

        public Builder setMarginProvider(MarginProvider marginProvider) {
            this.marginProvider = marginProvider;
            return this;
        }
    }
}
