/*
 * Toggles whether the current show is a favorite by calling FavoriteApi, and reports outcomes to
 * an optional FavoriteListener. Callers must set the show, the API and the analytics tracker
 * before toggling; without a show or an API, the listener gets an error. On success, the listener
 * also receives a callback that reverses the toggle and reports only errors.
 */
package app.watchlist;

import app.favorites.FavoriteCallback;
import app.favorites.FavoriteListener;

import android.app.Application;

import androidx.annotation.NonNull;

import app.analytics.AnalyticsTracker;

import com.cylara.logic.model.Show;

import app.session.SessionState;

import app.base.BasePresenter;

import app.storage.WatchlistStore;

import app.api.FavoriteApi;

import app.device.DeviceIdentity;

/**
 * Adds a show to or removes it from the favorites.
 */
public class FavoritePresenter extends BasePresenter {

  public Show show;
  public String source;
  private FavoriteApi favoriteApi;
  private FavoriteListener favoriteListener;
  private AnalyticsTracker analyticsTracker;
  /**
   * Toggles with notifyFlag false, so an undo run through this callback never produces a second
   * success notice.
   */
  private FavoriteCallback toggleCallback = new FavoriteCallback() {
    @Override public void toggle() {
      if (isFavorite()) {
        removeFavorite(false);
      }
      else {
        addFavorite(false);
      }
    }
  };

  public FavoritePresenter(@NonNull Application application) {
    super(application);
  }

  private void addFavorite(final boolean notifyFlag) {
    if (show == null || favoriteApi == null) {
      notifyError();
      return;
    }

    // Guest sessions send "0" in place of the device id.
    favoriteApi.add(show.getId(),
        SessionState.isGuest() ? "0" : DeviceIdentity.getInstance().getId(),
        show.isMovie(),
        new FavoriteApi.AddCallback() {
          @Override
          public void onSuccess(String favoriteId) {
            WatchlistStore.setSyncing(false);
            // Keeps the returned id, because removeFavorite sends show.getFavoriteId() later.
            show.setFavoriteId(favoriteId);

            if (notifyFlag) {
              notifySuccess(favoriteId);
            }
          }

          @Override
          public void onError(final String error) {
            notifyError();
          }
        }
    );
  }

  private void removeFavorite(final boolean notifyFlag) {
    if (show == null || favoriteApi == null) {
      notifyError();
      return;
    }

    favoriteApi.remove(show.getFavoriteId(),
        SessionState.isGuest() ? "0" : DeviceIdentity.getInstance().getId(),
        new FavoriteApi.RemoveCallback() {
          @Override
          public void onSuccess() {
            if (notifyFlag) {
              notifySuccess(null);
            }
          }

          @Override
          public void onError() {
            notifyError();
          }
        }
    );
  }

  private void notifySuccess(String favoriteId) {
    if (favoriteListener == null) {
      return;
    }
    favoriteListener.onSuccess(favoriteId, toggleCallback);
  }


  private void notifyError() {
    if (favoriteListener == null) {
      return;
    }
    favoriteListener.onError();
  }

  private void onToggleComplete() {
  }

  public void trackToggle() {
    analyticsTracker.track();
  }

  /**
   * Decides the toggle direction from the show's watchlist flag and counts a missing show as not a
   * favorite.
   */
  public boolean isFavorite() {
    return show != null && show.isResourceOnWatchlist();
  }

  public void toggleFavorite() {
    if (isFavorite()) {
      removeFavorite(true);
    }
    else {
      addFavorite(true);
    }
    // Tracking runs right after the request is issued, whether or not the request later succeeds.
    onToggleComplete();
    trackToggle();
  }

  public boolean hasShow() {
    return show != null;
  }

  public void setShowAndSource(Show show, String source) {
    this.show = show;
    this.source = source;
  }

  public void setFavoriteListener(FavoriteListener favoriteListener) {
    this.favoriteListener = favoriteListener;
  }

  public void setFavoriteApi(FavoriteApi favoriteApi) {
    this.favoriteApi = favoriteApi;
  }

  public void setAnalyticsTracker(AnalyticsTracker analyticsTracker) {
    this.analyticsTracker = analyticsTracker;
  }
}
