/*
 * Holds the logic shared by RecyclerView dividers built from a Builder. For each item that gets a
 * divider, getItemOffsets asks the subclass how much space to reserve. onDraw asks the subclass
 * for the bounds, then fills them with the drawable provider's drawable or draws a line in them
 * with the paint provider's paint. drawsAfter decides which items qualify, so the reserved space
 * and the drawing agree. Builder carries a self type, so chained setters keep returning a
 * subclass's builder.
 */
package elbenex.commonlib.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the divider decorations: draws a divider after each item (not after the last) with a
 * paint of the builder's colour and size, or with a drawable. The subclass places it.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected enum DividerType {
        DRAWABLE, PAINT
    }

    protected DividerType dividerType;
    protected PaintProvider paintProvider;
    protected SizeProvider sizeProvider;
    protected DrawableProvider drawableProvider;
    protected VisibilityProvider visibilityProvider;
    protected boolean positionInsideItem;
    private final Paint paint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paintProvider = builder.paintProvider;
        drawableProvider = builder.drawableProvider;
        sizeProvider = builder.sizeProvider;
        visibilityProvider = builder.visibilityProvider;
        positionInsideItem = builder.positionInsideItem;
        // A drawable provider takes precedence over a paint provider; the PAINT type is used only
        // when no drawable provider is given.
        dividerType = drawableProvider != null ? DividerType.DRAWABLE : DividerType.PAINT;
        // When neither provider is given, a default paint provider is made from the builder's
        // colour and size. These are copied into locals when the decoration is built, so later
        // changes to the builder do not affect it.
        if (paintProvider == null && drawableProvider == null) {
            final int color = builder.color;
            final int size = builder.size;
            // The lambda reuses the single paint field, so every call returns the same object with
            // the same colour and stroke width.
            paintProvider = (position, parent) -> {
                paint.setColor(color);
                paint.setStrokeWidth(size);
                return paint;
            };
        }
    }

    protected abstract Rect getDividerBounds(int position, RecyclerView parent, View child);

    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    /**
     * Only a LinearLayoutManager, or a subclass of it such as GridLayoutManager, can report a
     * reversed layout; any other manager counts as not reversed.
     */
    protected boolean isReverseLayout(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getReverseLayout();
    }

    private boolean drawsAfter(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter, every item counts as the last, so nothing gets a divider. With 5 items,
        // positions 0 to 3 get a divider and position 4 does not.
        boolean last = adapter == null || position >= adapter.getItemCount() - 1;
        // NO_POSITION covers children that have no adapter position, such as ones being removed.
        // When a visibility provider is set, it can also turn off dividers at other positions.
        return position != RecyclerView.NO_POSITION && !last
                && (visibilityProvider == null || visibilityProvider.shouldDrawDivider(position, parent));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!drawsAfter(position, parent)) {
                continue;
            }
            // The subclass gives the bounds. For the PAINT type, the line runs from the top-left
            // to the bottom-right corner of the rect, so a flat rect gives a horizontal line and a
            // narrow one a vertical line.
            Rect bounds = getDividerBounds(position, parent, child);
            if (dividerType == DividerType.DRAWABLE) {
                Drawable drawable = drawableProvider.dividerDrawable(position, parent);
                drawable.setBounds(bounds);
                drawable.draw(canvas);
            } else {
                canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        paintProvider.dividerPaint(position, parent));
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (drawsAfter(position, parent)) {
            setItemOffsets(outRect, position, parent);
        } else {
            // Items without a divider reserve no space, which keeps the gaps and the drawn
            // dividers in step.
            outRect.set(0, 0, 0, 0);
        }
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldDrawDivider(int position, RecyclerView parent);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {
        private final Context context;
        private PaintProvider paintProvider;
        private SizeProvider sizeProvider;
        private DrawableProvider drawableProvider;
        private VisibilityProvider visibilityProvider;
        private boolean positionInsideItem;
        /**
         * The default divider is an opaque light grey, 2 pixels thick when drawn with the paint.
         */
        private int color = 0xFFDDDDDD;
        private int size = 2;

        public Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            // The unchecked cast returns the concrete builder type T, so calls can be chained on a
            // subclass's builder.
            return (T) this;
        }

        public T colorResId(@ColorRes int colorId) {
            // Resolves the resource to a colour value straight away, through the builder's
            // context.
            return color(ContextCompat.getColor(context, colorId));
        }

        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return (T) this;
        }

        /** Nothing to check: a colour and a size always make a divider. */
        protected void validate() {
        }
    }
}
