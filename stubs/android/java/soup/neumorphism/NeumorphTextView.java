// Stand-in for the soup.neumorphism library's NeumorphTextView (the library is not served by any
// registry here): a plain AppCompatTextView; the app only sets its text.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NeumorphTextView extends AppCompatTextView {

    public NeumorphTextView(Context context) {
        super(context);
    }

    public NeumorphTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
