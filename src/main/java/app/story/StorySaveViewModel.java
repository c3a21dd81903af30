package app.story;

import androidx.lifecycle.b0_2;

import app.notifications.AdReportRepository;
import app.notifications.NotificationsResult;

import com.gallaro.model.ApiResponse;

import java.util.ArrayList;

import ms.Intrinsics;
import ms.k_2;

import tq.r_2;
import tq.w_2;

import wq.o_2;

import wr.Unit;

/**
 * Collects report categories for one story and sends them through AdReportRepository when save is
 * called. All four category flags start FALSE.
 */
public final class StorySaveViewModel extends BaseViewModel {

    /**
     * Static, so every instance shares these bytes and sends them with every report until they are
     * replaced. A null value is passed on as is.
     */
    public static byte[] cachedBytes;
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS = 8;
    public final b0_2 storyIdLiveData = new b0_2();
    public final b0_2 pianoTokenLiveData = new b0_2();
    public final b0_2 storyTitleLiveData = new b0_2();
    public final b0_2 safetyFlag = new b0_2(Boolean.FALSE);
    public final b0_2 valuesFlag = new b0_2(Boolean.FALSE);
    public final b0_2 trustFlag = new b0_2(Boolean.FALSE);
    public final b0_2 userExperienceFlag = new b0_2(Boolean.FALSE);
    public final z4.i_2 progressState = new z4.i_2();
    public final b0_2 errorsLiveData = new b0_2();
    public final b0_2 savedLiveData = new b0_2();
    public final tr.a_2 saveSubject;

    public StorySaveViewModel(AdReportRepository repository) {
        super();
        Intrinsics.f(repository, "repository");
        tr.a_2 subject = tr.a_2.f();
        Intrinsics.e(subject, "create(...)");
        this.saveSubject = subject;
        // Each save reads the flags and ids as they are at that moment. Categories keep a fixed
        // order: Safety and Trust set gives ["Safety", "Trust"], none set gives an empty array. A
        // flag holding null counts as unset.
        r_2 results = subject.switchMap(new o_2() {
            public final w_2 save(Boolean bool) {
                // Progress is switched off again by whichever handler runs next: the result, the
                // error or the completion.
                StorySaveViewModel.this.getProgressState().h(true);
                ArrayList arrayList = new ArrayList();
                if (Intrinsics.a(StorySaveViewModel.this.getSafetyFlag().f(), Boolean.TRUE)) {
                    arrayList.add("Safety");
                }
                if (Intrinsics.a(StorySaveViewModel.this.getValuesFlag().f(), Boolean.TRUE)) {
                    arrayList.add("Values");
                }
                if (Intrinsics.a(StorySaveViewModel.this.getTrustFlag().f(), Boolean.TRUE)) {
                    arrayList.add("Trust");
                }
                if (Intrinsics.a(StorySaveViewModel.this.getUserExperienceFlag().f(), Boolean.TRUE)) {
                    arrayList.add("User Experience");
                }
                return repository.reportAd(
                        (String) StorySaveViewModel.this.getStoryIdLiveData().f(),
                        (String) StorySaveViewModel.this.getPianoTokenLiveData().f(),
                        (String) StorySaveViewModel.this.getStoryTitleLiveData().f(),
                        (String[]) arrayList.toArray(new String[0]),
                        StorySaveViewModel.Companion.getCachedBytes());
            }

            @Override // wq.o_2
            public Object apply(Object obj) {
                return save((Boolean) obj);
            }
        }).subscribeOn(sr.a_2.b()).observeOn(sq.b_2.e()).onErrorReturn(ErrorResponseMapper.INSTANCE).share();
        Intrinsics.e(results, "share(...)");
        final StorySaveViewModel storySaveViewModel = this;
        addDisposable(nr.d_2.d(results, it -> onSaveError(this, (Throwable) it),
                () -> onSaveCompleted(storySaveViewModel),
                it -> handleResult(this, (NotificationsResult) it)));
    }

    public static final Unit onSaveError(StorySaveViewModel storySaveViewModel, Throwable it) {
        Intrinsics.f(it, "it");
        storySaveViewModel.progressState.h(false);
        System.out.println((Object) ("[story] [save] error vm = " + it));
        return Unit.INSTANCE;
    }

    public static final Unit onSaveCompleted(StorySaveViewModel storySaveViewModel) {
        storySaveViewModel.progressState.h(false);
        System.out.println((Object) "[story] [save] Completed vm");
        return Unit.INSTANCE;
    }

    public static final Unit handleResult(StorySaveViewModel storySaveViewModel, NotificationsResult it) {
        Intrinsics.f(it, "it");
        storySaveViewModel.progressState.h(false);
        // The data must be an ApiResponse. On success savedLiveData gets TRUE; otherwise its
        // errors are published.
        if (((ApiResponse) it.getData()).getSucceeded()) {
            storySaveViewModel.savedLiveData.o(Boolean.TRUE);
        } else {
            storySaveViewModel.errorsLiveData.o(((ApiResponse) it.getData()).getErrors());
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

        public Companion(k_2 marker) {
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
        b0_2 flag = safetyFlag;
        Boolean bool = (Boolean) flag.f();
        // A null flag stays null instead of becoming true.
        flag.o(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public final void toggleTrust() {
        b0_2 flag = trustFlag;
        Boolean bool = (Boolean) flag.f();
        flag.o(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public final void toggleUserExperience() {
        b0_2 flag = userExperienceFlag;
        Boolean bool = (Boolean) flag.f();
        flag.o(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public final void toggleValues() {
        b0_2 flag = valuesFlag;
        Boolean bool = (Boolean) flag.f();
        flag.o(bool != null ? Boolean.valueOf(!bool.booleanValue()) : null);
    }

    public final b0_2 getStoryTitleLiveData() {
        return storyTitleLiveData;
    }

    public final b0_2 getPianoTokenLiveData() {
        return pianoTokenLiveData;
    }

    public final z4.i_2 getProgressState() {
        return progressState;
    }

    public final b0_2 getStoryIdLiveData() {
        return storyIdLiveData;
    }

    public final b0_2 getSafetyFlag() {
        return safetyFlag;
    }

    public final b0_2 getTrustFlag() {
        return trustFlag;
    }

    public final b0_2 getUserExperienceFlag() {
        return userExperienceFlag;
    }

    public final b0_2 getValuesFlag() {
        return valuesFlag;
    }

    public final b0_2 getErrorsLiveData() {
        return errorsLiveData;
    }

    public final b0_2 getSavedLiveData() {
        return savedLiveData;
    }

    public final void clear() {
    }

    /**
     * The emitted value is ignored. Each call triggers one report of the current state.
     */
    public final void save() {
        this.saveSubject.onNext(Boolean.TRUE);
    }
}
