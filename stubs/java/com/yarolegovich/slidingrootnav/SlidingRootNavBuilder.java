// Stand-in for SlidingRootNav, written for this project (not served by any registry): only the members this app calls.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yarolegovich.slidingrootnav.callback.DragListener;
import com.yarolegovich.slidingrootnav.callback.DragStateListener;
import com.yarolegovich.slidingrootnav.transform.ElevationTransformation;
import com.yarolegovich.slidingrootnav.transform.RootTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Inject moves the activity's content into a root layout stacked over the inflated menu, and the
 * returned nav shifts, scales and raises that root between its closed and open states. Unlike the
 * SlidingRootNav library, this stub has no swipe gesture and no animation: openMenu and closeMenu
 * jump straight to the end state.
 */
public class SlidingRootNavBuilder {

    private final Activity activity;
    private final List<RootTransformation> transformations = new ArrayList<>();
    private final List<DragListener> dragListeners = new ArrayList<>();
    private final List<DragStateListener> dragStateListeners = new ArrayList<>();
    private int dragDistanceDp = 180;
    private int menuLayoutRes;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withDragDistance(int dp) {
        dragDistanceDp = dp;
        return this;
    }

    public SlidingRootNavBuilder withRootViewScale(float scale) {
        transformations.add(new ScaleTransformation(scale));
        return this;
    }

    public SlidingRootNavBuilder withRootViewElevation(int dp) {
        transformations.add(new ElevationTransformation(dp));
        return this;
    }

    public SlidingRootNavBuilder withRootViewYTranslation(int dp) {
        transformations.add(new YTranslationTransformation(dp));
        return this;
    }

    public SlidingRootNavBuilder addRootTransformation(RootTransformation transformation) {
        transformations.add(transformation);
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        menuLayoutRes = layoutRes;
        return this;
    }

    public SlidingRootNavBuilder addDragListener(DragListener listener) {
        dragListeners.add(listener);
        return this;
    }

    public SlidingRootNavBuilder addDragStateListener(DragStateListener listener) {
        dragStateListeners.add(listener);
        return this;
    }

    // Moves the activity's content into a root layout stacked above the inflated menu.
    public SlidingRootNav inject() {
        ViewGroup contentRoot = activity.findViewById(android.R.id.content);
        FrameLayout container = new FrameLayout(activity);
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, container, false);
        menu.setVisibility(View.INVISIBLE);
        container.addView(menu);

        RootLayout root = new RootLayout(activity);
        TypedValue background = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true)) {
            if (background.resourceId != 0) {
                root.setBackgroundResource(background.resourceId);
            } else {
                root.setBackgroundColor(background.data);
            }
        }
        while (contentRoot.getChildCount() > 0) {
            View child = contentRoot.getChildAt(0);
            contentRoot.removeViewAt(0);
            root.addView(child);
        }
        container.addView(root, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentRoot.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        float dragDistancePx = dragDistanceDp * activity.getResources().getDisplayMetrics().density;
        Nav nav = new Nav(root, menu, dragDistancePx, new ArrayList<>(transformations),
                new ArrayList<>(dragListeners), new ArrayList<>(dragStateListeners));
        root.nav = nav;
        return nav;
    }

    private static final class Nav implements SlidingRootNav {

        private final View root;
        private final View menu;
        private final float dragDistancePx;
        private final List<RootTransformation> transformations;
        private final List<DragListener> dragListeners;
        private final List<DragStateListener> dragStateListeners;
        private boolean opened;

        Nav(View root, View menu, float dragDistancePx, List<RootTransformation> transformations,
                List<DragListener> dragListeners, List<DragStateListener> dragStateListeners) {
            this.root = root;
            this.menu = menu;
            this.dragDistancePx = dragDistancePx;
            this.transformations = transformations;
            this.dragListeners = dragListeners;
            this.dragStateListeners = dragStateListeners;
        }

        @Override
        public void openMenu() {
            settle(true);
        }

        @Override
        public void closeMenu() {
            settle(false);
        }

        @Override
        public boolean isMenuOpened() {
            return opened;
        }

        // Listeners hear nothing when the menu is already in the requested state.
        private void settle(boolean open) {
            if (opened == open) {
                return;
            }
            for (DragStateListener listener : dragStateListeners) {
                listener.onDragStart();
            }
            // Progress is only ever 0 or 1 here. Drag listeners and transformations therefore get
            // one call at the end state, not the stream of in-between values the library sends
            // while the menu moves.
            float progress = open ? 1f : 0f;
            menu.setVisibility(open ? View.VISIBLE : View.INVISIBLE);
            root.setTranslationX(progress * dragDistancePx);
            for (RootTransformation transformation : transformations) {
                transformation.transform(progress, root);
            }
            for (DragListener listener : dragListeners) {
                listener.onDrag(progress);
            }
            opened = open;
            for (DragStateListener listener : dragStateListeners) {
                listener.onDragEnd(open);
            }
        }
    }

    // While the menu is open, the content takes no touches and a tap on it closes the menu.
    private static final class RootLayout extends FrameLayout {

        Nav nav;

        RootLayout(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return (nav != null && nav.opened) || super.onInterceptTouchEvent(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (nav != null && nav.opened) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    nav.closeMenu();
                }
                return true;
            }
            return super.onTouchEvent(event);
        }
    }

    private static final class ScaleTransformation implements RootTransformation {

        private final float endScale;

        ScaleTransformation(float endScale) {
            this.endScale = endScale;
        }

        @Override
        public void transform(float dragProgress, View rootView) {
            float scale = 1f - (1f - endScale) * dragProgress;
            rootView.setScaleX(scale);
            rootView.setScaleY(scale);
        }
    }

    private static final class YTranslationTransformation implements RootTransformation {

        private final float endTranslationDp;

        YTranslationTransformation(float endTranslationDp) {
            this.endTranslationDp = endTranslationDp;
        }

        @Override
        public void transform(float dragProgress, View rootView) {
            float density = rootView.getResources().getDisplayMetrics().density;
            rootView.setTranslationY(dragProgress * endTranslationDp * density);
        }
    }
}
