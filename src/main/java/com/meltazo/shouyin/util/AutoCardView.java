/*
 * A CardView whose XML children can carry auto-layout attributes. generateLayoutParams parses
 * those attributes into each child's LayoutParams. Before the normal CardView measure, onMeasure
 * has AutoLayoutHelper adjust the children using that stored info. The adjustment is skipped in
 * the layout editor.
 */
package com.meltazo.shouyin.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.zhy.autolayout.AutoLayoutInfo;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoCardView extends CardView {
    /**
     * The helper is bound to this view and reads each child's AutoLayoutInfo through the
     * AutoLayoutParams interface.
     */
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoCardView(Context context)
    {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public AutoCardView(Context context, AttributeSet attrs,
                        int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflation calls this for each XML child, so the attributes are parsed once here and travel
     * with the child.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        return new AutoCardView.LayoutParams(getContext(), attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {

        // This must run before super.onMeasure, so that measurement sees the adjusted child
        // params.
        if (!isInEditMode())
        {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }


    /**
     * This extends FrameLayout.LayoutParams, so gravity and margins still behave as CardView's
     * FrameLayout layout expects.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams
            implements AutoLayoutHelper.AutoLayoutParams
    {

        private AutoLayoutInfo mAutoLayoutInfo;

        public LayoutParams(Context c, AttributeSet attrs)
        {
            super(c, attrs);
            // Only this constructor and the AutoCardView copy constructor set mAutoLayoutInfo;
            // with the others it stays null.
            mAutoLayoutInfo = AutoLayoutHelper.getAutoLayoutInfo(c, attrs);
        }

        public LayoutParams(int width, int height)
        {
            super(width, height);
        }

        public LayoutParams(int width, int height, int gravity)
        {
            super(width, height, gravity);
        }

        public LayoutParams(ViewGroup.LayoutParams source)
        {
            super(source);
        }

        public LayoutParams(MarginLayoutParams source)
        {
            super(source);
        }

        public LayoutParams(FrameLayout.LayoutParams source)
        {
            // The cast selects the margin-copying super constructor. Gravity is not part of that
            // copy, so it is set on the next line.
            super((ViewGroup.MarginLayoutParams) source);
            this.gravity = source.gravity;
        }

        public LayoutParams(AutoCardView.LayoutParams source)
        {
            this((FrameLayout.LayoutParams) source);
            // The reference is copied, so source and copy share one AutoLayoutInfo object.
            this.mAutoLayoutInfo = source.mAutoLayoutInfo;
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo()
        {
            return mAutoLayoutInfo;
        }
    }
}
