package com.obvevio.x5.utils;

import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import rx.Observable;

/**
 * Subscribes on the io scheduler and delivers on the Android main thread. The transformer serves
 * RxJava 1 (old screens) and RxJava 2 (current screens): compose() takes it in both.
 */
public class RxUtils {

    public static <T> SchedulersTransformer<T> applySchedulers() {
        return new SchedulersTransformer<>();
    }

    public static class SchedulersTransformer<T> implements Observable.Transformer<T, T>, ObservableTransformer<T, T> {

        @Override
        public Observable<T> call(Observable<T> observable) {
            return observable.subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(io.reactivex.Observable<T> observable) {
            return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
    }
}
