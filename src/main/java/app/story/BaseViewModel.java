package app.story;

import androidx.annotation.NonNull;
import androidx.lifecycle.v0_2;

import ms.t_2;

public class BaseViewModel extends v0_2 {
    public final uq.a_2 disposables = new uq.a_2();

    public BaseViewModel() {
    }

    /**
     * Registered items are collected in disposables, which e handles after the parent's e runs.
     */
    public final void addDisposable(@NonNull uq.c_2 disposable) {
        t_2.f(disposable, "disposable");
        nr.a_2.a(this.disposables, disposable);
    }

    @Override
    public void e() {
        super.e();
        this.disposables.d();
    }
}
