package androidx.room.rxjava3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.room:room-rxjava3 (not served by the registry), with the same static
 * entry points the Room 2.7+ generated DAO code calls. Observable queries run the query once on
 * subscribe and again every time the database's InvalidationTracker reports a write to one of the
 * given tables; a query result of null is skipped. One-shot queries run when subscribed to.
 */
public final class RxRoom {
    /** The item emitted by the table-change stream; it carries no data. */
    public static final Object NOTHING = new Object();

    private RxRoom() { }

    /**
     * Emits NOTHING once on subscribe and once per invalidation of any of the tables, until
     * cancelled; the observer is removed from the tracker on cancel.
     */
    public static Flowable<Object> createFlowable(final RoomDatabase database, final String... tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
    }

    public static <T> Flowable<T> createFlowable(final RoomDatabase db, final boolean inTransaction,
            final String[] tableNames, final Function1<? super SQLiteConnection, ? extends T> block) {
        final Scheduler scheduler = scheduler(db, inTransaction);
        final Maybe<T> query = queryMaybe(db, true, inTransaction, block);
        return createFlowable(db, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(ignored -> query);
    }

    public static <T> Observable<T> createObservable(final RoomDatabase db, final boolean inTransaction,
            final String[] tableNames, final Function1<? super SQLiteConnection, ? extends T> block) {
        return RxRoom.<T>createFlowable(db, inTransaction, tableNames, block).toObservable();
    }

    public static <T> Maybe<T> createMaybe(final RoomDatabase db, final boolean isReadOnly,
            final boolean inTransaction, final Function1<? super SQLiteConnection, ? extends T> block) {
        return queryMaybe(db, isReadOnly, inTransaction, block);
    }

    /** Fails with EmptyResultSetException when the block yields null, as Room's Single does. */
    public static <T> Single<T> createSingle(final RoomDatabase db, final boolean isReadOnly,
            final boolean inTransaction, final Function1<? super SQLiteConnection, ? extends T> block) {
        return Single.fromCallable(() -> {
            final T result = DBUtil.performBlocking(db, isReadOnly, inTransaction, block);
            if (result == null) {
                throw new EmptyResultSetException("Query returned empty result set.");
            }
            return result;
        });
    }

    public static Completable createCompletable(final RoomDatabase db, final boolean isReadOnly,
            final boolean inTransaction, final Function1<? super SQLiteConnection, ?> block) {
        return Completable.fromAction(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }

    private static <T> Maybe<T> queryMaybe(final RoomDatabase db, final boolean isReadOnly,
            final boolean inTransaction, final Function1<? super SQLiteConnection, ? extends T> block) {
        return Maybe.fromCallable(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
    }

    private static Scheduler scheduler(final RoomDatabase db, final boolean inTransaction) {
        return Schedulers.from(inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor());
    }
}
