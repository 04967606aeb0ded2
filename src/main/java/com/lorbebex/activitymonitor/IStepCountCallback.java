/*
 * Defines a step notification carried over Android Binder IPC. A receiver extends Stub and
 * implements onNewStep, and a caller gets an IStepCountCallback from asInterface. In the same
 * process asInterface returns the Stub itself. Across processes it wraps the binder in a Proxy,
 * which writes the interface token and two ints into a Parcel and transacts. Stub.onTransact
 * checks the token, reads the ints back in the same order and calls onNewStep.
 */
package com.lorbebex.activitymonitor;

public interface IStepCountCallback extends android.os.IInterface
{
   /**
    * Local-side IPC implementation stub class.
    */
   public static abstract class Stub extends android.os.Binder implements com.lorbebex.activitymonitor.IStepCountCallback
   {
      /**
       * The Proxy writes this token and onTransact checks it with enforceInterface, so both sides
       * must use the same string or the call is rejected.
       */
      private static final java.lang.String DESCRIPTOR = "com.lorbebex.activitymonitor.IStepCountCallback";
      
      /** Construct the stub at attach it to the interface. */
      public Stub()
      {
         this.attachInterface(this, DESCRIPTOR);
      }
      
      /**
       * Cast an IBinder object into an com.lorbebex.activitymonitor.IStepCountCallback interface,
       * generating a proxy if needed.
       */
      public static com.lorbebex.activitymonitor.IStepCountCallback asInterface(android.os.IBinder obj)
      {
         if ((obj==null))
         {
            return null;
         }
         // queryLocalInterface finds the Stub registered by attachInterface in the constructor
         // when the binder lives in this process, so calls then skip parceling entirely.
         android.os.IInterface iin = (android.os.IInterface)obj.queryLocalInterface(DESCRIPTOR);
         if (((iin!=null)&&(iin instanceof com.lorbebex.activitymonitor.IStepCountCallback)))
         {
            return ((com.lorbebex.activitymonitor.IStepCountCallback)iin);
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
            case INTERFACE_TRANSACTION:
            {
               reply.writeString(DESCRIPTOR);
               return true;
            }
            case TRANSACTION_onNewStep:
            {
               // The reads must follow the Proxy's write order, stepCount first and then
               // unconfirmedStepCount, or the two values arrive swapped.
               data.enforceInterface(DESCRIPTOR);
               int _arg0;
               _arg0 = data.readInt();
               int _arg1;
               _arg1 = data.readInt();
               this.onNewStep(_arg0, _arg1);
               reply.writeNoException();
               return true;
            }
         }
         // Any code not handled above falls through to Binder's default handling.
         return super.onTransact(code, data, reply, flags);
      }
      
      private static class Proxy implements com.lorbebex.activitymonitor.IStepCountCallback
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
         
         @Override public void onNewStep(int stepCount, int unconfirmedStepCount) throws android.os.RemoteException
         {
            android.os.Parcel _data = android.os.Parcel.obtain();
            android.os.Parcel _reply = android.os.Parcel.obtain();
            try
            {
               _data.writeInterfaceToken(DESCRIPTOR);
               _data.writeInt(stepCount);
               _data.writeInt(unconfirmedStepCount);
               // Flags of 0 make this a synchronous call, so it waits for the other side to finish
               // onNewStep.
               mRemote.transact(Stub.TRANSACTION_onNewStep, _data, _reply, 0);
               // Rethrows on the caller's side an exception that the Stub wrote into the reply.
               _reply.readException();
            }
            finally
            {
               // Both parcels come from a pool through obtain, so they are returned here even when
               // transact throws.
               _reply.recycle();
               _data.recycle();
            }
         }
         
      }
      
      /**
       * Proxy and Stub must agree on this code; each method is numbered upward from
       * FIRST_CALL_TRANSACTION.
       */
      static final int TRANSACTION_onNewStep = (android.os.IBinder.FIRST_CALL_TRANSACTION+0);
   }
   
   public void onNewStep(int stepCount, int unconfirmedStepCount) throws android.os.RemoteException;
}
