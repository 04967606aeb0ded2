/*
 * Wraps an arbitrary in-memory object in a Binder so it can travel inside a Parcel as a binder
 * reference instead of being serialized. Reading it back in the same process yields this same
 * Binder, which gives access to the wrapped object. A reference from another process arrives as a
 * proxy, fails the cast and is read as null.
 */
package com.lorbebex.ipc;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

public class ActiveObjectBinder extends Binder implements Parcelable {


    public static final Creator<ActiveObjectBinder> CREATOR = new Creator<ActiveObjectBinder>()
    {
        @Override
        public ActiveObjectBinder createFromParcel(Parcel in)
        {
            ActiveObjectBinder result = null;
            try
            {
                result = (ActiveObjectBinder) in.readStrongBinder();
            }
            catch (ClassCastException e)
            {
                // ignore
            }
            return result;
        }

        @Override
        public ActiveObjectBinder[] newArray(int size)
        {
            return new ActiveObjectBinder[size];
        }
    };

    private final Object realObject;
    protected ActiveObjectBinder(Object realObject) {
        this.realObject = realObject;
    }

    protected Object getRealObject() {
        return realObject;
    }

    @Override
    public void writeToParcel(Parcel p, int i)
    {
        p.writeStrongBinder(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
