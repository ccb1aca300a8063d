/*
 * Client-side Binder binding for a remote service that returns one string for a package name, app
 * id and key. asInterface returns the in-process implementation if one is registered under the
 * descriptor, otherwise wraps the binder in Proxy, which sends the three strings as transaction 1
 * and reads back a string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IOpenIdService extends IInterface {
    
    abstract class Stub extends Binder implements IOpenIdService {
        
        public static IOpenIdService asInterface(IBinder binder) {
            if (binder == null) return null;
            // A non-null result means the service lives in this process, so calls skip Parcel
            // marshalling.
            IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof IOpenIdService) {
                return (IOpenIdService) local;
            }
            return new Proxy(binder);
        }
        
        static class Proxy implements IOpenIdService {
            public IBinder remote;
            
            public Proxy(IBinder binder) {
                this.remote = binder;
            }
            
            @Override
            public IBinder asBinder() {
                return remote;
            }
            
            public String getOpenId(String packageName, String appId, String appKey) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    
                    try {
                        data.writeInterfaceToken("com.heytap.openid.IOpenID");
                        data.writeString(packageName);
                        data.writeString(appId);
                        data.writeString(appKey);
                        remote.transact(1, data, reply, 0);
                        // Rethrows any exception the remote side wrote into the reply before the
                        // result is read.
                        reply.readException();
                        return reply.readString();
                    } finally {
                        // Recycling in finally returns both parcels even when transact or
                        // readException throws.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
            
            // Rethrows any exception (including checked RemoteException) without declaring it
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast is unchecked, so the original exception propagates unchanged.
                throw (T) thrown;
            }
        }
    }
}
