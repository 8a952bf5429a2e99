/*
 * Turns a connectivity Boolean into a CompletableSource and uses a NotConnectedException for the
 * false case, so SplashViewModel.handleError can tell a missing connection apart from other
 * failures. Callers share the single INSTANCE.
 */
package com.sytetra.showcase.ui.splash;

import unnamed.NotConnectedException;
import unnamed.Completable;
import unnamed.CompletableSource;
import unnamed.Function;
import unnamed.Intrinsics;

final class ConnectedCheckMapper<T, R> implements Function {

    @Override
    public Object b(Object o) {
        return mapConnectionToResult((Boolean) o);
    }

    public final CompletableSource mapConnectionToResult(Boolean isConnected) {
        Intrinsics.checkParameterIsNotNull(isConnected, "isConnected");
        return isConnected.booleanValue() ? (CompletableSource) Completable.a() : (CompletableSource) Completable.a((Throwable) (new NotConnectedException()));
    }

    public static final ConnectedCheckMapper INSTANCE = new ConnectedCheckMapper();

    ConnectedCheckMapper() {
    }
}
