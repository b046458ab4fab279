package app.bridge;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceProxyTest {
    @Test
    public void parcelCarriesTheTokenAndIsTransactedWithTheCode() {
        Object[] got = new Object[2];
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails unless the proxy wrote this interface token before the payload.
                data.enforceInterface("svc.IService");
                got[0] = code;
                got[1] = data.readString();
                reply.writeNoException();
                return true;
            }
        };
        RemoteServiceProxy proxy = new RemoteServiceProxy(remote, "svc.IService", 0);
        // d() returns a parcel that already holds the token, so the payload follows it.
        Parcel data = proxy.d();
        data.writeString("payload");
        proxy.f(data, 63);
        // The code passed to f reaches onTransact unchanged.
        assertArrayEquals(new Object[] {63, "payload"}, got);
        assertSame(remote, proxy.asBinder());
    }
}
