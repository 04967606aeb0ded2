/*
 * Callbacks a blood-pressure measurement reports to its listeners: pressure, live samples with a
 * heartbeat flag, the final result, the angle check, zeroing start and end, start, restart, error
 * codes and battery level.
 */
package com.brivaza.android.sdk.bp.observer_bp3;

public interface Interface_Observer_BP3 {

    public abstract void msgPressure(int pressure);//压力
    public abstract void msgResult(int[] measureResult); //顺利测量完成的回复

    public abstract void msgRestart();//中断过程中的回复

    public abstract void msgError(int errorMsg);//测量过程中发生错误的回复

    public abstract void msgMeasure(int pressure,int[] measure,boolean heartBeat);//实时返回测量的数据

    public abstract void msgAngle(int angle);//测量前阶段检查角度的回复

    public abstract void msgStart();//开始测量

    public abstract void msgZeroIng();//正在调零

    public abstract void msgZeroOver();//零点调整完成

    public abstract void msgBattery(int battery);//电池电量

}
