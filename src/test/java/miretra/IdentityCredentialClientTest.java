package miretra;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IdentityCredentialClientTest {
    /**
     * The client's in-process check depends on this matching the service descriptor exactly.
     */
    static final String SERVICE = "com.google.android.gms.identitycredentials.internal.IIdentityCredentialService";

    IdentityCredentialClient client() {
        return new IdentityCredentialClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(), 0, null, null, null, 0);
    }

    @Test
    public void inProcessServiceIsReturnedAsIs() {
        IdentityCredentialServiceBase local = new IdentityCredentialServiceBase() {};
        // Without attachInterface, queryLocalInterface gives null and the binder would be treated
        // as remote.
        local.attachInterface(local, SERVICE);
        assertSame(local, client().a(local));
        IdentityCredentialCallbacksStub stub = new IdentityCredentialCallbacksStub(1, null);
        assertSame(stub, stub.queryLocalInterface("com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks"));
    }

    @Test
    public void remoteServiceGoesThroughTheProxyWhichRethrowsTheReplyException() {
        // An array, so the anonymous Binder can hand the transaction code back to the test.
        int[] code = new int[1];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
                code[0] = c;
                // The reply carries the exception, and the test expects the proxy to rethrow it
                // with its message.
                reply.writeException(new SecurityException("denied"));
                return true;
            }
        };
        IdentityCredentialServiceProxy proxy = (IdentityCredentialServiceProxy) client().a(remote);
        try {
            proxy.transact(Parcel.obtain(), 1);
            fail();
        } catch (SecurityException e) {
            assertEquals("denied", e.getMessage());
        }
        // A local Binder runs onTransact synchronously inside transact, so the code is already
        // recorded here.
        assertEquals(1, code[0]);
    }
}
