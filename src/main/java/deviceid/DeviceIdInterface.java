/*
 * Defines a Binder IPC contract for reading Oaid and Vaid strings and support flags, either
 * globally or for a given package name. A caller turns an IBinder into this interface with
 * Stub.asInterface. In the same process it gets the service object itself; otherwise it gets a
 * Proxy that writes the interface token and any package argument into a Parcel and calls transact
 * with a numeric code. On the service side, Stub.onTransact checks the token and dispatches the
 * code to its concrete subclass. It then writes a no-exception header followed by the result,
 * which the Proxy reads back in that order.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    public String getOaid() throws RemoteException;

    String getVaid() throws RemoteException;

    public boolean isSupported() throws RemoteException;

    String getVaidForPackage(String str) throws RemoteException;

    String getOaidForPackage(String str) throws RemoteException;

    boolean isSupportedFor(String str) throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceIdInterface {
        /**
         * Each Proxy call writes this token and each Stub case enforces it, so client and service
         * must use the identical string or enforceInterface rejects the call.
         */
        public static final String DESCRIPTOR = "com.zui.deviceidservice.IDeviceidInterface";
        /**
         * Transaction codes shared by both sides: the Proxy sends them and onTransact switches on
         * them, so changing one value means changing both.
         */
        public static final int TRANSACTION_getOaid = 1;
        public static final int TRANSACTION_getVaid = 2;
        public static final int TRANSACTION_isSupported = 3;
        public static final int TRANSACTION_getVaidForPackage = 4;
        public static final int TRANSACTION_getOaidForPackage = 5;
        public static final int TRANSACTION_isSupportedFor = 6;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when the binder lives in this
         * process and is a DeviceIdInterface. Otherwise it returns a new Proxy that forwards every
         * call through the binder.
         */
        public static DeviceIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof DeviceIdInterface)) {
                return (DeviceIdInterface) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // This code is answered before the switch by writing DESCRIPTOR to the reply, without
            // calling any method of the implementation.
            if (i == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
            switch (i) {
                case TRANSACTION_getOaid:
                    // Each case checks the interface token first, so a request written without the
                    // matching writeInterfaceToken fails before the implementation runs.
                    parcel.enforceInterface(DESCRIPTOR);
                    String oaid = getOaid();
                    // The no-exception header must come before the result because the Proxy calls
                    // readException before reading the value.
                    parcel2.writeNoException();
                    parcel2.writeString(oaid);
                    return true;
                case TRANSACTION_getVaid:
                    parcel.enforceInterface(DESCRIPTOR);
                    String vaid = getVaid();
                    parcel2.writeNoException();
                    parcel2.writeString(vaid);
                    return true;
                case TRANSACTION_isSupported:
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean isSupported = isSupported();
                    parcel2.writeNoException();
                    // Booleans travel as ints: true is written as 1 and false as 0, and the Proxy
                    // treats any nonzero int as true.
                    parcel2.writeInt(isSupported ? 1 : 0);
                    return true;
                case TRANSACTION_getVaidForPackage:
                    parcel.enforceInterface(DESCRIPTOR);
                    // The package argument is read right after the token, matching the order in
                    // which the Proxy writes it.
                    String vaidForPackage = getVaidForPackage(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(vaidForPackage);
                    return true;
                case TRANSACTION_getOaidForPackage:
                    parcel.enforceInterface(DESCRIPTOR);
                    String oaidForPackage = getOaidForPackage(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeString(oaidForPackage);
                    return true;
                case TRANSACTION_isSupportedFor:
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean isSupportedFor = isSupportedFor(parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(isSupportedFor ? 1 : 0);
                    return true;
                default:
                    // Unknown codes fall through to Binder's own handling instead of being claimed
                    // here.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        public static class Proxy implements DeviceIdInterface {
            /**
             * Every call is sent through this binder, and asBinder returns it, so the Proxy is
             * identified by the remote object's binder.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public String getOaid() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flags of 0 make this a blocking call that fills obtain2 with the reply
                    // before it returns.
                    this.remote.transact(Stub.TRANSACTION_getOaid, obtain, obtain2, 0);
                    // Rethrows an exception the service reported; otherwise it consumes the header
                    // written by writeNoException, so readString lands on the result.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both parcels go back to the pool in finally, so they are released whether
                    // transact or readException throws or the value is returned.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getVaid() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The literal 2 equals TRANSACTION_getVaid and must stay equal to it for
                    // onTransact to route the call to getVaid.
                    this.remote.transact(2, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readString();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The literal 3 equals TRANSACTION_isSupported; the reply carries an int,
                    // which readInt() != 0 turns back into a boolean.
                    this.remote.transact(3, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readInt() != 0;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public String getOaidForPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    this.remote.transact(Stub.TRANSACTION_getOaidForPackage, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVaidForPackage(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    this.remote.transact(Stub.TRANSACTION_getVaidForPackage, _data, _reply, 0);
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSupportedFor(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(packageName);
                    // Example: isSupportedFor("p") sends the token and "p" under code 6. The
                    // Stub's case reads "p", calls isSupportedFor, and writes the no-exception
                    // header, then 1 if true. This method then reads 1 != 0 as true.
                    this.remote.transact(Stub.TRANSACTION_isSupportedFor, _data, _reply, 0);
                    _reply.readException();
                    boolean _result = _reply.readInt() != 0;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
