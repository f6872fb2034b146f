package com.zenralix.security.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import app.ui.res.attrs.styleable.Styleables;

/**
 * LinearLayout that, when measured with an AT_MOST width, widens itself to a
 * weighted share of the screen width. The weight used depends on whether the
 * screen is narrower than it is tall.
 */
public class WeightedLinearLayout  extends LinearLayout {
    private float portraitWeight;
    private float landscapeWeight;

    public WeightedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array =
                context.obtainStyledAttributes(attrs, Styleables.weightedLinearLayout);
        portraitWeight = array.getFloat(0, 0f);
        landscapeWeight = array.getFloat(1, 0f);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int availWidth = metrics.widthPixels;
        boolean landscape = availWidth > metrics.heightPixels;
        int width;
        int height;
        boolean measured = false;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        /* First do the normal measuring the way LinearLayout would do it. */

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        /* Remeasure with the weighted share of the screen width when the
         * measured width is smaller than that.
         */
        float mult = landscape ? landscapeWeight : portraitWeight;
        if (widthMode == MeasureSpec.AT_MOST &&
                mult > 0 && width < availWidth * mult) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (availWidth * mult), MeasureSpec.EXACTLY);
            measured = true;
        }

        if (measured) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
