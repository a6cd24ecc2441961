/*
 * Shared base for screen view models that keeps a loading flag and the current error in observable
 * holders and wires each error's retry signal back into a reload. showError() and
 * showErrorAndLog() stop loading, publish a new ErrorState and subscribe to its retry observable.
 * A retry event runs reload(), which clears loading and the current error and then calls the
 * subclass's fetchData(). Every such subscription goes into one CompositeDisposable, which only
 * dispose() tears down.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import logging.Logger;

import errors.ErrorKind;
import errors.ErrorState;

import interactor.InteractorBase;

import router.RouterBase;

import analytics.AnalyticsTracker;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

/**
 * Base view model holding a router, an interactor and a tracker,
 * with loading and error state.
 */
public abstract class BaseViewModel<Router extends RouterBase, Interactor extends InteractorBase, Tracker extends AnalyticsTracker> extends ViewModelBase {

    private final Router router;
    private final Interactor interactor;
    private final Tracker tracker;
    @Deprecated
    private ObservableBoolean loadingState = new ObservableBoolean(false);
    private MutableLiveData<ErrorState> errorLiveData = new MutableLiveData<>();
    /**
     * This holds every retry subscription added by subscribeRetry(). Once dispose() has run,
     * RxJava disposes anything added later right away, so later retries never fire.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(Interactor interactor, Router router, Tracker tracker) {
        this.interactor = interactor;
        this.router = router;
        this.tracker = tracker;
    }

    public abstract void onStart();

    protected abstract void fetchData();

    /**
     * The order matters: the loading flag and the current error are cleared before fetchData()
     * runs, so a fetch that fails at once can publish a new error and loading state over them.
     */
    private void reload() {
        setLoading(false);
        clearError();
        fetchData();
    }

    // Reloads whenever the error's retry action fires.
    private void subscribeRetry(final ErrorState errorState) {
        // Each error adds another subscription and earlier ones are not removed, so a retry signal
        // from an older ErrorState still triggers a reload until dispose().
        disposables.add(errorState.getRetryObservable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        reload();
                    }
                }));
    }

    protected void showError(Throwable error, Object interactorExtra, ErrorKind errorKind) {
        Logger.log("BaseViewModel", "Displaying Error: %s" + error.toString());
        setLoading(false);
        final ErrorState errorState = new ErrorState(error, interactorExtra, errorKind);
        subscribeRetry(errorState);
        // MutableLiveData.setValue must be called on the main thread, so this method is meant for
        // main-thread callers.
        errorLiveData.setValue(errorState);

    }

    public Tracker getTracker() {
        return tracker;
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    //region LiveData Observers
    public MutableLiveData<ErrorState> getErrorLiveData() {
        return errorLiveData;
    }
    //end region

    //region Getters
    public Interactor getInteractor() {
        return interactor;
    }

    public Router getRouter() {
        return router;
    }
    //end region

    //region Data binding observables and observers
    protected void clearError() {
        // The current ErrorState is cleared in place rather than replaced, so observers keep the
        // same object. With no error posted yet, this does nothing.
        if (errorLiveData.getValue() != null) {
            errorLiveData.getValue().clear();
        }
    }

    public ObservableBoolean getLoading() {
        return loadingState;
    }

    /**
     * getLoading() always returns this same ObservableBoolean, so bindings made to it see every
     * change set here.
     */
    public void setLoading(boolean loadingState) {
        this.loadingState.set(loadingState);
    }
    //end region

    public void dispose() {
        disposables.dispose();
    }

    protected void showErrorAndLog(Throwable error, Object extra) {
        Logger.logError("BaseViewModel", error, "Displaying Error: %s", error.toString());
        setLoading(false);

        // Unlike showError(), no ErrorKind is passed, and the error is logged through logError
        // with the throwable attached.
        final ErrorState errorState = new ErrorState(error, extra);

        subscribeRetry(errorState);
        errorLiveData.setValue(errorState);

    }

}
