/* Stand-in for poplibrary (com.hl:poplibrary, not served here): its callbacks. */
package pop.hl.com.poplibrary;

import android.view.View;

public interface OnEventListenner {
    interface OnBaseListenner {
        void onEvent();
    }

    interface OnVListClickListenner {
        void onClick(View view, int position);
    }
}
