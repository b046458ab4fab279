// Stands in for androidx.credentials.playservices.CredentialProviderPlayServicesImpl: the lambdas the app calls.
package androidx.credentials.playservices;

import android.os.CancellationSignal;

import java.util.concurrent.Executor;

import app.capi.TaskRunnable;
import credentials.CredentialCallback;
import response.CredentialResponse;

public final class CredentialProviderPlayServicesImpl {
    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(CredentialCallback callback, Exception error) {
        callback.onError(error);
    }

    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(CredentialCallback callback, CredentialResponse response) {
        callback.onResult(response);
    }

    /** A failure reaches the callback on its executor unless the request was cancelled. */
    public static void $r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y(CredentialProviderPlayServicesImpl provider, CancellationSignal signal, Executor executor, CredentialCallback callback, Exception error) {
        if (signal == null || !signal.isCanceled()) {
            executor.execute(new TaskRunnable(21, callback, error));
        }
    }

    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(n0.c_2 function, Object result) {
        function.a(result);
    }

    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(n0.d_2 function, Object result) {
        function.a(result);
    }
}
