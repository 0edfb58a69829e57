/*
 * Stand-in for BLTextView of the com.noober.background library, which no registry serves: a plain
 * TextView that takes its background from the layout as usual.
 */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {
    public BLTextView(Context context, AttributeSet attrs) {
        // Ignores the bl_ attributes in attrs, unlike the library's BLTextView, which builds its
        // background drawable from them.
        super(context, attrs);
    }
}
