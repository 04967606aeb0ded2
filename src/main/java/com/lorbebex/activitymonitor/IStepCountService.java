/*
 * Defines a binder interface with two calls, which add and remove an IStepCountCallback. Stub is
 * the service side: it registers itself under DESCRIPTOR, and onTransact turns each incoming
 * transaction code back into a call on the implementation. Proxy is the client side: it packs the
 * interface token and the callback's binder into a parcel, makes a blocking transact call, and
 * rethrows any exception the service reported. asInterface chooses between them, returning the
 * local object when one is registered under DESCRIPTOR and wrapping the binder in a Proxy
 * otherwise.
 */
package com.lorbebex.activitymonitor;

/**
 * Binder interface of the step count service, for clients in another process that want to follow
 * its steps. Stub receives the calls in the service's process, and Proxy sends them from the
 * client's.
 */
public interface IStepCountService extends android.os.IInterface
{
   /**
    * Local-side IPC implementation stub class.
    */
   public static abstract class Stub extends android.os.Binder implements com.lorbebex.activitymonitor.IStepCountService
   {
      private static final java.lang.String DESCRIPTOR = "com.lorbebex.activitymonitor.IStepCountService";

      /** Construct the stub at attach it to the interface. */
      public Stub()
      {
         // This registration lets queryLocalInterface in asInterface find this object when caller
         // and service share a process.
         this.attachInterface(this, DESCRIPTOR);
      }

      /**
       * Cast an IBinder object into an com.lorbebex.activitymonitor.IStepCountService interface,
       * generating a proxy if needed.
       */
      public static com.lorbebex.activitymonitor.IStepCountService asInterface(android.os.IBinder obj)
      {
         if ((obj==null))
         {
            return null;
         }
         // A non-null result means the service lives in this process, so the caller gets the Stub
         // itself and no parceling happens.
         android.os.IInterface iin = (android.os.IInterface)obj.queryLocalInterface(DESCRIPTOR);
         if (((iin!=null)&&(iin instanceof com.lorbebex.activitymonitor.IStepCountService)))
         {
            return ((com.lorbebex.activitymonitor.IStepCountService)iin);
         }
         return new Proxy(obj);
      }

      @Override public android.os.IBinder asBinder()
      {
         return this;
      }

      @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
      {
         switch (code)
         {
            // Answers with the descriptor so that a caller can check which interface this binder
            // implements.
            case INTERFACE_TRANSACTION:
            {
               reply.writeString(DESCRIPTOR);
               return true;
            }
            case TRANSACTION_addStepCountListener:
            {
               // Checks that the token Proxy wrote with writeInterfaceToken matches DESCRIPTOR
               // before any argument is read.
               data.enforceInterface(DESCRIPTOR);
               com.lorbebex.activitymonitor.IStepCountCallback _arg0;
               _arg0 = com.lorbebex.activitymonitor.IStepCountCallback.Stub.asInterface(data.readStrongBinder());
               this.addStepCountListener(_arg0);
               // Marks the reply as successful; Proxy's readException reads this before returning.
               reply.writeNoException();
               return true;
            }
            case TRANSACTION_removeStepCountListener:
            {
               data.enforceInterface(DESCRIPTOR);
               com.lorbebex.activitymonitor.IStepCountCallback _arg0;
               _arg0 = com.lorbebex.activitymonitor.IStepCountCallback.Stub.asInterface(data.readStrongBinder());
               this.removeStepCountListener(_arg0);
               reply.writeNoException();
               return true;
            }
         }
         // Codes this interface does not define fall through to Binder's own handling.
         return super.onTransact(code, data, reply, flags);
      }

      private static class Proxy implements com.lorbebex.activitymonitor.IStepCountService
      {
         private android.os.IBinder mRemote;

         Proxy(android.os.IBinder remote)
         {
            mRemote = remote;
         }

         @Override public android.os.IBinder asBinder()
         {
            return mRemote;
         }

         public java.lang.String getInterfaceDescriptor()
         {
            return DESCRIPTOR;
         }

         @Override public void addStepCountListener(com.lorbebex.activitymonitor.IStepCountCallback callback) throws android.os.RemoteException
         {
            transactWithCallback(Stub.TRANSACTION_addStepCountListener, callback);
         }

         @Override public void removeStepCountListener(com.lorbebex.activitymonitor.IStepCountCallback callback) throws android.os.RemoteException
         {
            transactWithCallback(Stub.TRANSACTION_removeStepCountListener, callback);
         }

         /**
          * Both calls send exactly the same payload, the callback's binder, and differ only in the
          * transaction code.
          */
         private void transactWithCallback(int code, com.lorbebex.activitymonitor.IStepCountCallback callback) throws android.os.RemoteException
         {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            try
            {
               _data.writeInterfaceToken(DESCRIPTOR);
               // A null callback is sent as a null binder rather than causing a failure here.
               _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
               // Flags of 0 make this a two-way call, so it blocks until the service's onTransact
               // returns and its reply is filled.
               mRemote.transact(code, _data, _reply, 0);
               // Rethrows an exception that the service wrote into the reply, so failures in the
               // service process reach the caller.
               _reply.readException();
            }
            finally
            {
               // Recycling happens in finally, so both parcels go back to the pool even when
               // transact or readException throws.
               _reply.recycle();
               _data.recycle();
            }
         }
      }

      /**
       * Stub and Proxy share these codes, so each value fixes which call a transaction means on
       * both sides of the binder.
       */
      static final int TRANSACTION_addStepCountListener = (android.os.IBinder.FIRST_CALL_TRANSACTION+0);
      static final int TRANSACTION_removeStepCountListener = (android.os.IBinder.FIRST_CALL_TRANSACTION+1);
   }

   public void addStepCountListener(com.lorbebex.activitymonitor.IStepCountCallback callback) throws android.os.RemoteException;

   public void removeStepCountListener(com.lorbebex.activitymonitor.IStepCountCallback callback) throws android.os.RemoteException;
}
