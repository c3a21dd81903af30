/*
 * Collects a story id, token, title and four category flags from the UI and, on save(), submits
 * them with the shared cached bytes through AdReportRepository.reportAd. The constructor wires a
 * PublishSubject through switchMap to the repository and subscribes once; save() only pushes a
 * value into that subject. Results come back on the main thread, where progressState is cleared
 * and either savedLiveData or errorsLiveData is set. A failed report is turned into an ordinary
 * result, so one failed save does not stop later ones.
 */
package app.story;

import app.notifications.AdReportRepository;
import app.notifications.NotificationsResult;

import com.gallaro.model.ApiResponse;

import java.util.ArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.SubscribersKt;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.subjects.PublishSubject;

public final class StorySaveViewModel extends BaseViewModel {

    /**
     * Static, so every instance shares one array. Each save reads its current value, possibly
     * null, and passes it to reportAd.
     */
    public static byte[] cachedBytes;
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS = 8;
    public final MutableLiveData storyIdLiveData = new MutableLiveData();
    public final MutableLiveData pianoTokenLiveData = new MutableLiveData();
    public final MutableLiveData storyTitleLiveData = new MutableLiveData();
    public final MutableLiveData safetyFlag = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData valuesFlag = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData trustFlag = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData userExperienceFlag = new MutableLiveData(Boolean.FALSE);
    public final ObservableBoolean progressState = new ObservableBoolean();
    public final MutableLiveData errorsLiveData = new MutableLiveData();
    public final MutableLiveData savedLiveData = new MutableLiveData();
    public final PublishSubject saveSubject;

