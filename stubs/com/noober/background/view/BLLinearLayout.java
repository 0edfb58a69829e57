/*
 * Stand-in for BLLinearLayout of the com.noober.background library, which no registry serves: a
 * plain LinearLayout that takes its background from the layout as usual.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        // Ignores the bl_ attributes in attrs, unlike the library's BLLinearLayout, which builds
        // its background drawable from them.
        super(context, attrs);
    }
}
