/*
 * Collects Rx subscriptions in one CompositeDisposable and disposes all of them in onCleared, when
 * the ViewModel is discarded. Subclasses register each subscription through addDisposable.
 */
package app.story;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

public class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel() {
    }

    public final void addDisposable(@NonNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        DisposableKt.plusAssign(this.disposables, disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // A disposed CompositeDisposable disposes anything added later straight away.
        this.disposables.dispose();
    }
}