    public StorySaveViewModel(AdReportRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.saveSubject = subject;
        // switchMap disposes the report still in flight when save() is called again, so only the
        // latest save's result reaches handleResult.
        Observable results = subject.switchMap(new Function() {
            public final ObservableSource save(Boolean bool) {
                // progressState is raised on the thread that pushes the value, before the report
                // request is created.
                StorySaveViewModel.this.getProgressState().set(true);
                ArrayList arrayList = new ArrayList();
                // Categories are gathered in the fixed order Safety, Values, Trust, User
                // Experience, and only a flag holding TRUE counts. For example, Safety and Trust
                // set give ["Safety", "Trust"], and no flags set give an empty array.
                if (Intrinsics.areEqual(StorySaveViewModel.this.getSafetyFlag().getValue(), Boolean.TRUE)) {
                    arrayList.add("Safety");
                }
                if (Intrinsics.areEqual(StorySaveViewModel.this.getValuesFlag().getValue(), Boolean.TRUE)) {
                    arrayList.add("Values");
                }
                if (Intrinsics.areEqual(StorySaveViewModel.this.getTrustFlag().getValue(), Boolean.TRUE)) {
                    arrayList.add("Trust");
                }
                if (Intrinsics.areEqual(StorySaveViewModel.this.getUserExperienceFlag().getValue(), Boolean.TRUE)) {
                    arrayList.add("User Experience");
                }
                // The id, token and title are read from LiveData at save time and are null if
                // never set. onErrorReturn maps a failed request to a NotificationsResult through
                // ErrorResponseMapper, because an error reaching the outer stream would end the
                // subscription and later saves would do nothing.
                return repository.reportAd(
                        (String) StorySaveViewModel.this.getStoryIdLiveData().getValue(),
                        (String) StorySaveViewModel.this.getPianoTokenLiveData().getValue(),
                        (String) StorySaveViewModel.this.getStoryTitleLiveData().getValue(),
                        (String[]) arrayList.toArray(new String[0]),
                        StorySaveViewModel.Companion.getCachedBytes()).onErrorReturn(ErrorResponseMapper.INSTANCE);
            }

            @Override // Function
            public Object apply(Object obj) {
                return save((Boolean) obj);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).share();
        Intrinsics.checkNotNullExpressionValue(results, "share(...)");
        final StorySaveViewModel storySaveViewModel = this;
        // The subscription goes to addDisposable. Because errors are mapped to results upstream,
        // onSaveError and onSaveCompleted run only if the stream itself terminates.
        addDisposable(SubscribersKt.subscribeBy(results, it -> onSaveError(this, (Throwable) it),
                () -> onSaveCompleted(storySaveViewModel),
                it -> handleResult(this, (NotificationsResult) it)));
    }

    public static final Unit onSaveError(StorySaveViewModel storySaveViewModel, Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // All three callbacks clear progressState, so it does not stay set after any outcome.
        storySaveViewModel.progressState.set(false);
        System.out.println((Object) ("[story] [save] error vm = " + it));
        return Unit.INSTANCE;
    }

    public static final Unit onSaveCompleted(StorySaveViewModel storySaveViewModel) {
        storySaveViewModel.progressState.set(false);
        System.out.println((Object) "[story] [save] Completed vm");
        return Unit.INSTANCE;
    }

    public static final Unit handleResult(StorySaveViewModel storySaveViewModel, NotificationsResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        storySaveViewModel.progressState.set(false);
        // On success, savedLiveData becomes TRUE and errorsLiveData is left as it was. Otherwise
        // the response's errors are published and savedLiveData is untouched.
        if (((ApiResponse) it.getData()).getSucceeded()) {
            storySaveViewModel.savedLiveData.setValue(Boolean.TRUE);
        } else {
            storySaveViewModel.errorsLiveData.setValue(((ApiResponse) it.getData()).getErrors());
        }
        System.out.println((Object) "[story] [save] next");
        return Unit.INSTANCE;
    }

    public static final byte[] getCachedBytes() {
        return cachedBytes;
    }

    public static final void setCachedBytes(byte[] bArr) {
        cachedBytes = bArr;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final byte[] getCachedBytes() {
            return StorySaveViewModel.getCachedBytes();
        }

        public final void setCachedBytes(byte[] bArr) {
            StorySaveViewModel.setCachedBytes(bArr);
        }
    }

    public final void toggleSafety() {
        MutableLiveData flag = safetyFlag;
        Boolean bool = (Boolean) flag.getValue();
        // Flips FALSE to TRUE and back, and leaves a null value null; the other three toggles
        // follow the same pattern.
        flag.setValue(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public final void toggleTrust() {
        MutableLiveData flag = trustFlag;
        Boolean bool = (Boolean) flag.getValue();
        flag.setValue(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public final void toggleUserExperience() {
        MutableLiveData flag = userExperienceFlag;
        Boolean bool = (Boolean) flag.getValue();
        flag.setValue(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public final void toggleValues() {
        MutableLiveData flag = valuesFlag;
        Boolean bool = (Boolean) flag.getValue();
        flag.setValue(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public final MutableLiveData getStoryTitleLiveData() {
        return storyTitleLiveData;
    }

    public final MutableLiveData getPianoTokenLiveData() {
        return pianoTokenLiveData;
    }

    public final ObservableBoolean getProgressState() {
        return progressState;
    }

    public final MutableLiveData getStoryIdLiveData() {
        return storyIdLiveData;
    }

    public final MutableLiveData getSafetyFlag() {
        return safetyFlag;
    }

    public final MutableLiveData getTrustFlag() {
        return trustFlag;
    }

    public final MutableLiveData getUserExperienceFlag() {
        return userExperienceFlag;
    }

    public final MutableLiveData getValuesFlag() {
        return valuesFlag;
    }

    public final MutableLiveData getErrorsLiveData() {
        return errorsLiveData;
    }

    public final MutableLiveData getSavedLiveData() {
        return savedLiveData;
    }

    public final void initialize() {
    }

    public final void save() {
        // The mapper ignores the pushed value beyond its type and builds the report from the
        // current LiveData values.
        this.saveSubject.onNext(Boolean.TRUE);
    }
}
