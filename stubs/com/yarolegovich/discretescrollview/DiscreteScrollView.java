package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for discrete-scrollview's DiscreteScrollView (not served): a horizontal RecyclerView whose items
 * snap to its centre, the first and last ones included. It tells its OnItemChangedListeners the centred
 * (current) item after the first layout (again once emptied) and whenever a scroll settles on another item.
 */
public class DiscreteScrollView extends RecyclerView {
  private final List<OnItemChangedListener<?>> listeners = new ArrayList<>();
  private final Snapper snapper = new Snapper();
  private boolean slideOnFling;
  private int itemTransitionTimeMillis = 150;
  private int currentPosition = NO_POSITION;

  public DiscreteScrollView(Context context) {
    this(context, null);
  }

  public DiscreteScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The library uses its own layout manager and rejects setLayoutManager; this stub uses
    // LinearLayoutManager with LinearSnapHelper.
    setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    setClipToPadding(false);
    snapper.attachToRecyclerView(this);
  }

  /** With true a fling may pass several items; with false it moves at most one. */
  public void setSlideOnFling(boolean slideOnFling) {
    this.slideOnFling = slideOnFling;
  }

  /** The time a settle takes for the distance of one item. */
  public void setItemTransitionTimeMillis(int millis) {
    itemTransitionTimeMillis = millis;
  }

  public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
    listeners.add(listener);
  }

  public void removeOnItemChangedListener(OnItemChangedListener<?> listener) {
    listeners.remove(listener);
  }

  /** An emptied adapter has no current item; the first layout of its new items tells item 0 again. */
  private final AdapterDataObserver emptied = new AdapterDataObserver() {
    @Override
    public void onChanged() {
      onItemRangeRemoved(0, 0);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      if (getAdapter().getItemCount() == 0) {
        currentPosition = NO_POSITION;
      }
    }
  };

  @Override
  public void setAdapter(Adapter adapter) {
    if (getAdapter() != null) {
      getAdapter().unregisterAdapterDataObserver(emptied);
    }
    super.setAdapter(adapter);
    if (adapter != null) {
      adapter.registerAdapterDataObserver(emptied);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Removed items may still be children while their animation runs.
    if (getChildCount() == 0 || getAdapter().getItemCount() == 0) {
      return;
    }
    // Side padding of half the free width lets the first and last items reach the centre.
    int padding = (getWidth() - getChildAt(0).getWidth()) / 2;
    if (padding != getPaddingLeft()) {
      setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
    }
    if (currentPosition == NO_POSITION) {
      notifyCurrentItem(0);
    }
  }

  @Override
  public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);
    View centred = state == SCROLL_STATE_IDLE ? snapper.findSnapView(getLayoutManager()) : null;
    if (centred != null && getChildAdapterPosition(centred) != currentPosition) {
      notifyCurrentItem(getChildAdapterPosition(centred));
    }
  }

  @SuppressWarnings("unchecked")
  private void notifyCurrentItem(int position) {
    currentPosition = position;
    ViewHolder holder = findViewHolderForAdapterPosition(position);
    for (OnItemChangedListener<?> listener : new ArrayList<>(listeners)) {
      ((OnItemChangedListener<ViewHolder>) listener).onCurrentItemChanged(holder, position);
    }
  }

  /** Snaps the item nearest the centre, taking itemTransitionTimeMillis per item and limiting flings when asked. */
  private final class Snapper extends LinearSnapHelper {
    @Override
    public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
      int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
      if (slideOnFling || target == NO_POSITION || currentPosition == NO_POSITION) {
        return target;
      }
      return Math.max(currentPosition - 1, Math.min(currentPosition + 1, target));
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(final LayoutManager layoutManager) {
      return new LinearSmoothScroller(getContext()) {
        @Override
        protected void onTargetFound(View target, State state, Action action) {
          int[] distance = calculateDistanceToFinalSnap(layoutManager, target);
          int time = itemTransitionTimeMillis * Math.abs(distance[0]) / Math.max(1, target.getWidth());
          action.update(distance[0], distance[1], Math.max(1, time), mDecelerateInterpolator);
        }
      };
    }
  }

  public interface OnItemChangedListener<T extends ViewHolder> {
    void onCurrentItemChanged(T viewHolder, int adapterPosition);
  }

  /** OnItemChangedListener under its ProGuard name. */
  public interface a<T extends ViewHolder> extends OnItemChangedListener<T> {
    void a(T viewHolder, int adapterPosition);

    default void onCurrentItemChanged(T viewHolder, int adapterPosition) { a(viewHolder, adapterPosition); }
  }
}
