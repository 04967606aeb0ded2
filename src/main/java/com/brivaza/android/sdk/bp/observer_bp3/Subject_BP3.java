/*
 * Fans each device event out to every registered Interface_Observer_BP3. Each notify method takes
 * a snapshot of observersVector through observers() and calls the matching callback on each entry
 * in insertion order. Observers join by being added to the public observersVector.
 */
package com.brivaza.android.sdk.bp.observer_bp3;

import java.util.Enumeration;
import java.util.Vector;

public class Subject_BP3 {
    /**
     * Raw Vector: every element must implement Interface_Observer_BP3, or the cast in a notify
     * method throws ClassCastException when that element is reached, after the earlier observers
     * have already been called.
     */
    public Vector observersVector=new Vector();

    /**
     * With no observers the loop does nothing; an exception thrown by one observer stops delivery
     * to the observers after it.
     */
    public void notifyObserverPressure(int pressure){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgPressure(pressure);
    }

    public void notifyObserverResult(int[] measureResult){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgResult(measureResult);
    }

    public void notifyObserverRestart(){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgRestart();
    }

    public void notifyObserverErrorMsg(int errorMsg){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgError(errorMsg);
    }

    public void notifyObserverMeasure(int pressure,int[] measure,boolean heartBeat){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgMeasure(pressure,measure,heartBeat);
    }

    public void notifyObserverAngle(int angle){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgAngle(angle);
    }

    public void notifyObserverStart(){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgStart();
    }

    public void notifyObserverZoreIng(){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgZeroIng();
    }

    public void notifyObserverZoreOver(){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgZeroOver();
    }

    public void notifyObserverBattery(int battery){
        Enumeration enumeration=observers();
        while(enumeration.hasMoreElements())
            ((Interface_Observer_BP3)enumeration.nextElement()).msgBattery(battery);
    }


    /**
     * Iterates over a shallow copy, so an observer that adds or removes itself during a callback
     * does not disturb the loop in progress; the change applies from the next notification.
     */
    public Enumeration observers(){
        return ((Vector)observersVector.clone()).elements();
    }
}
