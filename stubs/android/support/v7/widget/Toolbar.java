// Stand-in for the support library's Toolbar, which no registry reached here serves: the
// framework's android.widget.Toolbar under the support library's name, for layouts and casts.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The support library's Toolbar extends ViewGroup, not the framework Toolbar.
 */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
