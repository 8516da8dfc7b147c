/*
 * Stand-in for poplibrary (com.hl:poplibrary, not served here): builds and shows a PopupWindow by an
 * anchor view. Only the members the app calls.
 */
package pop.hl.com.poplibrary.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import pop.hl.com.poplibrary.BasePopView;
import pop.hl.com.poplibrary.OnEventListenner;

public final class BasePop {
    public static class Builder {
        private final Context context;
        private final PopupWindow pop;
        private View anchor;
        private View view;
        private int height;
        private boolean fold;

        public Builder(Context context) {
            this.context = context;
            pop = new PopupWindow(context);
        }

        public Builder create(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setView(int layoutRes) {
            return setView(LayoutInflater.from(context).inflate(layoutRes, null));
        }

        public Builder setView(View view) {
            this.view = view;
            pop.setContentView(view);
            return this;
        }

        public Builder setAnimation(BasePopView.ANIMATION animation) {
            fold = animation == BasePopView.ANIMATION.FOLD;
            return this;
        }

        public Builder setBackgroundDrawable(Drawable drawable) {
            pop.setBackgroundDrawable(drawable);
            return this;
        }

        public Builder setBackgroundDrawable(int colorRes) {
            return setBackgroundDrawable(new ColorDrawable(context.getColor(colorRes)));
        }

        /** Whether a touch outside closes the pop. */
        public Builder setOutsideTouchable(boolean touchable) {
            pop.setOutsideTouchable(touchable);
            return this;
        }

        /** Pixels or MATCH_PARENT / WRAP_CONTENT; a height below WRAP_CONTENT reaches from the anchor to the screen's bottom. */
        public Builder setWidthAndHeight(int width, int height) {
            pop.setWidth(width);
            this.height = height;
            return this;
        }

        public View getView() {
            return view;
        }

        public PopupWindow getPop() {
            return pop;
        }

        public void setOnDissmiss(OnEventListenner.OnBaseListenner listener) {
            pop.setOnDismissListener(listener::onEvent);
        }

        public void dissmiss() {
            pop.dismiss();
        }

        public void show(BasePopView.GRAVITY gravity) {
            int h = height;
            if (h < ViewGroup.LayoutParams.WRAP_CONTENT) {
                int[] at = new int[2];
                anchor.getLocationOnScreen(at);
                h = context.getResources().getDisplayMetrics().heightPixels - at[1] - anchor.getHeight();
            }
            pop.setHeight(h);
            pop.showAsDropDown(anchor, gravity == BasePopView.GRAVITY.LEFTTOP_TO_RIGHTBOTTOM ? anchor.getWidth() : 0, 0);
            if (fold) {
                view.setPivotY(0);
                view.setScaleY(0);
                view.animate().scaleY(1).setDuration(200);
            }
        }
    }
}
